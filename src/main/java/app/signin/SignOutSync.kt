package app.signin

import kotlinx.coroutines.CoroutineScope

/**
 * The step that follows the cloud sign-out: the Google account is signed out too, so the next
 * sign-in asks for an account again.
 */
fun signOutSync(viewModel: SignInDialogViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.googleAuthManager.signOut()
}
