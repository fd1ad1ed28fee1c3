/*
 * Network translation settings; time, angle and direction all default to null.
 */
package telmeto.wallpapers.network.model

data class TranslationInfoNetwork(
    val time: Int? = null,
    val angle: Int? = null,
    val direction: String? = null,
)
