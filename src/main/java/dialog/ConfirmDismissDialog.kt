package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import art.cryptowalls.playstore.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Asks whether the overview should be closed for good. Yes runs dismissCallback; No only closes
 * this dialog and leaves the overview open. The instance is kept across a rotation, so the dialog
 * keeps its dismissCallback; one the fragment manager rebuilds after the process was recreated has
 * none and closes itself, and back asks again.
 */
class ConfirmDismissDialog(private val dismissCallback: (() -> Unit)? = null) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        retainInstance = true
        if (dismissCallback == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.overview_confirm_dismiss)
            .setPositiveButton(R.string.yes) { _, _ -> dismissCallback?.invoke() }
            .setNegativeButton(R.string.no, null)
            .create()
}
