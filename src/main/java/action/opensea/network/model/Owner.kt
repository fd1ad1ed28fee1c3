/*
 * Gson maps an owning account's JSON into Owner, with the same fields and nested User as Maker.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class Owner(
    @SerializedName("address") val address: String = "",
    @SerializedName("profile_img_url") val profileImgUrl: String = "",
    @SerializedName("user") val user: User,
    @SerializedName("config") val config: String = ""
)
