/*
 * Has the same account fields as Taker, except that user is a nested User object, null when
 * absent.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class ToAccount(
    @SerializedName("address")
    val address: String = "",
    @SerializedName("profile_img_url")
    val profileImgUrl: String = "",
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("config")
    val config: String = ""
)
