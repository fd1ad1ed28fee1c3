/*
 * Presents the unlicensed state as a bottom sheet dialog whose contents come from an
 * activity-scoped UnlicensedViewModel. The framework calls onAttach first, which injects
 * viewModelFactory. onCreateDialog then fetches the view model and starts a license check, so
 * viewModel is already set when onViewCreated reads it. The view model's closeEvent hides the
 * dialog, and cancelling the dialog posts to that same event.
 */
package app.licensecheck

import action.databinding.DataBindingInflater
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnShowListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import art.cryptowalls.playstore.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.OnboardingSlideBinding as FragmentLicenseCheckBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import app.update2.requireValue

internal class UnlicensedSheet : BottomSheetDialogFragment() {

    /**
     * Optional listener set by the caller. When present it replaces SheetExpandListener, because a
     * dialog keeps only one show listener and this one is set last.
     */
    var showListener: OnShowListener? = null

    lateinit var viewModel: UnlicensedViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingInflater.inflateLiveData<FragmentLicenseCheckBinding>(
            viewLifecycleOwner, inflater, R.layout.fragment_license_check, container, false
        )
        val view = binding.requireValue().root

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hides rather than dismisses, so the dialog object stays attached to the fragment.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            dialog?.hide()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog as BottomSheetDialog

            // Scoped to the activity, so the sheet shares one view model instance with anything
            // else using the same activity. Each dialog creation restarts the license check.
            viewModel = ViewModelProviders
                .of(activity!!, viewModelFactory)
                .get(UnlicensedViewModel::class.java)
                .also { it.initLicenseCheck() }

            // A transparent window background leaves only the inflated layout visible. The window
            // is required to be non-null here.
            requireNotNull(dialog.window).run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setWindowAnimations(R.style.BottomSheetAnimations)
            }

            dialog.setOnShowListener(SheetExpandListener(dialog))
            dialog.setOnCancelListener { viewModel.closeEvent.postValue(Unit) }

            showListener?.also(dialog::setOnShowListener)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    /**
     * Forces the sheet fully open on show by finding the Material container view through its
     * design_bottom_sheet id. If that view is not found, the sheet keeps its default state.
     */
    internal class SheetExpandListener(private val dialog: BottomSheetDialog): OnShowListener {
        override fun onShow(di: DialogInterface?) {
            val bottomSheet: View? = dialog.findViewById(R.id.design_bottom_sheet)
            if(bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
