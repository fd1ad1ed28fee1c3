/*
 * Describes a fee recipient read from JSON; unlike Creator, its user key maps to an Int defaulting
 * to zero, not a User.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class FeeRecipient(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("profile_img_url")
    val profileImgUrl: String = "",
    @SerializedName("user")
    val user: Int = 0,
    @SerializedName("config")
    val config: String = ""
)
