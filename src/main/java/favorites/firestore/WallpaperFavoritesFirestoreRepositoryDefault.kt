/*
 * Keeps the signed-in user's favourite wallpaper remix ids in the favoriteWallpaperIds array of
 * their users/{uid} Firestore document. Each method first resolves the Firestore instance and the
 * uid. When either is missing, it quietly does nothing or returns an empty list. Writes add or
 * remove ids with arrayUnion or arrayRemove rather than rewriting the whole array.
 */
package favorites.firestore

import app.firebaseauth.AuthManager
import favoritesfirestore.FavoritesFirestoreRepository
import app.user.UserProfile
import app.wallpaper.design.WallpaperId
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

class WallpaperFavoritesFirestoreRepositoryDefault(
    private val authManager: AuthManager,
    private val firebaseFirestore: xk.a_2<FirebaseFirestore>,
) : FavoritesFirestoreRepository {

    /**
     * Firestore's arrayUnion adds the id only if it is absent, and arrayRemove drops every copy,
     * so repeated calls leave the same result. Awaiting update lets failures, such as a missing
     * user document, reach the caller as exceptions.
     */
    override suspend fun setFavourite(id: WallpaperId.WallpaperRemixId, favourite: Boolean) {
        val firestore = firebaseFirestore.get() ?: return
        val uid = currentUserId ?: return
        firestore.collection("users").document(uid).let { profile ->
            if (favourite)
                profile.update("favoriteWallpaperIds", FieldValue.arrayUnion(id.idString)).await()
            else
                profile.update(
                    "favoriteWallpaperIds",
                    FieldValue.arrayRemove(id.idString)
                ).await()
        }
    }

    /**
     * A missing document or a null field yields an empty list.
     */
    override suspend fun fetchFavouriteWallpapers(): List<WallpaperId.WallpaperRemixId> {
        val firestore = firebaseFirestore.get() ?: return emptyList()
        val uid = currentUserId ?: return emptyList()
        return firestore.collection("users").document(uid)
            .get().await()
            .toObject(UserProfile::class.java)
            ?.favoriteWallpaperIds?.map { id -> WallpaperId.WallpaperRemixId(id) }
            ?: emptyList()
    }

    /**
     * Merges the given ids into the stored array without replacing it, so stored ids that are not
     * in list remain.
     */
    override suspend fun setFavouriteWallpapers(list: List<WallpaperId.WallpaperRemixId>) {
        val firestore = firebaseFirestore.get() ?: return
        val uid = currentUserId ?: return
        firestore.collection("users").document(uid)
            .update("favoriteWallpaperIds", FieldValue.arrayUnion(*list.map {
                it.idString
            }.toTypedArray())).await()
    }


    /**
     * Null when no user is signed in, which turns every method into a no-op.
     */
    private val currentUserId: String?
        get() {
            return authManager.currentUser?.uid
        }

}
