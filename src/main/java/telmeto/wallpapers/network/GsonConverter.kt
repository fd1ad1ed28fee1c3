/*
 * Builds one shared Gson that reads WallpaperRemixNetwork values polymorphically: the factory
 * picks the concrete subtype from the JSON field named "type", and wallpaperAssetsGson registers
 * that factory.
 */
package telmeto.wallpapers.network

import telmeto.retrofit.RuntimeTypeAdapterFactory
import telmeto.wallpapers.network.model.WallpaperRemixColorNetwork
import telmeto.wallpapers.network.model.WallpaperRemixImageNetwork
import telmeto.wallpapers.network.model.WallpaperRemixNetwork
import telmeto.wallpapers.network.model.WallpaperRemixParallaxNetwork
import com.google.gson.Gson
import com.google.gson.GsonBuilder

val wallpaperRemixAdapterFactory: RuntimeTypeAdapterFactory<WallpaperRemixNetwork> =
    RuntimeTypeAdapterFactory(
        WallpaperRemixNetwork::class.java,
        "type",
        false,
    ).apply {
        // Each label must equal the "type" value in the JSON exactly, so "parallax" and the two
        // WallpaperAsset labels have to match what the server sends.
        registerSubtype(WallpaperRemixParallaxNetwork::class.java, "parallax")
        registerSubtype(WallpaperRemixColorNetwork::class.java, "WallpaperAssetColor")
        registerSubtype(WallpaperRemixImageNetwork::class.java, "WallpaperAssetImage")
    }

val wallpaperAssetsGson: Gson = GsonBuilder().apply { registerTypeAdapterFactory(wallpaperRemixAdapterFactory) }.create()
