/*
 * Declares Retrofit requests for one remix, all on the "remix/{id}" path, decoded either as a
 * design model or as a remix model. Each model has a second overload that adds a bucketCode query
 * parameter. The returned Call sends nothing until it is executed or enqueued.
 */
package telmeto.wallpapers.network.services

import telmeto.wallpapers.network.model.WallpaperDesignObnovelNetwork
import telmeto.wallpapers.network.model.WallpaperRemixNetwork
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PreviewApiService {

    @GET("remix/{id}")
    fun getWallpaperDesignJson(
            @Path("id") id: String): Call<WallpaperDesignObnovelNetwork>

    /**
     * With id "42" and bucket "b1" this requests remix/42?bucketCode=b1; Retrofit fills the path
     * segment from id and appends the query.
     */
    @GET("remix/{id}")
    fun getWallpaperDesignJson(
            @Path("id") id: String,
            @Query("bucketCode") bucketId: String
    ): Call<WallpaperDesignObnovelNetwork>

    /**
     * Same endpoint as the design requests; only the type the response is converted into differs.
     */
    @GET("remix/{id}")
    fun getWallpaperRemixJson(
            @Path("id") id: String): Call<WallpaperRemixNetwork>

    @GET("remix/{id}")
    fun getWallpaperRemixJson(
            @Path("id") id: String,
            @Query("bucketCode") bucketId: String
    ): Call<WallpaperRemixNetwork>

    companion object {

        // Remix previews are fetched from this base URL followed by "remix/{id}".
        const val PREVIEW_BASE_URL = "https://preview.example/export/"
    }
}
