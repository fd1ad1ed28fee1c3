package app.firebaseauth

import com.google.firebase.auth.FirebaseUser

/**
 * The signed-in user as the app shows and stores it: uid keys the user's cloud documents.
 */
class AuthUser(user: FirebaseUser) {
    @JvmField val uid: String = user.uid
    @JvmField val displayName: String? = user.displayName
    @JvmField val email: String? = user.email
}
