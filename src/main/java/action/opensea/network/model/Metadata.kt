/*
 * Gson fills Metadata's optional bundle, schema and asset, and every field stays null when its key
 * is absent.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("bundle") val bundle: Bundle? = null,
    @SerializedName("schema") val schema: String? = null,
    @SerializedName("asset") val asset: Asset? = null
)
