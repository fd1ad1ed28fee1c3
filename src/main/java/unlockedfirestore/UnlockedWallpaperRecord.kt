package unlockedfirestore

/**
 * One reward-unlocked wallpaper as its Firestore document holds it; the defaults give Firestore
 * the no-argument constructor it reads documents with.
 */
data class UnlockedWallpaperRecord(
    val wallpaperId: String? = null
)
