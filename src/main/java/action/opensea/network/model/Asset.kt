/*
 * Holds one asset record as Gson reads it from JSON. Each property takes its value from the
 * snake_case key named in its SerializedName annotation, so renaming a Kotlin property leaves the
 * JSON mapping as it is, while editing an annotation string changes which key is read. Nested
 * values such as owner, collection, asset contract, orders, traits, last sale and top ownerships
 * are held as further model types. As a data class, it gets value-based equals, hashCode, copy and
 * componentN functions over every constructor property.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only owner, collection and assetContract lack defaults, so a direct Kotlin call must pass those
 * three. Every other property falls back to an empty string, zero or null. Lists default to null
 * rather than empty, so callers must null-check before iterating.
 */
data class Asset(
    @SerializedName("owner")
    val owner: Owner,
    @SerializedName("animation_url")
    val animationUrl: String? = null,
    @SerializedName("num_sales")
    val numSales: Int = 0,
    @SerializedName("image_thumbnail_url")
    val imageThumbnailUrl: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("image_preview_url")
    val imagePreviewUrl: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("collection")
    val collection: Collection,
    @SerializedName("image_original_url")
    val imageOriginalUrl: String = "",
    @SerializedName("external_link")
    val externalLink: String? = null,
    @SerializedName("asset_contract")
    val assetContract: AssetContract,
    @SerializedName("token_id")
    val tokenId: String = "",
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("animation_original_url")
    val animationOriginalUrl: String? = null,
    @SerializedName("decimals")
    val decimals: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("orders")
    val orders: List<Order>? = null,
    @SerializedName("permalink")
    val permalink: String = "",
    @SerializedName("token_metadata")
    val tokenMetadata: String = "",
    @SerializedName("creator")
    val creator: Creator? = null,
    @SerializedName("top_bid")
    val topBid: String? = null,
    @SerializedName("traits")
    val traits: List<Traits>? = null,
    @SerializedName("last_sale")
    val lastSale: LastSale? = null,
    @SerializedName("sell_orders")
    val sellOrders: List<SellOrder>? = null,
    @SerializedName("transfer_fee_payment_token")
    val transferFeePaymentToken: String? = null,
    @SerializedName("is_presale")
    val isPresale: Boolean? = null,
    @SerializedName("listing_date")
    val listingDate: String? = null,
    @SerializedName("transfer_fee")
    val transferFee: String? = null,
    @SerializedName("supports_wyvern")
    val supportsWyvern: Boolean? = null,
    @SerializedName("highest_buyer_commitment")
    val highestBuyerCommitment: String? = null,
    @SerializedName("ownership")
    val ownership: String? = null,
    @SerializedName("top_ownerships")
    val topOwnerships: List<TopOwnership>? = null
)
