package com.telmeto.firestoreui

/**
 * Where the sign-in dialog's account sync stands; each finished step of an account change is
 * recorded (the change-account steps import it as AccountSyncStatus).
 */
enum class SignInStatus {
    START,
    CHANGE_ACCOUNT_SYNC_FROM_PREVIOUS_TO_NEW_ACCOUNT,
    CHANGE_ACCOUNT_NO_SYNC_FROM_PREVIOUS_TO_NEW_ACCOUNT,
    CHANGE_ACCOUNT_NO_SYNC_FROM_NEW_TO_PREVIOUS_ACCOUNT,
    CHANGE_ACCOUNT_SYNC_FROM_NEW_TO_PREVIOUS_ACCOUNT,
    SYNCED_FROM_PREVIOUS_ACCOUNT,
    PREVIOUS_ACCOUNT_DATA_DELETED,
    PREVIOUS_ACCOUNT_DELETED
}
