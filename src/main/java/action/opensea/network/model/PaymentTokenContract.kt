/*
 * Carries the same fields and JSON keys as PaymentToken, so Gson fills either class from the same
 * payment token object shape.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

/**
 * All defaults are given, so Gson can construct it without arguments; absent keys leave symbol,
 * address and prices empty and decimals and id zero.
 */
data class PaymentTokenContract(
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("address")
    val address: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("decimals")
    val decimals: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("usd_price")
    val usdPrice: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("eth_price")
    val ethPrice: String = ""
)
