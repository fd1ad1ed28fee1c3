package telmeto.wallpapers.network.services

/**
 * Where a flavour's wallpaper catalogue lives: the base URL and the path templates of the
 * catalogue data and of the bucket list.
 */
interface WallpaperApiDefinitions : WallpaperApiVersion {
    val baseApiUrl: String
    val allWallpaperDataPath: String
    val allBucketsPath: String
}
