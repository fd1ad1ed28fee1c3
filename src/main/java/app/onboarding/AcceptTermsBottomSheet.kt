/*
 * Shows a bottom sheet with terms text that has two tappable links, and closes it once the
 * preference from getUserPrefK reads true. Showing the sheet logs an impression, and
 * onTermsAccepted logs the grant before setting that preference. The dialog blocks cancelling
 * while it is open; the preference observer makes it cancelable again just before it dismisses.
 * onAttach runs before the injected fields are read in onViewCreated and onStart.
 */
package app.onboarding

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import app.analytics.LoggedEventTracker
import app.databinding.ButtonTextBinding as FragmentOnboardingAcceptTermsBinding
import app.preferences.UserPreferences
import app.theme2.AppThemes
import app.update2.formatString
import app.update2.requireValue
import app.upgrade2.UpgradeStrings
import art.cryptowalls.playstore.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import theme.SystemTheme
import action.databinding.DataBindingInflater
import bg.x2_2

class AcceptTermsBottomSheet : BottomSheetDialogFragment(), TermsAcceptListener {
    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var analyticsManager: LoggedEventTracker

    @Inject
    lateinit var stringRepository: UpgradeStrings

    @Inject
    lateinit var systemTheme: SystemTheme

    /**
     * Lazy, so it is computed on first read, which must come after the injected userPreferences
     * and systemTheme are set.
     */
    private val themeState by lazy {
        AppThemes.resolveTheme(
            userPreferences.getUserSettingA0Style().value(),
            userPreferences.getUserSettingU().value(),
            systemTheme
        )
    }

    /**
     * Assigned in onCreateView; onViewCreated reads it through requireValue, so onCreateView must run before onViewCreated.
     */
    private lateinit var binding: LiveData<FragmentOnboardingAcceptTermsBinding>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The value is read at once on the next line, so inflateLiveData must have set it by then
        // or requireValue fails.
        binding = DataBindingInflater.inflateLiveData(
            viewLifecycleOwner,
            inflater,
            R.layout.fragment_onboarding_accept_terms,
            container,
            false,
        )
        return binding.requireValue().root
    }

    override fun onStart() {
        super.onStart()
        // onStart can run more than once for one instance, for example after returning from the
        // background, so the impression may be logged each time.
        analyticsManager.logEvent("onboarding_accept_terms_impression", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.requireValue().let { binding ->
            binding.viewModel = this
            binding.setLifecycleOwner(viewLifecycleOwner)
            // The two placeholders are filled with anchor tags before parsing, and the HTML parse
            // turns them into link spans.
            binding.txtDescriptionSlide.apply {
                text = HtmlCompat.fromHtml(
                    stringRepository
                        .getPattern(R.string.accept_terms_and_privacy)
                        .put(
                            "terms_of_service",
                            "<a href=\"https://vendor.example/terms\">" +
                                stringRepository.getString(R.string.terms_of_service_title) + "</a>",
                        )
                        .put(
                            "privacy_policy",
                            "<a href=\"https://vendor.example/privacy\">" +
                                stringRepository.getString(R.string.privacy_policy_title) + "</a>",
                        ).formatString(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                )
                // Without a movement method, the link spans in a TextView do not respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // When the flag is true, dismissAllowingStateLoss closes the sheet even if its state is
        // already saved, without throwing.
        userPreferences.getUserPrefK().observe(viewLifecycleOwner, true) { accepted ->
            if (accepted) {
                setCancelable(true)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onTermsAccepted() {
        analyticsManager.logEvent("onboarding_accept_terms_granted", null)
        // Setting the preference notifies the observer registered in onViewCreated, which dismisses the dialog.
        if (!userPreferences.getUserPrefK().value()) {
            userPreferences.getUserPrefK().setValue(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        x2_2.l(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // Throws ClassCastException if the dialog from super is not a BottomSheetDialog.
            it as BottomSheetDialog
            // requireNotNull throws if the dialog has no window yet.
            val window = requireNotNull(it.window)
            // A transparent background leaves only the layout's own drawing visible around the
            // sheet.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.BottomSheetAnimations)
            // Cancelling and expanding are set when the dialog is shown, not while it is being
            // created.
            it.setOnShowListener(BottomSheetShowListener(it))
        }
    }

    class BottomSheetShowListener(private val sheet: BottomSheetDialog) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface) {
            // Make the dialog uncancellable so that the user cannot dismiss it without accepting the terms.
            sheet.setCancelable(false)
            // If the standard Material sheet container is not found, the sheet keeps its default
            // state; if it is found, it opens fully expanded.
            sheet.findViewById<View>(R.id.design_bottom_sheet)?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
