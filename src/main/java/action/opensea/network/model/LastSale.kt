/*
 * Gson maps one sale event's JSON into LastSale, tying payment token, asset and transaction to
 * price, quantity and timestamps kept as raw strings.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

/**
 * With three required parameters there is no no-arg constructor, so Gson skips these defaults.
 */
data class LastSale(
    @SerializedName("asset_bundle") val assetBundle: String? = null,
    @SerializedName("event_type") val eventType: String = "",
    @SerializedName("quantity") val quantity: String = "",
    @SerializedName("total_price") val totalPrice: String = "",
    @SerializedName("auction_type") val auctionType: String? = null,
    @SerializedName("payment_token") val paymentToken: PaymentToken,
    @SerializedName("created_date") val createdDate: String = "",
    @SerializedName("asset") val asset: Asset,
    @SerializedName("event_timestamp") val eventTimestamp: String = "",
    @SerializedName("transaction") val transaction: Transaction
)
