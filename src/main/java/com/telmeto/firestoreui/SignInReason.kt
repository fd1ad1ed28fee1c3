package com.telmeto.firestoreui

/**
 * Why the sign-in dialog was opened; the dialog stores it by name ("_arg_reason"). Callers also
 * import it as SignInSource, SignInTrigger, SignInMode and CallingActivity.
 */
enum class SignInReason {
    USER_INITIATED,
    POST_PURCHASE,
    CHANGE_ACCOUNT;

    companion object {
        /** The sign-in offered after a purchase. */
        @JvmField
        val AFTER_PURCHASE = POST_PURCHASE
    }
}
