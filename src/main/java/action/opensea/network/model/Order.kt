/*
 * Holds one order record read from JSON, with Gson mapping each snake_case key named in
 * @SerializedName to a camelCase Kotlin property. Nested objects go into Metadata, FeeRecipient,
 * Taker, Maker and PaymentToken, while prices, fees, quantity and hashes stay strings, and listing
 * and expiration times, side, sale kind, fee method and call kind are Ints.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and copy cover every property. The five nested-object
 * parameters have no default, so Kotlin callers must pass them and no no-argument constructor
 * exists; Gson then creates instances without running the constructor, so the listed defaults take
 * effect only for Kotlin calls, and a key absent from the JSON leaves its property null, 0 or
 * false. Only r, s and v are declared nullable.
 */
data class Order(
    @SerializedName("closing_date")
    val closingDate: String = "",
    @SerializedName("metadata")
    val metadata: Metadata,
    @SerializedName("fee_recipient")
    val feeRecipient: FeeRecipient,
    @SerializedName("payment_token")
    val paymentToken: String = "",
    @SerializedName("taker_relayer_fee")
    val takerRelayerFee: String = "",
    @SerializedName("order_hash")
    val orderHash: String = "",
    @SerializedName("taker_protocol_fee")
    val takerProtocolFee: String = "",
    @SerializedName("listing_time")
    val listingTime: Int = 0,
    @SerializedName("extra")
    val extra: String = "",
    @SerializedName("base_price")
    val basePrice: String = "",
    @SerializedName("maker_referrer_fee")
    val makerReferrerFee: String = "",
    @SerializedName("replacement_pattern")
    val replacementPattern: String = "",
    @SerializedName("taker")
    val taker: Taker,
    @SerializedName("static_target")
    val staticTarget: String = "",
    @SerializedName("side")
    val side: Int = 0,
    @SerializedName("quantity")
    val quantity: String = "",
    @SerializedName("salt")
    val salt: String = "",
    @SerializedName("expiration_time")
    val expirationTime: Int = 0,
    @SerializedName("maker")
    val maker: Maker,
    @SerializedName("approved_on_chain")
    val approvedOnChain: Boolean = false,
    @SerializedName("prefixed_hash")
    val prefixedHash: String = "",
    @SerializedName("target")
    val target: String = "",
    @SerializedName("current_bounty")
    val currentBounty: String = "",
    @SerializedName("finalized")
    val finalized: Boolean = false,
    @SerializedName("closing_extendable")
    val closingExtendable: Boolean = false,
    @SerializedName("bounty_multiple")
    val bountyMultiple: String = "",
    @SerializedName("static_extradata")
    val staticExtradata: String = "",
    @SerializedName("payment_token_contract")
    val paymentTokenContract: PaymentToken,
    @SerializedName("r")
    val r: String?=null,
    @SerializedName("s")
    val s: String?=null,
    @SerializedName("fee_method")
    val feeMethod: Int = 0,
    @SerializedName("calldata")
    val calldata: String = "",
    @SerializedName("how_to_call")
    val howToCall: Int = 0,
    @SerializedName("v")
    val v: String?=null,
    @SerializedName("cancelled")
    val cancelled: Boolean = false,
    @SerializedName("exchange")
    val exchange: String = "",
    @SerializedName("created_date")
    val createdDate: String = "",
    @SerializedName("current_price")
    val currentPrice: String = "",
    @SerializedName("sale_kind")
    val saleKind: Int = 0,
    @SerializedName("maker_relayer_fee")
    val makerRelayerFee: String = "",
    @SerializedName("maker_protocol_fee")
    val makerProtocolFee: String = "",
    @SerializedName("marked_invalid")
    val markedInvalid: Boolean = false
)
