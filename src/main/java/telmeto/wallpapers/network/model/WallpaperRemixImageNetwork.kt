/*
 * Holds the network form of an image remix. It carries every field that WallpaperRemixNetwork
 * requires, plus a full-size Image. toWallpaperRemix turns it into a WallpaperRemixImage and
 * passes fullImage through unchanged.
 */
package telmeto.wallpapers.network.model

import telmeto.wallpapers.model.Colors
import app.image2.Image

/**
 * As a data class, its equality, hashCode and copy cover all constructor fields, fullImage
 * included. Fields with a null default may be left out when building one.
 */
data class WallpaperRemixImageNetwork(
    override val id: String,
    override val label: String,
    override val colors: Colors?,
    override val previews: PreviewsNetwork,
    val fullImage: Image,
    override val isDark: Boolean,
    override val designId: String,
    override val displayOrder: Int?,
    override val sceneAlignment: String? = null,
    override val cutoutSide: String? = null,
    override val isMultilayer: Boolean?,
    override val contentTier: String?,
    override val inputRotationScaler: Double?,
    override val sourceLink: String? = null,
    override val sourceLinkDescription: String? = null,
    override val buyLink: String? = null,
    override val buyLinkDescription: String? = null,
    override val author: String? = null,
    override val authorLink: String? = null,
    override val fallbackImageUrl: String? = null,
) : WallpaperRemixNetwork()
