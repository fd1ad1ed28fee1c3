/*
 * Holds the TelmeTo flavour's settings, the only ones here whose paths start with "export-all/"
 * rather than "export/", with API version "v6a". WallpaperApiServiceTelmeTo uses the constants as
 * @GET templates.
 */
package telmeto.wallpapers.network.services

object WallpaperApiDefinitionsTelmeTo : WallpaperApiDefinitions {

    private const val API_VERSION = "v6a"

    private const val BASE_API_URL = "https://storage.example/wallpapers-staging/_test/"

    /**
     * Has a "{apiVersion}" placeholder.
     */
    const val ALL_WALLPAPER_DATA_PATH: String = "export-all/{apiVersion}/data-min.{bucket}.json"

    /**
     * Has a "{apiVersion}" placeholder.
     */
    const val ALL_BUCKETS_PATH = "export-all/{apiVersion}/all-buckets.json"

    override val baseApiUrl: String
        get() = BASE_API_URL

    override val apiVersion: String
        get() = API_VERSION

    /**
     * Yields "export-all/v6a/data-min.{bucket}.json".
     */
    override val allWallpaperDataPath: String
        get() = ALL_WALLPAPER_DATA_PATH.replace("{apiVersion}", API_VERSION)

    override val allBucketsPath: String
        get() = ALL_BUCKETS_PATH
}
