/*
 * Signs in a new account during an account change. It discards any data that account already holds
 * and replaces it with a fresh profile built from local favorites, unlocked wallpapers and credit
 * transactions. It never restores stored data, and every failure reports the change-account error
 * string.
 */
package app.signin

import app.logging.Logger2
import art.cryptowalls.playstore.R
import kotlinx.coroutines.withContext

suspend fun SignInDialogViewModel.handleNewSignInForChangeAccount() {
    val newAuthUserSignedIn = firebaseAuthManager.signInWithGoogleCredential()
    if (newAuthUserSignedIn) {
        try {
            // existing user data is deleted before syncing
            if (userRepository.userProfileExists()) {
                deleteUserData()
            }
            // This runs whether or not a profile existed; when one did, deleteUserData ran just
            // before.
            userRepository.createUserProfile()
            updateFavoritesInFirebase()

            updateUnlockedWallpapersInFirebase()
            updateCreditsTransactionsInFirebase(null)

            val userProfile = userRepository.getUserProfile()
            // A null profile skips both events and leaves the loading flag unchanged.
            userProfile?.let { user ->
                withContext(coroutineContextProvider.fallbackConfig) {
                    messageEvent.postValue("${user.name} account created")
                    dismissEvent.postValue(Unit)
                }
            }
        } catch (e: Exception) {
            Logger2.debug("[firestore] Unable to access data in firebase")
            e.printStackTrace()
            signOut()

            messageEvent.postValue(stringRepository.getString(R.string.change_account_error))
            loadingLiveData.postValue(false)
        }
    } else {
        Logger2.debug("Unable to sign into firebase")
        googleAuthManager.signOut()
        messageEvent.postValue(stringRepository.getString(R.string.change_account_error))
        loadingLiveData.postValue(false)
    }
}
