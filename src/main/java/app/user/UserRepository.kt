package app.user

/**
 * The signed-in user's profile document in the cloud store.
 */
interface UserRepository {

    /** Writes a new profile for the signed-in user. */
    suspend fun createUserProfile()

    suspend fun deleteUserProfile()

    /** Whether the signed-in user already has a profile with data. */
    suspend fun userProfileExists(): Boolean

    /** The signed-in user's profile; null without a store. */
    suspend fun getUserProfile(): UserProfile?
}
