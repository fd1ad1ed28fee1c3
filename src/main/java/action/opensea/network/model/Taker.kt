/*
 * Describes an account by its address, image link, user number and config string, each defaulting
 * when absent.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class Taker(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("profile_img_url")
    val profileImgUrl: String = "",
    @SerializedName("user")
    val user: Int = 0,
    @SerializedName("config")
    val config: String = ""
)
