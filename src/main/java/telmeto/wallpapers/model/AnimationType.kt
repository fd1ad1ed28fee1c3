/*
 * Lists the animation kinds, with NONE for no animation; @Keep retains the names.
 */
package telmeto.wallpapers.model

import androidx.annotation.Keep

@Keep
enum class AnimationType {
    TRANSLATION,
    ROTATION,
    BOUNCE,
    NONE
}
