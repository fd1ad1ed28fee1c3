package telmeto.wallpapers.network.model

import telmeto.wallpapers.model.Colors

/**
 * Model representing a single wallpaper remix color variant from the network.
 * Extends WallpaperRemixNetwork.
 */
data class WallpaperRemixColorNetwork(
    override val id: String,
    override val label: String,
    override val colors: Colors?,
    override val isDark: Boolean,
    override val designId: String,
    override val displayOrder: Int?,
    override val previews: PreviewsNetwork,
    override val sceneAlignment: String? = null,
    override val cutoutSide: String? = null,
    override val isMultilayer: Boolean? = false,
    override val contentTier: String?,
    override val inputRotationScaler: Double? = null,
    override val sourceLink: String?,
    override val sourceLinkDescription: String?,
    override val buyLink: String?,
    override val buyLinkDescription: String?,
    override val author: String?,
    override val authorLink: String?,
    override val fallbackImageUrl: String? = null
) : WallpaperRemixNetwork()
