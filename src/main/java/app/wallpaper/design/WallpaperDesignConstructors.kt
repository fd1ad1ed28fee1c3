package app.wallpaper.design

import action.types.Alignment
import action.types.Side
import app.content.tier.ContentTier
import app.image2.Image
import app.wallpaper.layer2.WallpaperLayerModifier
import telmeto.wallpapers.model.Colors
import telmeto.wallpapers.model.WallpaperLayerLayoutParams

/*
 * Kotlin constructors (named arguments, default values) of the wallpaper model classes, for the
 * Kotlin callers that build them by name. Each one hands its arguments to the class's own
 * constructor; a default is left to the class's defaults mask where the class derives it.
 */

// The class constructors, reached past the functions of the same name.
private typealias WallpaperRemixParallaxClass = WallpaperRemixParallax
private typealias WallpaperRemixColorClass = WallpaperRemixColor
private typealias WallpaperRemixImageClass = WallpaperRemixImage
private typealias WallpaperCategoryClass = WallpaperCategory
private typealias WallpaperDesignClass = WallpaperDesign
private typealias WallpaperImageLayerClass = WallpaperImageLayer
private typealias WallpaperAnimatedImageLayerClass = WallpaperAnimatedImageLayer
private typealias WallpaperAudioLayerClass = WallpaperAudioLayer
private typealias WallpaperVideoLayerClass = WallpaperVideoLayer

fun WallpaperRemixParallax(
    id: WallpaperId,
    label: String,
    colors: Colors,
    wallpaperLayers: WallpaperLayers,
    wallpaperInputX: Float = 0.5f,
    wallpaperInputY: Float = 0.5f,
    designId: WallpaperId.WallpaperDesignId = WallpaperId.WallpaperDesignId(""),
    isDark: Boolean? = null,
    displayOrder: Int = 9999,
    previewImages: WallpaperRemixPreviewImages? = null,
    isDevicePhoto: Boolean = false,
    sceneAlignment: Alignment? = null,
    cutoutSide: Side? = null,
    contentTier: ContentTier? = null,
    sourceLink: String? = null,
    sourceLinkDescription: String? = null,
    buyLink: String? = null,
    buyLinkDescription: String? = null,
    author: String? = null,
    authorLink: String? = null,
    fallbackImageUrl: String? = null,
): WallpaperRemixParallax = WallpaperRemixParallaxClass(
    id, label, colors, wallpaperLayers, wallpaperInputX, wallpaperInputY, designId, isDark ?: false,
    displayOrder, previewImages, isDevicePhoto, sceneAlignment, cutoutSide, null, contentTier, null,
    sourceLink, sourceLinkDescription, buyLink, buyLinkDescription, author, authorLink, fallbackImageUrl,
    // 128: isDark from the loading colour; 8192: multilayer from the layer count.
    (if (isDark == null) 128 else 0) or 8192,
)

fun WallpaperRemixColor(
    id: WallpaperId.WallpaperRemixId,
    label: String,
    color: Int,
    designId: WallpaperId.WallpaperDesignId = WallpaperId.WallpaperDesignId(""),
    isDark: Boolean? = null,
    animated: Boolean = false,
    displayOrder: Int = 9999,
    previewImages: WallpaperRemixPreviewImages? = null,
    isDevicePhoto: Boolean = false,
    sceneAlignment: Alignment? = null,
    cutoutSide: Side? = null,
    contentTier: ContentTier? = null,
    sourceLink: String? = null,
    sourceLinkDescription: String? = null,
    buyLink: String? = null,
    buyLinkDescription: String? = null,
    author: String? = null,
    authorLink: String? = null,
    fallbackImageUrl: String? = null,
): WallpaperRemixColor = WallpaperRemixColorClass(
    id, label, color, designId, isDark ?: false, animated, displayOrder, previewImages, isDevicePhoto,
    sceneAlignment, cutoutSide, null, contentTier, null, sourceLink, sourceLinkDescription, buyLink,
    buyLinkDescription, author, authorLink, fallbackImageUrl,
    // 16: dark from the colour's luminance; 2048: not multilayer.
    (if (isDark == null) 16 else 0) or 2048,
)

fun WallpaperRemixImage(
    id: WallpaperId,
    label: String,
    colors: Colors,
    previewImages: WallpaperRemixPreviewImages,
    fullImage: Image,
    designId: WallpaperId.WallpaperDesignId = WallpaperId.WallpaperDesignId(""),
    isDark: Boolean = false,
    animated: Boolean = false,
    displayOrder: Int = 9999,
    animatedLayer: WallpaperAnimatedImageLayer? = null,
    isDevicePhoto: Boolean = false,
    sceneAlignment: Alignment? = null,
    cutoutSide: Side? = null,
    isMultilayer: Boolean? = false,
    contentTier: ContentTier? = null,
    inputRotationScaler: Double? = null,
    sourceLink: String? = null,
    sourceLinkDescription: String? = null,
    buyLink: String? = null,
    buyLinkDescription: String? = null,
    author: String? = null,
    authorLink: String? = null,
    fallbackImageUrl: String? = null,
): WallpaperRemixImage = WallpaperRemixImageClass(
    id, label, colors, previewImages, fullImage, designId, isDark, animated, displayOrder, animatedLayer,
    isDevicePhoto, sceneAlignment, cutoutSide, isMultilayer, contentTier, inputRotationScaler, sourceLink,
    sourceLinkDescription, buyLink, buyLinkDescription, author, authorLink, fallbackImageUrl,
)

