/*
 * Stores and reads the wallpaper remix id currently applied, per signed-in user and per device
 * model, inside that user's document in the users collection. The setter writes one map entry
 * keyed by the device's combined model name, and the fetcher reads the whole document and looks up
 * that same key. Both quietly do nothing when Firestore or the signed-in user is unavailable.
 */
package ub

import app.firebaseauth.AuthManager
import javax.inject.Provider
import app.user.UserProfile
import app.wallpaper.design.WallpaperId.WallpaperRemixId
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import device.DeviceModel
import kotlinx.coroutines.tasks.await

class CurrentWallpaperFirestoreRepositoryDefault(
    private val authManager: AuthManager,
    private val firebaseFirestore: Provider<FirebaseFirestore>,
    private val deviceModel: DeviceModel) : CurrentWallpaperRepository {
    override suspend fun setCurrentWallpaper(wallpaperRemixId: WallpaperRemixId) {
        val firebaseFirestore = firebaseFirestore.get() ?: return
        val userId = authManager.currentUser?.uid ?: return
        val user = firebaseFirestore.collection("users").document(userId)
        // Reads use the same getCombinedName(true) key, so changing either argument would hide
        // previously saved values.
        val deviceModelName = deviceModel.getCombinedName(true)
        // The field path makes update replace only this device's entry in the currentWallpaperIds
        // map and leave other devices' entries as they are.
        val keyPath = FieldPath.of("currentWallpaperIds", deviceModelName)
        // Update fails when the user document does not exist, and await rethrows that failure to
        // the caller.
        user.update(keyPath, wallpaperRemixId.idString).await()
    }

    override suspend fun fetchCurrentWallpaper(): WallpaperRemixId? {
        val firebaseFirestore = firebaseFirestore.get() ?: return null
        val userId = authManager.currentUser?.uid ?: return null
        val user = firebaseFirestore.collection("users").document(userId)
        val fetchedUser = user.get().await()
            .toObject(UserProfile::class.java) ?: return null
        val wallpaperId = fetchedUser.currentWallpaperIds?.get(
            deviceModel.getCombinedName(true))
        return if (wallpaperId == null) {
            null
        } else {
            WallpaperRemixId(wallpaperId)
        }
    }
}
