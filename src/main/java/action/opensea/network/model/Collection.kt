/*
 * Holds one collection record as read from JSON by Gson, where each SerializedName annotation
 * binds a snake_case JSON key to a camelCase Kotlin property. Nested records (traits, contracts,
 * stats, payment tokens, display data) come from their own model types in the same package. The
 * class only carries data and has no methods of its own beyond those a data class generates.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

/**
 * displayData is the one constructor parameter without a default, so Kotlin code building a
 * Collection must always pass it, while every other field can be left out. Optional text fields
 * differ in how absence shows: some default to null and others to an empty string. The fee basis
 * point fields are kept as raw strings and are not parsed here. ownedAssetCount is a Double that
 * defaults to 0.0.
 */
data class Collection(
    @SerializedName("short_description")
    val shortDescription: String? = null,
    @SerializedName("featured")
    val featured: Boolean = false,
    @SerializedName("traits")
    val traits: Traits? = null,
    @SerializedName("hidden")
    val hidden: Boolean = false,
    @SerializedName("wiki_url")
    val wikiUrl: String? = null,
    @SerializedName("twitter_username")
    val twitterUsername: String = "",
    @SerializedName("primary_asset_contracts")
    val primaryAssetContracts: List<PrimaryAssetContract>? = null,
    @SerializedName("default_to_fiat")
    val defaultToFiat: Boolean = false,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("opensea_buyer_fee_basis_points")
    val openseaBuyerFeeBasisPoints: String = "",
    @SerializedName("discord_url")
    val discordUrl: String = "",
    @SerializedName("external_url")
    val externalUrl: String = "",
    @SerializedName("large_image_url")
    val largeImageUrl: String = "",
    @SerializedName("payout_address")
    val payoutAddress: String = "",
    @SerializedName("stats")
    val stats: Stats? = null,
    @SerializedName("opensea_seller_fee_basis_points")
    val openseaSellerFeeBasisPoints: String = "",
    @SerializedName("banner_image_url")
    val bannerImageUrl: String = "",
    @SerializedName("safelist_request_status")
    val safelistRequestStatus: String = "",
    @SerializedName("featured_image_url")
    val featuredImageUrl: String = "",
    @SerializedName("instagram_username")
    val instagramUsername: String = "",
    @SerializedName("slug")
    val slug: String = "",
    @SerializedName("is_subject_to_whitelist")
    val isSubjectToWhitelist: Boolean = false,
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("payment_tokens")
    val paymentTokens: List<PaymentToken>? = null,
    @SerializedName("dev_seller_fee_basis_points")
    val devSellerFeeBasisPoints: String = "",
    @SerializedName("medium_username")
    val mediumUsername: String? = null,
    @SerializedName("telegram_url")
    val telegramUrl: String? = null,
    @SerializedName("display_data")
    val displayData: DisplayData,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("chat_url")
    val chatUrl: String? = null,
    @SerializedName("created_date")
    val createdDate: String = "",
    @SerializedName("only_proxied_transfers")
    val onlyProxiedTransfers: Boolean = false,
    @SerializedName("require_email")
    val requireEmail: Boolean = false,
    @SerializedName("dev_buyer_fee_basis_points")
    val devBuyerFeeBasisPoints: String = "",
    @SerializedName("owned_asset_count")
    val ownedAssetCount: Double = 0.0
)
