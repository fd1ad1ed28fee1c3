/*
 * Same keys as Maker, but "user" parses as a nullable number instead of a User object.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class MakerAlt(
    @SerializedName("address") val address: String = "",
    @SerializedName("profile_img_url") val profileImgUrl: String = "",
    @SerializedName("user") val user: Int? = null,
    @SerializedName("config") val config: String = ""
)
