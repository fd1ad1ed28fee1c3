package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import art.cryptowalls.playstore.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Asks whether the overview should be closed for good. Yes runs dismissCallback; No only closes
 * this dialog and leaves the overview open.
 */
class ConfirmDismissDialog(private val dismissCallback: () -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.overview_confirm_dismiss)
            .setPositiveButton(R.string.yes) { _, _ -> dismissCallback() }
            .setNegativeButton(R.string.no, null)
            .create()
}
