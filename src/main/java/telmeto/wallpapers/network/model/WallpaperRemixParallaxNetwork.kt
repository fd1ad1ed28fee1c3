/*
 * Holds the network-side data for a remix parallax wallpaper: it fills every property declared by
 * WallpaperRemixNetwork and adds its own list of layers.
 */
package telmeto.wallpapers.network.model

import telmeto.wallpapers.model.Colors

/**
 * As a data class, its equality, hashCode and copy use all these constructor properties, and
 * fallbackImageUrl defaults to null, so callers may omit it.
 */
data class WallpaperRemixParallaxNetwork(
    override val id: String,
    override val label: String,
    override val colors: Colors?,
    val layers: List<WallpaperLayerNetwork>,
    override val isDark: Boolean,
    override val designId: String,
    override val displayOrder: Int?,
    override val previews: PreviewsNetwork,
    override val sceneAlignment: String?,
    override val cutoutSide: String?,
    override val isMultilayer: Boolean?,
    override val contentTier: String?,
    override val inputRotationScaler: Double?,
    override val sourceLink: String?,
    override val sourceLinkDescription: String?,
    override val buyLink: String?,
    override val buyLinkDescription: String?,
    override val author: String?,
    override val authorLink: String?,
    override val fallbackImageUrl: String? = null,
) : WallpaperRemixNetwork()
