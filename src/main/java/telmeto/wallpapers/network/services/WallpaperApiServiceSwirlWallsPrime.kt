/*
 * Binds the shared wallpaper API to literal path templates instead of a definitions object, so
 * editing any definitions constant leaves these requests unchanged.
 */
package telmeto.wallpapers.network.services

import telmeto.wallpapers.network.model.BucketsNetwork
import telmeto.wallpapers.network.model.WallpaperData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface WallpaperApiServiceSwirlWallsPrime : WallpaperApiService {

    @GET("export/{apiVersion}/all-buckets.json")
    override fun getAllBuckets(
        @Path("apiVersion") apiVersion: String
    ): Call<BucketsNetwork>

    /**
     * With "v2f" and the default bucket this requests export/v2f/data-min.default.json.
     */
    @GET("export/{apiVersion}/data-min.{bucket}.json")
    override fun getAllWallpaperData(
        @Path("apiVersion") apiVersion: String, @Path("bucket") bucket: String
    ): Call<WallpaperData>

}
