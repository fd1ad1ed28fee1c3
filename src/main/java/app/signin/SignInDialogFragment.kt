/*
 * Bottom-sheet dialog that runs a Google sign-in for a reason passed through newInstance.
 * onCreateView reads that reason into the shared view model and picks the description.
 * onViewCreated wires the button, themes it and observes the view model's events. A tap sets
 * loading; except for CHANGE_ACCOUNT, signedInEvent launches the sign-in intent, and its result
 * comes back through onActivityResult, which stores the account and starts the follow-up
 * coroutine. loadingLiveData toggles between progress and button and sets whether the sheet can be
 * cancelled; dismissEvent closes it.
 */
package app.signin

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import art.cryptowalls.playstore.R
import databinding.FragmentGoogleSignInBinding
import com.telmeto.firestoreui.SignInReason
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.SignInButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.support.showToast
import app.update2.requireValue
import action.databinding.DataBindingInflater
import ui.sheet.InjectableBottomSheet
import theme.SystemTheme
import theme.ThemeRepository
import theme.ThemeStyle.DARK
import theme.ThemeStyle.LIGHT
import theme.ThemeStyle.STYLIZED
import theme.ThemeStyle.SYSTEM
import theme.ThemeStyle.WALLPAPER
import theme.ThemeStyle.WALLPAPER_BLUR
import theme.ThemeStyle.WALLPAPER_DIM
import kotlinx.coroutines.launch
import javax.inject.Inject

