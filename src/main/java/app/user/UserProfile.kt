package app.user

/**
 * The user's profile document in the cloud store ("users/{uid}"). Every field has a default, so
 * the store can build it from a document.
 */
data class UserProfile(
    val name: String? = null,
    val email: String? = null,
    val dateCreated: Long = 0,
    val dateUpdated: Long = 0,
    val recentWinnings: List<String> = emptyList(),
    val userIds: Map<String, String> = emptyMap(),
    /** The current wallpaper's remix id per device model. */
    val currentWallpaperIds: Map<String, String>? = null,
    val favoriteWallpaperIds: List<String>? = null,
)
