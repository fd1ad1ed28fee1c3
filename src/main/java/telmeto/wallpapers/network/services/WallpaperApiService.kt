package telmeto.wallpapers.network.services

import telmeto.wallpapers.network.model.BucketsNetwork
import telmeto.wallpapers.network.model.WallpaperData
import retrofit2.Call
import retrofit2.http.Path

/**
 * Common definition of the wallpaper API; each flavour's interface supplies the request paths.
 */
interface WallpaperApiService {

    fun getAllBuckets(@Path("apiVersion") apiVersion: String): Call<BucketsNetwork>

    /**
     * @param bucket the bucket whose wallpaper data file is fetched.
     */
    fun getAllWallpaperData(@Path("apiVersion") apiVersion: String,
                            @Path("bucket") bucket: String = "default"): Call<WallpaperData>
}
