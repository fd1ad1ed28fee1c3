/*
 * Holds a required loading color plus optional palette colors and a background color, each of
 * which is left null when it is not available.
 */
package telmeto.wallpapers.model

data class Colors(
    val loadingColor: Int,
    val vibrantColor: Int? = null,
    val mutedColor: Int? = null,
    val lightVibrantColor: Int? = null,
    val lightMutedColor: Int? = null,
    val darkVibrantColor: Int? = null,
    val darkMutedColor: Int? = null,
    val backgroundColor: Int? = null
) {
    /**
     * Returns true if any of the six palette colors is set. loadingColor and backgroundColor are
     * not checked.
     */
    fun hasPaletteColors(): Boolean {
        return vibrantColor != null || mutedColor != null || lightVibrantColor != null ||
                lightMutedColor != null || darkVibrantColor != null || darkMutedColor != null
    }
}
