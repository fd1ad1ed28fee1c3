/*
 * Wraps the list found under the response's assets key; null when absent.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class Assets(
    @SerializedName("assets")
    val assets: List<Asset>?
)
