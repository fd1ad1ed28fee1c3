/*
 * Shows the license check as a bottom sheet dialog that shares its view model with the parent
 * fragment. onCreateDialog gets the view model, starts the check, styles the window and routes
 * cancellation into dismissEvent. onViewCreated then observes dismissEvent and closes the sheet.
 * This works because the dialog fragment lifecycle runs onCreateDialog before onViewCreated, so
 * the view model is assigned before it is read.
 */
package app.licensekey

import action.databinding.DataBindingInflater
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.databinding.OnboardingSlideBinding
import app.update2.requireValue
import art.cryptowalls.playstore.R
import bg.x2_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LicenseCheckDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateDialog; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LicenseKeyRootViewModel

    /**
     * When set before the dialog is created, this replaces the BottomSheetExpander, because a
     * dialog keeps only one show listener.
     */
    var onShowListener: DialogInterface.OnShowListener? = null

    /**
     * Must be assigned before onCreateDialog runs, or the view model lookup throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingInflater.inflateLiveData<OnboardingSlideBinding>(
            viewLifecycleOwner,
            inflater,
            R.layout.fragment_license_check,
            container,
            false
        ).requireValue().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer {
            // Dismisses the fragment, which also removes it from the fragment manager.
            dismiss()
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Scoped to the parent fragment so both see the same instance; the !! throws if this
        // fragment has no parent.
        val viewModel = ViewModelProviders.of(parentFragment!!, viewModelFactory)
            .get(LicenseKeyRootViewModel::class.java)

        this.viewModel = viewModel

        viewModel.startLicenseCheck()

        with(requireNotNull(dialog.window)) {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.BottomSheetAnimations)
        }

        dialog.setOnShowListener(BottomSheetExpander(dialog))

        // Cancelling, such as with the back key, goes through dismissEvent, so the observer in
        // onViewCreated dismisses the sheet.
        dialog.setOnCancelListener(DialogInterface.OnCancelListener { viewModel.dismissEvent.l(Unit) })

        dialog.setCanceledOnTouchOutside(false)

        onShowListener?.let {
            dialog.setOnShowListener(it)
        }

        return dialog
    }


    class BottomSheetExpander(private val dialog: BottomSheetDialog) :
        DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface) {
            val bottomSheet =
                this.dialog.findViewById<View>(R.id.design_bottom_sheet)

            // When the sheet view is not found, nothing is expanded and the sheet opens in its
            // default state.
            if (bottomSheet != null) {
                val behaviour = BottomSheetBehavior.from(bottomSheet)

                behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        x2_2.l(this)
    }
}
