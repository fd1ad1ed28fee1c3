/*
 * Holds the AweSandbox flavour's base URL, API version and path templates. The templates are
 * public constants because annotation arguments must be compile-time constants, so
 * WallpaperApiServiceAweSandbox can use them in its @GET annotations.
 */
package telmeto.wallpapers.network.services

object WallpaperApiDefinitionsAweSandbox : WallpaperApiDefinitions {

    private const val API_VERSION = "v2f"

    private const val WALLPAPER_API_BASE_URL = "https://storage.example/wallpapers-staging/sandbox/"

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
     * Gives "export/v2f/data-min.{bucket}.json", leaving only the bucket placeholder to fill.
     */
    override val allWallpaperDataPath: String
        get() = ALL_WALLPAPER_DATA_PATH.replace("{apiVersion}", API_VERSION)

    override val allBucketsPath: String
        get() = ALL_BUCKETS_PATH
}
