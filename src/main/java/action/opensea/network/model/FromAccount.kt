/*
 * Describes an account read from JSON with the same keys and types as Creator, including a nested
 * User that has no default.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class FromAccount(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("profile_img_url")
    val profileImgUrl: String = "",
    @SerializedName("user")
    val user: User,
    @SerializedName("config")
    val config: String = ""
)
