/*
 * Wraps the bundles array of a JSON response; the list and its entries may be null.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class Bundles(
    @SerializedName("bundles")
    val bundles: List<Bundle?>?
)
