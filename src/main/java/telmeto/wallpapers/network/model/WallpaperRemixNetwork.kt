/*
 * A sealed base for remix records as they arrive from the network. toWallpaperRemix switches on
 * the concrete subclass to build the matching app-side remix model.
 */
package telmeto.wallpapers.network.model

import telmeto.wallpapers.model.Colors

/**
 * Being sealed, its subclasses must sit in this package and module. That lets a when over it be
 * exhaustive without an else branch.
 */
sealed class WallpaperRemixNetwork {
    abstract val id: String
    abstract val label: String
    abstract val colors: Colors?
    abstract val previews: PreviewsNetwork
    abstract val designId: String
    abstract val isDark: Boolean
    abstract val displayOrder: Int?
    abstract val sceneAlignment: String?
    abstract val cutoutSide: String?
    abstract val isMultilayer: Boolean?
    abstract val contentTier: String?
    abstract val inputRotationScaler: Double?
    abstract val sourceLink: String?
    abstract val sourceLinkDescription: String?
    abstract val buyLink: String?
    abstract val buyLinkDescription: String?
    abstract val author: String?
    abstract val authorLink: String?
    abstract val fallbackImageUrl: String?
}
