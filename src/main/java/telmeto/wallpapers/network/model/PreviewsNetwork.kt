/*
 * Network form of the preview image URLs; only thumb may be null.
 */
package telmeto.wallpapers.network.model

data class PreviewsNetwork(
    val multiColumn: String,
    val singleColumn: String,
    val thumb: String?,
)
