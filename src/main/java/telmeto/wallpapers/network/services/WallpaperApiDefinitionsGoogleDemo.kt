/*
 * Holds the GoogleDemo flavour's base URL, API version "v2b" and path templates. The templates are
 * compile-time constants so WallpaperApiServiceGoogleDemo can use them in @GET.
 */
package telmeto.wallpapers.network.services

object WallpaperApiDefinitionsGoogleDemo : WallpaperApiDefinitions {

    private const val API_VERSION = "v2b"

    private const val WALLPAPER_API_BASE_URL = "https://storage.example/wallpapers-staging/demo/"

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
     * For "v2b" this yields "export/v2b/data-min.{bucket}.json". replace matches the exact
     * placeholder text, so a renamed placeholder would pass through untouched.
     */
    override val allWallpaperDataPath: String
        get() = ALL_WALLPAPER_DATA_PATH.replace("{apiVersion}", API_VERSION)

    override val allBucketsPath: String
        get() = ALL_BUCKETS_PATH
}
