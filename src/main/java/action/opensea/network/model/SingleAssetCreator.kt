/*
 * Maps one creator entry from JSON by key; absent keys keep their defaults, and user stays null
 * when missing.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class SingleAssetCreator(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("profile_img_url")
    val profileImgUrl: String = "",
    @SerializedName("user")
    val user: String? = null,
    @SerializedName("config")
    val config: String = "",
)
