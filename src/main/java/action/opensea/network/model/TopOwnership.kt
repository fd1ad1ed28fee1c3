/*
 * Pairs an Owner with the quantity it holds, which is kept as text.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class TopOwnership(
    @SerializedName("owner")
    val owner: Owner,
    @SerializedName("quantity")
    val quantity: String = ""
)
