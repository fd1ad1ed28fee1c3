package action.opensea.network.model

import com.google.gson.annotations.SerializedName

/**
 * This class is useful to reach User information.
 */

data class User(
    @SerializedName("username")
    val username: String = "")
