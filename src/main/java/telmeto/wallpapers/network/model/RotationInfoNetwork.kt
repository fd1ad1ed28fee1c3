/*
 * Network rotation settings; time and direction are both optional and default to null.
 */
package telmeto.wallpapers.network.model

data class RotationInfoNetwork(
    val time: Int? = null,
    val direction: String? = null,
)
