/*
 * Declares Retrofit endpoints for querying assets, collections and bundles. Each method returns an
 * unexecuted Call that the caller must execute or enqueue.
 */
package action.opensea.network.services

import action.opensea.network.model.Assets
import action.opensea.network.model.Bundles
import action.opensea.network.model.Collection
import action.opensea.network.model.SingleAsset
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OpenSeaApiService {

    /**
     * Retrofit leaves out null query values, so token_ids and order_by are sent only when given.
     * With limit 20, offset 40 skips two pages of twenty results.
     */
    @GET("assets")
    fun getAssets(
        @Query("asset_contract_address") assetContractAddress: String,
        @Query("owner") owner: String,
        @Query("order_direction") orderDirection: String = "desc",
        @Query("token_ids") tokenId: String? = null,
        @Query("order_by") orderBy: String? = null,
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int = 0
    ): Call<Assets>

    /**
     * By default this requests up to 300 collections in one call, and offset moves the window for
     * later pages.
     */
    @GET("collections")
    fun getCollections(
        @Query("asset_owner") assetOwner: String,
        @Query("limit") limit: Int = 300,
        @Query("offset") offset: Int = 0
    ): Call<List<Collection>>

    /**
     * Retrofit substitutes both values into the relative path as encoded segments.
     */
    @GET("asset/{asset_contract_address}/{token_id}")
    fun getAsset(
        @Path("asset_contract_address") assetContractAddress: String,
        @Path("token_id") tokenId: String
    ): Call<SingleAsset>

    /**
     * Unlike getAssets, this sends no owner filter, only the contract address and paging.
     */
    @GET("bundles")
    fun getBundles(
        @Query("asset_contract_address") assetContractAddress: String,
        @Query("limit") limit: Int = 20,
        @Query("offset") offset: Int = 0
    ): Call<Bundles>
}