fun WallpaperCategory(
    id: WallpaperId.WallpaperCategoryId,
    label: String,
    previewWallpaperRemix: WallpaperRemix,
    designIds: List<WallpaperId.WallpaperDesignId>,
    displayOrder: Int = 9999,
    sourceLink: String? = null,
    sourceLinkDescription: String? = null,
    buyLink: String? = null,
    buyLinkDescription: String? = null,
    author: String? = null,
    authorLink: String? = null,
): WallpaperCategory = WallpaperCategoryClass(
    id, label, previewWallpaperRemix, designIds, displayOrder, sourceLink, sourceLinkDescription, buyLink,
    buyLinkDescription, author, authorLink,
)

fun WallpaperDesign(
    id: WallpaperId.WallpaperDesignId,
    label: String,
    previewRemix: WallpaperRemix,
    sourceLink: String? = null,
    sourceLinkDescription: String? = null,
    buyLink: String? = null,
    buyLinkDescription: String? = null,
    author: String? = null,
    authorLink: String? = null,
    categoryOrder: CategoryOrder = CategoryOrder(LinkedHashMap()),
): WallpaperDesign = WallpaperDesignClass(
    id, label, previewRemix, sourceLink, sourceLinkDescription, buyLink, buyLinkDescription, author,
    authorLink, categoryOrder,
)

fun WallpaperImageLayer(
    image: Image,
    parallaxScale: Float = 1.0f,
    parallaxOnlyOnTilt: Boolean = false,
    imageSubsetLayoutParams: WallpaperLayerLayoutParams? = null,
    useImageSubset: Boolean = false,
    bounceWhenScrolling: Boolean? = null,
    centerInCutout: Boolean = false,
    inheritLayerIndexCutoutOffset: Int = -1,
    allowZoomScale: Boolean = true,
    media: List<WallpaperLayerMedia>? = null,
    modifier: WallpaperLayerModifier? = null,
): WallpaperImageLayer = WallpaperImageLayerClass(
    image, parallaxScale, parallaxOnlyOnTilt, imageSubsetLayoutParams, useImageSubset, bounceWhenScrolling,
    centerInCutout, inheritLayerIndexCutoutOffset, allowZoomScale, media, modifier,
)

fun WallpaperAnimatedImageLayer(
    image: Image,
    rotationInfo: RotationInfo? = null,
    translationInfo: TranslationInfo? = null,
    parallaxScale: Float = 1.0f,
    parallaxOnlyOnTilt: Boolean = false,
    imageSubsetLayoutParams: WallpaperLayerLayoutParams? = null,
    centerInCutout: Boolean = false,
    inheritLayerIndexCutoutOffset: Int = -1,
    allowZoomScale: Boolean = true,
    media: List<WallpaperLayerMedia>? = null,
    modifier: WallpaperLayerModifier? = null,
): WallpaperAnimatedImageLayer = WallpaperAnimatedImageLayerClass(
    image, rotationInfo, translationInfo, parallaxScale, parallaxOnlyOnTilt, imageSubsetLayoutParams,
    centerInCutout, inheritLayerIndexCutoutOffset, allowZoomScale, media, modifier,
)

fun WallpaperAudioLayer(
    audioUrl: String,
    rotationInfo: RotationInfo? = null,
    translationInfo: TranslationInfo? = null,
    parallaxScale: Float = 1.0f,
    parallaxOnlyOnTilt: Boolean = false,
    imageSubsetLayoutParams: WallpaperLayerLayoutParams? = null,
    allowZoomScale: Boolean = true,
    centerInCutout: Boolean = false,
    inheritLayerIndexCutoutOffset: Int = -1,
    media: List<WallpaperLayerMedia>? = null,
    modifier: WallpaperLayerModifier? = null,
): WallpaperAudioLayer = WallpaperAudioLayerClass(
    audioUrl, rotationInfo, translationInfo, parallaxScale, parallaxOnlyOnTilt, imageSubsetLayoutParams,
    allowZoomScale, centerInCutout, inheritLayerIndexCutoutOffset, media, modifier,
)

fun WallpaperVideoLayer(
    videoUrl: String,
    rotationInfo: RotationInfo? = null,
    translationInfo: TranslationInfo? = null,
    parallaxScale: Float = 1.0f,
    parallaxOnlyOnTilt: Boolean = false,
    imageSubsetLayoutParams: WallpaperLayerLayoutParams? = null,
    allowZoomScale: Boolean = true,
    centerInCutout: Boolean = false,
    inheritLayerIndexCutoutOffset: Int = -1,
    media: List<WallpaperLayerMedia>? = null,
    modifier: WallpaperLayerModifier? = null,
): WallpaperVideoLayer = WallpaperVideoLayerClass(
    videoUrl, rotationInfo, translationInfo, parallaxScale, parallaxOnlyOnTilt, imageSubsetLayoutParams,
    allowZoomScale, centerInCutout, inheritLayerIndexCutoutOffset, media, modifier,
)
