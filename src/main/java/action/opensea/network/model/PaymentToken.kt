/*
 * Holds one payment token parsed by Gson, mapping snake_case JSON keys onto Kotlin properties,
 * with the USD and ETH prices kept as strings.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON leave empty strings or zero.
 */
data class PaymentToken(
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
