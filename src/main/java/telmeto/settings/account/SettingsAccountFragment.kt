/*
 * Account settings screen built on SettingsFragment. Its list items come from the view model's
 * accountItems, and the view model's events drive the UI. A loading event pops back. A sign-in
 * prompt is shown as a toast. A signed-in event opens a confirmation dialog for deleting the
 * account. A transfer event opens the sign-in dialog for changing account.
 */
package telmeto.settings.account

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import settings.account.AccountDeleteClickListener
import settings.account.DialogDismissListener
import settings.account.SettingsAccountViewModel
import art.cryptowalls.playstore.R
import com.telmeto.firestoreui.SignInReason
import app.support.showToast
import settings.SettingsFragment
import settings.SettingsItem
import app.signin.SignInDialogFragment

class SettingsAccountFragment : SettingsFragment() {

    /**
     * Scoped to this fragment. It is created on first use by either onViewCreated or
     * settingsItems.
     */
    val viewModel: SettingsAccountViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(SettingsAccountViewModel::class.java)
    }

    override val toolbarTitle: CharSequence
        get() = getString(R.string.sign_in_title_account)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = viewModel

        viewModel.loadingEvent.observe(viewLifecycleOwner) { findNavController().popBackStack() }

        viewModel.signInPrompt.observe(viewLifecycleOwner) {
            // If the fragment is detached, the context is null and no toast is shown.
            context?.showToast(it, true)
        }

        viewModel.signedInEvent.observe(viewLifecycleOwner) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.delete_account)
                .setMessage(R.string.delete_account_confirm)
                .setPositiveButton(R.string.yes, AccountDeleteClickListener(this))
                .setNegativeButton(R.string.no, DialogDismissListener.INSTANCE)
                .create()
                .show()
        }

        viewModel.transferEvent.observe(viewLifecycleOwner) {
            // The dialog is shown on the child fragment manager, with the class name as its tag.
            SignInDialogFragment.newInstance(SignInReason.CHANGE_ACCOUNT)
                .show(childFragmentManager, SignInDialogFragment::class.java.name)
        }
    }

    override val settingsItems: LiveData<List<SettingsItem>>
        get() = viewModel.accountItems

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
