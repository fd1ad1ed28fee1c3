/*
 * Describes one asset contract as received in JSON and parsed by Gson, with each property bound to
 * its snake_case key through SerializedName. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor, and keys missing from the response keep these defaults.
 * The nested collection object is parsed into the Collection type when it is present and stays
 * null otherwise.
 */
package action.opensea.network.model

import com.google.gson.annotations.SerializedName

/**
 * Fee fields hold basis points as integers, each a hundredth of a percent, so a value of 250 means
 * 2.5 percent. Total supply and creation date stay strings, so callers must do any numeric or date
 * parsing.
 */
data class AssetContract(
    @SerializedName("owner")
    val owner: Int = 0,
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("seller_fee_basis_points")
    val sellerFeeBasisPoints: Int = 0,
    @SerializedName("address")
    val address: String = "",
    @SerializedName("opensea_version")
    val openseaVersion: String? = null,
    @SerializedName("total_supply")
    val totalSupply: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("default_to_fiat")
    val defaultToFiat: Boolean = false,
    @SerializedName("opensea_buyer_fee_basis_points")
    val openseaBuyerFeeBasisPoints: Int = 0,
    @SerializedName("collection")
    val collection: Collection? = null,
    @SerializedName("schema_name")
    val schemaName: String = "",
    @SerializedName("external_link")
    val externalLink: String = "",
    @SerializedName("dev_seller_fee_basis_points")
    val devSellerFeeBasisPoints: Int = 0,
    @SerializedName("buyer_fee_basis_points")
    val buyerFeeBasisPoints: Int = 0,
    @SerializedName("payout_address")
    val payoutAddress: String = "",
    @SerializedName("opensea_seller_fee_basis_points")
    val openseaSellerFeeBasisPoints: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("asset_contract_type")
    val assetContractType: String = "",
    @SerializedName("created_date")
    val createdDate: String = "",
    @SerializedName("nft_version")
    val nftVersion: String = "",
    @SerializedName("only_proxied_transfers")
    val onlyProxiedTransfers: Boolean = false,
    @SerializedName("dev_buyer_fee_basis_points")
    val devBuyerFeeBasisPoints: Int = 0
)
