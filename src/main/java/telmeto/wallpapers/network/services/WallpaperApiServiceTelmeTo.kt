/*
 * Binds the shared wallpaper API to the TelmeTo paths, which sit under "export-all/", using its
 * definitions constants.
 */
package telmeto.wallpapers.network.services

import telmeto.wallpapers.network.model.BucketsNetwork
import telmeto.wallpapers.network.model.WallpaperData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface WallpaperApiServiceTelmeTo : WallpaperApiService {

    @GET(WallpaperApiDefinitionsTelmeTo.ALL_BUCKETS_PATH)
    override fun getAllBuckets(
        @Path("apiVersion") apiVersion: String
    ): Call<BucketsNetwork>

    /**
     * With "v6a" and "b1" this requests export-all/v6a/data-min.b1.json.
     */
    @GET(WallpaperApiDefinitionsTelmeTo.ALL_WALLPAPER_DATA_PATH)
    override fun getAllWallpaperData(
        @Path("apiVersion") apiVersion: String, @Path("bucket") bucket: String
    ): Call<WallpaperData>

}
