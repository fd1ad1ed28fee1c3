/*
 * Holds the BossLogic flavour's base URL, API version "v1c" and path templates; the templates are
 * constants so WallpaperApiServiceBossLogic can use them as @GET values.
 */
package telmeto.wallpapers.network.services

object WallpaperApiDefinitionsBossLogic : WallpaperApiDefinitions {

    private const val API_VERSION = "v1c"

    /**
     * Retrofit resolves relative paths against this URL, so the trailing slash must stay or the
     * last directory would be dropped.
     */
    private const val WALLPAPER_API_BASE_URL = "https://storage.example/wallpapers-staging/catalog-a/"

    /**
     * Has an "{apiVersion}" placeholder.
     */
    const val ALL_WALLPAPER_DATA_PATH: String = "export/{apiVersion}/data-min.{bucket}.json"

    /**
     * Has an "{apiVersion}" placeholder.
     */
    const val ALL_BUCKETS_PATH: String = "export/{apiVersion}/all-buckets.json"

    override val baseApiUrl: String
        get() = WALLPAPER_API_BASE_URL

    override val apiVersion: String
        get() = API_VERSION

    /**
     * Returns the template unchanged, with both {apiVersion} and {bucket} still in it.
     */
    override val allWallpaperDataPath: String
        get() = ALL_WALLPAPER_DATA_PATH

    override val allBucketsPath: String
        get() = ALL_BUCKETS_PATH
}
