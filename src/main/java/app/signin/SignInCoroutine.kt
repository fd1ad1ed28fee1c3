/*
 * Runs the account-change flow on a SignInDialogViewModel, picking its steps from the view model's
 * current status. Each branch calls the sync and delete helpers in a fixed order and records
 * progress with setStatus after each step. It then posts signedInEvent. Any exception stops the
 * remaining steps and posts an error message instead.
 */
package app.signin

import art.cryptowalls.playstore.R
import com.telmeto.firestoreui.SignInStatus as AccountSyncStatus

suspend fun SignInDialogViewModel.handleChangeAccount() {
    try {
        when (status) {
            AccountSyncStatus.CHANGE_ACCOUNT_SYNC_FROM_PREVIOUS_TO_NEW_ACCOUNT -> {
                syncAllData()
                setStatus(AccountSyncStatus.SYNCED_FROM_PREVIOUS_ACCOUNT)
                // sync all -> delete previous data -> delete previous account

                deleteUserData()
                // Status is set only after each step returns. If deleteUser throws, status stays
                // at PREVIOUS_ACCOUNT_DATA_DELETED and signedInEvent is never posted.
                setStatus(AccountSyncStatus.PREVIOUS_ACCOUNT_DATA_DELETED)
                deleteUser()
                setStatus(AccountSyncStatus.PREVIOUS_ACCOUNT_DELETED)
                signedInEvent.postValue(Unit)
            }
            AccountSyncStatus.CHANGE_ACCOUNT_NO_SYNC_FROM_PREVIOUS_TO_NEW_ACCOUNT -> {
                // delete previous data -> delete previous account

                deleteUserData()
                setStatus(AccountSyncStatus.PREVIOUS_ACCOUNT_DATA_DELETED)
                deleteUser()
                setStatus(AccountSyncStatus.PREVIOUS_ACCOUNT_DELETED)
                signedInEvent.postValue(Unit)
            }
            AccountSyncStatus.CHANGE_ACCOUNT_NO_SYNC_FROM_NEW_TO_PREVIOUS_ACCOUNT -> {
                // delete previous account

                deleteUser()
                setStatus(AccountSyncStatus.PREVIOUS_ACCOUNT_DELETED)
                signedInEvent.postValue(Unit)
            }
            AccountSyncStatus.CHANGE_ACCOUNT_SYNC_FROM_NEW_TO_PREVIOUS_ACCOUNT -> {
                // no data action needed
                signedInEvent.postValue(Unit)
            }
            else -> {
                // ** intentionally empty -> handle only known status events
            }

        }
    } catch (e: Exception) {
        // One catch covers every branch; statuses already set by finished steps are not rolled
        // back.
        e.printStackTrace()
        messageEvent.postValue(stringRepository.getString(R.string.change_account_error))
    }
}
