/*
 * Binds the shared wallpaper API to the AweSandbox paths by using its definitions' constants as
 * @GET templates. Retrofit fills {apiVersion} and {bucket} from the arguments.
 */
package telmeto.wallpapers.network.services

import telmeto.wallpapers.network.model.BucketsNetwork
import telmeto.wallpapers.network.model.WallpaperData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface WallpaperApiServiceAweSandbox : WallpaperApiService {

    @GET(WallpaperApiDefinitionsAweSandbox.ALL_BUCKETS_PATH)
    override fun getAllBuckets(
        @Path("apiVersion") apiVersion: String
    ): Call<BucketsNetwork>

    /**
     * With "v2f" and "b1" this requests export/v2f/data-min.b1.json relative to the Retrofit base
     * URL.
     */
    @GET(WallpaperApiDefinitionsAweSandbox.ALL_WALLPAPER_DATA_PATH)
    override fun getAllWallpaperData(
        @Path("apiVersion") apiVersion: String, @Path("bucket") bucket: String
    ): Call<WallpaperData>

}
