/*
 * Converts a network remix record into the app's WallpaperRemix model, picking the result type
 * from the record's subclass. Parallax records get their layers mapped one by one and fixed input
 * coordinates. Colour records are reduced to a single colour int, and image records keep their
 * full image. The content tier is looked up once and shared by every branch. The file-level
 * JvmName fixes the facade class that Java callers see as WallpaperRemixNetworkKt.
 */
@file:JvmName("WallpaperRemixNetworkKt")

package telmeto.wallpapers.network.model

import android.graphics.Color

import action.types.asAlignment
import action.types.asSide

import telmeto.wallpapers.model.Colors

import app.wallpaper.design.WallpaperId
import app.wallpaper.design.WallpaperLayers
import app.wallpaper.design.WallpaperRemix
import app.wallpaper.design.WallpaperRemixColor
import app.wallpaper.design.WallpaperRemixImage
import app.wallpaper.design.WallpaperRemixParallax

import app.content.tier.findContentTierByKey

/**
 * The designId argument, not this.designId, becomes the remix's design id. Nullable network values
 * get fixed defaults: a null displayOrder becomes 0. A null colors becomes white, and so does a
 * transparent loading colour. For parallax obnovel, the input point starts at the centre, 0.5 by
 * 0.5. Link, author and fallback fields are copied as they are, nulls included.
 */
internal fun WallpaperRemixNetwork.toWallpaperRemix(
    designId: WallpaperId.WallpaperDesignId,
): WallpaperRemix {
    // The lookup happens before the when, so all branches get the same tier. contentTier is passed
    // as it stands, even when null, so findContentTierByKey alone decides what a missing key maps
    // to.
    val defaultContentTier = findContentTierByKey(contentTier)

    // This when is used as an expression over a sealed type, so it must be exhaustive; a new
    // WallpaperRemixNetwork subclass will not compile until it has a branch here. Only the
    // parallax branch reads sceneAlignment and cutoutSide, via asAlignment and asSide, and a null
    // value stays null instead of being converted. Worked cases: colors = null gives
    // Colors(Color.WHITE) for parallax and image, and Color.WHITE for a colour remix. A
    // loadingColor of Color.TRANSPARENT (0) also ends up white. Any other loadingColor is kept,
    // and a colour remix keeps only that one value from Colors.
    return when (this) {
        is WallpaperRemixParallaxNetwork -> WallpaperRemixParallax(
            id = WallpaperId.WallpaperRemixId(id),
            label = label,
            // A transparent loading colour is replaced by white, keeping the other colours
            colors = (colors?.let { if (it.loadingColor == Color.TRANSPARENT) it.copy(Color.WHITE) else it } ?: Colors(
                Color.WHITE
            )),
            designId = designId,
            previewImages = previews.toWallpaperRemixPreviewImages(),
            isDark = isDark,
            displayOrder = displayOrder ?: 0,
            sceneAlignment = sceneAlignment?.asAlignment(),
            cutoutSide = cutoutSide?.asSide(),
            contentTier = defaultContentTier,
            wallpaperLayers = WallpaperLayers(
                layers.map { it.toWallpaperLayer() }
            ),
            wallpaperInputX = 0.5f,
            wallpaperInputY = 0.5f,
            sourceLink = this.sourceLink,
            sourceLinkDescription = this.sourceLinkDescription,
            buyLink = this.buyLink,
            buyLinkDescription = this.buyLinkDescription,
            author = this.author,
            authorLink = this.authorLink,
            fallbackImageUrl = this.fallbackImageUrl,
        )

        is WallpaperRemixColorNetwork -> WallpaperRemixColor(
            id = WallpaperId.WallpaperRemixId(id),
            label = label,
            color = colors?.loadingColor?.takeIf { it != Color.TRANSPARENT } ?: Color.WHITE,
            designId = designId,
            previewImages = previews.toWallpaperRemixPreviewImages(),
            isDark = isDark,
            displayOrder = displayOrder ?: 0,
            contentTier = defaultContentTier,
            sourceLink = this.sourceLink,
            sourceLinkDescription = this.sourceLinkDescription,
            buyLink = this.buyLink,
            buyLinkDescription = this.buyLinkDescription,
            author = this.author,
            authorLink = this.authorLink,
            fallbackImageUrl = this.fallbackImageUrl,
        )

        is WallpaperRemixImageNetwork -> WallpaperRemixImage(
            id = WallpaperId.WallpaperRemixId(id),
            label = label,
            colors = (colors?.let { if (it.loadingColor == Color.TRANSPARENT) it.copy(Color.WHITE) else it } ?: Colors(
                Color.WHITE
            )),
            previewImages = previews.toWallpaperRemixPreviewImages(),
            fullImage = fullImage,
            designId = designId,
            isDark = isDark,
            displayOrder = displayOrder ?: 0,
            contentTier = defaultContentTier,
            sourceLink = this.sourceLink,
            sourceLinkDescription = this.sourceLinkDescription,
            buyLink = this.buyLink,
            buyLinkDescription = this.buyLinkDescription,
            author = this.author,
            authorLink = this.authorLink,
            fallbackImageUrl = this.fallbackImageUrl
        )
    }
}
