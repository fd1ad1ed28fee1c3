/*
 * Keeps a signed-in user's unlocked wallpaper records in Firestore under
 * users/{uid}/reward_unlocked_wallpapers, one document per wallpaperId. Every method first takes
 * Firestore from the provider and the user id from AuthManager. When either is null, the method
 * does nothing, or returns an empty list. Saves and deletes go through a write batch that is
 * committed and awaited, so its writes apply together.
 */
package com.telmeto.firestore.unlockedwallpapers

import app.firebaseauth.AuthManager
import app.unlockedwallpapers.UnlockedWallpaperRepository
import unlockedfirestore.UnlockedWallpaperRecord as UnlockedWallpaper
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Provider
import kotlinx.coroutines.tasks.await

class RewardUnlockedWallpaperFirestoreRepositoryDefault(
    private val authManager: AuthManager,
    private val firebaseFirestore: Provider<FirebaseFirestore>
) : UnlockedWallpaperRepository {

    val currentUserId: String?
        get() = authManager.currentUser?.uid

    override suspend fun saveUnlockedWallpapers(wallpapers: List<UnlockedWallpaper>) {
        val firestore = firebaseFirestore.get() ?: return
        val userId = currentUserId ?: return
        val collection = firestore.collection("users")
            .document(userId)
            .collection("reward_unlocked_wallpapers")

        firestore.batch().apply {
            wallpapers.forEach { wallpaper ->
                set(collection.document(wallpaper.wallpaperId!!), wallpaper)
            }
        }.commit().await()
    }

    override suspend fun deleteUnlockedWallpapers() {
        firebaseFirestore.get() ?: return
        val userId = currentUserId ?: return
        deleteAll(userId)
    }

    suspend fun deleteAll(userId: String) {
        val firestore = firebaseFirestore.get() ?: return
        // The ids are read from the current user's collection through fetchUnlockedWallpapers,
        // while the deletes target the collection of userId.
        val wallpapers = fetchUnlockedWallpapers()
        val collection = firestore.collection("users")
            .document(userId)
            .collection("reward_unlocked_wallpapers")

        // The batch is committed and its result awaited.
        firestore.batch().apply {
            wallpapers.forEach { wallpaper ->
                delete(collection.document(wallpaper.wallpaperId!!))
            }
        }.commit().await()
    }

    override suspend fun fetchUnlockedWallpapers(): List<UnlockedWallpaper> {
        val firestore = firebaseFirestore.get() ?: return emptyList()
        val userId = currentUserId ?: return emptyList()
        val collection = firestore.collection("users")
            .document(userId)
            .collection("reward_unlocked_wallpapers")
            .get()
            .await()

        // Maps each document onto the record class; an empty collection gives an empty list.
        return collection.toObjects(UnlockedWallpaper::class.java)
    }
}
