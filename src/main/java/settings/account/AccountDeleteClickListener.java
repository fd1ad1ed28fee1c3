/*
 * Dialog click handler that starts account deletion through the fragment's
 * SettingsAccountViewModel: it first posts a progress message, then launches DeleteAccountJob as a
 * coroutine. The button index is not checked, so any button wired to this listener starts
 * deletion.
 */
package settings.account;

import telmeto.settings.account.SettingsAccountFragment;

import android.content.DialogInterface;

import art.cryptowalls.playstore.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

public final class AccountDeleteClickListener implements DialogInterface.OnClickListener {
    public final SettingsAccountFragment fragment;

    public AccountDeleteClickListener(SettingsAccountFragment settingsAccountFragment) {
        this.fragment = settingsAccountFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsAccountFragment settingsAccountFragment = this.fragment;
        int defaultValue = SettingsAccountFragment.DEFAULT_VALUE;
        SettingsAccountViewModel viewModel = settingsAccountFragment.getViewModel();
        // Posting the progress text before launching lets observers of signInPrompt show it while
        // the job runs.
        viewModel.signInPrompt.setValue(viewModel.stringRepository.getString(R.string.delete_account_progress));
        // Launched in viewModelScope, so the job is cancelled if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.coroutineContextProvider.getFallbackConfig(), CoroutineStart.DEFAULT, new DeleteAccountJob(viewModel, null));
    }
}
