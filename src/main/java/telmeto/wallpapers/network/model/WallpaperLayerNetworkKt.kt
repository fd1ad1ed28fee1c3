/*
 * Converts a network layer record into one of the design-layer classes. The extension function
 * first derives the shared pieces: the modifier, the mapped media list, and rotation and
 * translation info. It then picks the layer class from type and from the media kinds present.
 * Fields left out of the record fall back to 0f, Direction.NONE, false or null rather than
 * failing.
 */
@file:JvmName("WallpaperLayerNetworkKt")

package telmeto.wallpapers.network.model

import action.types.Direction
import telmeto.wallpapers.model.MediaType
import app.image2.UrlImage
import app.wallpaper.design.RotationInfo
import app.wallpaper.design.TranslationInfo
import app.wallpaper.design.WallpaperAnimatedImageLayer
import app.wallpaper.design.WallpaperAudioLayer
import app.wallpaper.design.WallpaperImageLayer
import app.wallpaper.design.WallpaperLayer
import app.wallpaper.design.WallpaperVideoLayer
import app.wallpaper.layer2.WallpaperLayerModifierBlend
import app.wallpaper.layer2.WallpaperLayerModifierTint
import telmeto.wallpapers.model.layermodifier.blendModeFromCode

fun WallpaperLayerNetwork.toWallpaperLayer(): WallpaperLayer {
    // A blend mode wins over a tint: when blendMode is set, tintColor is ignored, even if
    // blendModeFromCode returns null and no modifier results.
    val modifier =
        modifier?.let {
            if (it.blendMode != null) {
                blendModeFromCode(it.blendMode)?.let { blend ->
                    WallpaperLayerModifierBlend(
                        blend,
                    )
                }
            } else {
                // A tint applies only when blendMode is absent, and a missing flatColored counts
                // as false, so tintColor 5 alone gives a tint that is not flat-colored.
                it.tintColor?.let { tintColor ->
                    WallpaperLayerModifierTint(
                        tintColor,
                        it.flatColored ?: false,
                    )
                }
            }
        }
    val videos = media?.map { it.toWallpaperLayerMedia() }
    // Only the exact strings "clockwise" and "anticlockwise" set a turn flag; any other direction
    // leaves both false, and a missing time becomes 0f.
    val rotationInfo =
        rotation?.let {
            RotationInfo(
                it.time?.toFloat() ?: 0f,
                it.direction == "clockwise",
                it.direction == "anticlockwise",
                0f, 8,
            )
        }
    val translationInfo =
        translation?.let {
            // A null or unrecognized direction maps to Direction.NONE; a missing time or angle
            // becomes 0f.
            val direction =
                when (it.direction) {
                    "east" -> Direction.EAST
                    "west" -> Direction.WEST
                    "north" -> Direction.NORTH
                    "south" -> Direction.SOUTH
                    else -> Direction.NONE
                }
            TranslationInfo(
                it.time?.toFloat() ?: 0f,
                direction,
                it.angle?.toFloat() ?: 0f,
            )
        }
    // Every non-parallax layer keeps both rotation and translation info.
    if (type != "parallax") {
        return WallpaperAnimatedImageLayer(
            image = UrlImage(url = imageUrl),
            rotationInfo = rotationInfo,
            translationInfo = translationInfo,
            parallaxScale = parallaxScale,
            parallaxOnlyOnTilt = parallaxOnlyOnTilt,
            imageSubsetLayoutParams = imageSubsetLayoutParams,
            centerInCutout = centerInCutout,
            inheritLayerIndexCutoutOffset = inheritLayerIndexCutoutOffset,
            allowZoomScale = allowZoomScale,
            media = videos,
            modifier = modifier,
        )
    } else {
        // Parallax layers become audio, video or image layers depending on the media they carry.
        if (!videos.isNullOrEmpty() && videos.any { it.type == MediaType.Audio }) {
            // Audio is checked before video, so a media list holding both kinds yields an audio
            // layer; its URL comes from the first media entry, whatever that entry's kind.
            return WallpaperAudioLayer(
                audioUrl = videos[0].url,
                rotationInfo = rotationInfo,
                translationInfo = translationInfo,
                parallaxScale = parallaxScale,
                parallaxOnlyOnTilt = parallaxOnlyOnTilt,
                imageSubsetLayoutParams = imageSubsetLayoutParams,
                allowZoomScale = allowZoomScale,
                centerInCutout = centerInCutout,
                inheritLayerIndexCutoutOffset = inheritLayerIndexCutoutOffset,
                media = videos,
                modifier = modifier,
            )
        }
        // Reached only when no entry is audio; the first entry's URL becomes the video source.
        if (!videos.isNullOrEmpty() && videos.any { it.type == MediaType.Video }) {
            return WallpaperVideoLayer(
                videoUrl = videos[0].url,
                rotationInfo = rotationInfo,
                translationInfo = translationInfo,
                parallaxScale = parallaxScale,
                parallaxOnlyOnTilt = parallaxOnlyOnTilt,
                imageSubsetLayoutParams = imageSubsetLayoutParams,
                allowZoomScale = allowZoomScale,
                centerInCutout = centerInCutout,
                inheritLayerIndexCutoutOffset = inheritLayerIndexCutoutOffset,
                media = videos,
                modifier = modifier,
            )
        } else {
            // With no audio or video media the layer is a static image that drops rotation and
            // translation, and bounceWhenScrolling is true exactly when imageSubsetLayoutParams is
            // set.
            return WallpaperImageLayer(
                image = UrlImage(url = imageUrl),
                parallaxScale = parallaxScale,
                parallaxOnlyOnTilt = parallaxOnlyOnTilt,
                imageSubsetLayoutParams = imageSubsetLayoutParams,
                bounceWhenScrolling = imageSubsetLayoutParams != null,
                centerInCutout = centerInCutout,
                inheritLayerIndexCutoutOffset = inheritLayerIndexCutoutOffset,
                allowZoomScale = allowZoomScale,
                media = videos,
                modifier = modifier,
            )
        }
    }
}