class SignInDialogFragment : InjectableBottomSheet() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var themeDescriptorProvider: ThemeRepository

    @Inject
    lateinit var systemTheme: SystemTheme

    /**
     * Lazy, so viewModelFactory is read only on first use; that use must follow injection, since
     * reading an unset lateinit throws.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(SignInDialogViewModel::class.java)
    }

    /**
     * The binding is held as LiveData and unwrapped with requireValue wherever views are touched.
     */
    private lateinit var binding: LiveData<FragmentGoogleSignInBinding>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 101, the one used when launching the sign-in intent, is handled, and
        // only when data is present.
        if (requestCode == 101 && data != null) {
            val viewModel = viewModel

            if (viewModel.reason == SignInReason.CHANGE_ACCOUNT) {
                // If the account can't be read from the intent, loading is cleared so the button
                // returns and the sheet can be cancelled, an error toast is posted, and no
                // follow-up is launched.
                try {
                    viewModel.googleAuthManager.setAccountFromIntent(data)
                } catch (e: Exception) {
                    viewModel.loadingLiveData.value = false
                    viewModel.messageEvent.value =
                        viewModel.stringRepository.getString(R.string.change_account_error)
                    return
                }

                // The change-account path continues with handleNewSignInForChangeAccount; other
                // reasons go to newGoogleSignIn, both on the fallbackConfig context.
                viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.fallbackConfig) {
                    viewModel.handleNewSignInForChangeAccount()
                }
            } else {
                try {
                    viewModel.googleAuthManager.setAccountFromIntent(data)
                } catch (e: Exception) {
                    viewModel.loadingLiveData.value = false
                    viewModel.messageEvent.value =
                        viewModel.stringRepository.getString(R.string.sign_in_error)
                    return
                }

                viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.fallbackConfig) {
                    viewModel.newGoogleSignIn()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without arguments or a stored reason, reason and description are left as the view model
        // has them.
        arguments?.getString("_arg_reason")?.let {
            val viewModel = viewModel
            // valueOf expects an enum name; newInstance always stores reason.name, so the two
            // match.
            val reason = SignInReason.valueOf(it)

            viewModel.reason = reason
            // The description shown above the button depends on why sign-in was requested
            viewModel.description.value = when (reason) {
                SignInReason.USER_INITIATED ->
                    viewModel.stringRepository.getString(R.string.google_sign_in_description)
                SignInReason.POST_PURCHASE ->
                    viewModel.stringRepository.getString(R.string.post_purchase_sign_in_description)
                SignInReason.CHANGE_ACCOUNT ->
                    viewModel.stringRepository.getString(R.string.change_account_sign_in_description)
            }
        }

        binding = DataBindingInflater.inflateLiveData(
            viewLifecycleOwner,
            inflater,
            R.layout.fragment_google_sign_in,
            container,
            false
        )

        return binding.requireValue().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.requireValue().apply {
            // Setting the lifecycle owner lets binding expressions that read the view model's
            // LiveData update the views.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SignInDialogFragment.viewModel

            signInButton.setOnClickListener {
                val viewModel = this@SignInDialogFragment.viewModel

                // Set first so the loading observer hides the button and blocks cancel before any
                // work starts.
                viewModel.loadingLiveData.value = true

                // Other reasons go through signedInEvent to the sign-in intent; CHANGE_ACCOUNT
                // shows a progress message and runs handleChangeAccount directly.
                if (viewModel.reason != SignInReason.CHANGE_ACCOUNT) {
                    viewModel.signedInEvent.value = Unit
                } else {
                    viewModel.messageEvent.value =
                        viewModel.stringRepository.getString(R.string.change_account_progress)

                    viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.fallbackConfig) {
                        viewModel.handleChangeAccount()
                    }
                }
            }

            // WALLPAPER_DIM, for example, gives COLOR_DARK; SYSTEM picks dark or light from
            // systemTheme.isDark() when the view is created.
            when (themeDescriptorProvider.themes.requireValue().theme) {
                DARK, STYLIZED, WALLPAPER, WALLPAPER_DIM, WALLPAPER_BLUR -> {
                    signInButton.setColorScheme(SignInButton.COLOR_DARK)
                }
                LIGHT -> {
                    signInButton.setColorScheme(SignInButton.COLOR_LIGHT)
                }
                SYSTEM -> {
                    signInButton.setColorScheme(
                        if (systemTheme.isDark()) SignInButton.COLOR_DARK
                        else SignInButton.COLOR_LIGHT
                    )
                }
            }
        }

        with (viewModel) {
            signedInEvent.observe(viewLifecycleOwner) {

                // 101 must match the request code checked in onActivityResult, or the result is
                // ignored.
                startActivityForResult(googleSignInClient.signInIntent, 101)
            }

            messageEvent.observe(viewLifecycleOwner) {
                context?.showToast(it)
            }

            dismissEvent.observe(viewLifecycleOwner) {
                dialog?.dismiss()
            }

            // true shows the progress bar, hides the button and makes the sheet non-cancelable so
            // it can't be dismissed mid sign-in; false reverses all three.
            loadingLiveData.observe(viewLifecycleOwner) {
                with(binding.requireValue()) {
                    if (it) {
                        progressBar.visibility = View.VISIBLE
                        signInButton.visibility = View.GONE
                        dialog?.setCancelable(false)
                    } else {
                        progressBar.visibility = View.GONE
                        signInButton.visibility = View.VISIBLE
                        dialog?.setCancelable(true)
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val window = requireNotNull(dialog.window)
        // The window background is made transparent and given the BottomSheetAnimations style
        // before the dialog is shown.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setWindowAnimations(R.style.BottomSheetAnimations)

        dialog.setOnShowListener(SheetShowListener(dialog))

        return dialog
    }

    private class SheetShowListener(
        private val dialog: BottomSheetDialog
    ) : DialogInterface.OnShowListener {

        override fun onShow(di: DialogInterface?) {
            // design_bottom_sheet is the Material bottom-sheet container; if it isn't found, the
            // sheet keeps its default state.
            val bottomSheetElement = dialog.findViewById<View>(R.id.design_bottom_sheet)

            bottomSheetElement?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)

                // Expands the sheet fully on show instead of leaving it at its collapsed height.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    companion object {

        /**
         * Stores the reason's enum name under "_arg_reason", which onCreateView reads back with
         * valueOf.
         */
        fun newInstance(reason: SignInReason): SignInDialogFragment {
            return SignInDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("_arg_reason", reason.name)
                }
            }
        }
    }
}
