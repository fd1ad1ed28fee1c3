/*
 * Models one bundle decoded from JSON by Gson, with each SerializedName tying a snake_case key to
 * a Kotlin property.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

/**
 * Assets and sell orders can be null lists or hold null entries, so callers check both.
 */
data class Bundle(
    @SerializedName("assets")
    val assets: List<Asset?>?,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("maker")
    val maker: Maker,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("permalink")
    val permalink: String = "",
    @SerializedName("slug")
    val slug: String = "",
    @SerializedName("external_link")
    val externalLink: String = "",
    @SerializedName("asset_contract")
    val assetContract: AssetContract,
    @SerializedName("sell_orders")
    val sellOrders: List<SellOrder?>? = null
)
