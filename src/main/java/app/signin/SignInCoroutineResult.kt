/*
 * Completes a new Google credential sign-in into Firebase, then either restores the account's
 * stored data or creates a profile seeded from local data. On success it posts a message naming
 * the account and a dismiss event. On any failure it signs out, posts an error string and clears
 * the loading flag, so the dialog stays open.
 */
package app.signin

import app.logging.Logger2
import art.cryptowalls.playstore.R
import kotlinx.coroutines.withContext

suspend fun SignInDialogViewModel.newGoogleSignIn() {
    val newAuthUserSignedIn = firebaseAuthManager.signInWithGoogleCredential()
    if (newAuthUserSignedIn) {
        // Records whether a profile already existed; this only picks the wording of the success
        // message.
        var isSynced = false
        try {
            // has user data -> sync all of it, otherwise push local data to firebase
            isSynced = userRepository.userProfileExists()
            if (!isSynced) {
                userRepository.createUserProfile()
                updateFavoritesInFirebase()
                updateUnlockedWallpapersInFirebase()
                updateCreditsTransactionsInFirebase(null)
            } else {
                syncAllData()
            }


            val userProfile = userRepository.getUserProfile()
            // A null profile posts nothing, so loading is not cleared and the dialog is not
            // dismissed.
            userProfile?.let { user ->
                withContext(coroutineContextProvider.fallbackConfig) {
                    messageEvent.postValue(
                            if (isSynced) {
                                "Restored " + user.name + " account"
                            } else {
                                user.name + " account created"
                            }

                    )
                    dismissEvent.postValue(Unit)
                }
            }

        } catch (e: Exception) {
            Logger2.debug("[firestore] Unable to access data in firebase")
            e.printStackTrace()
            // This path uses the view model's signOut, while the failed-sign-in branch below calls
            // only googleAuthManager.signOut.
            signOut()
            messageEvent.postValue(stringRepository.getString(R.string.firebase_accessing_data_error))
            loadingLiveData.postValue(false)

        }
    } else {
        Logger2.debug("Unable to sign into firebase")
        googleAuthManager.signOut()
        messageEvent.postValue(stringRepository.getString(R.string.sign_in_error))
        loadingLiveData.postValue(false)
    }
}
