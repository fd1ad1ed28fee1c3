package userdata

/**
 * The user's data in the cloud store is missing or unreadable; code 0 is a missing profile.
 */
class UserDataException(val code: Int) : Exception("User data unavailable (code $code)")
