/*
 * Pairs each media kind with a lowercase code, for example Image with "image".
 */
package telmeto.wallpapers.model

import androidx.annotation.Keep

@Keep
enum class MediaType(val code: String) {
    Audio("audio"),
    Image("image"),
    Video("video")
}
