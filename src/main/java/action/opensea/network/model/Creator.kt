/*
 * Describes a creator account read from JSON by Gson: address, profile image URL, a nested User
 * and a config string.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class Creator(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("profile_img_url")
    val profileImgUrl: String = "",
    @SerializedName("user")
    val user: User,
    @SerializedName("config")
    val config: String = ""
)
