/*
 * Enumerates three preview layouts: multi-column, single-column and thumbnail.
 */
package telmeto.wallpapers.model

import androidx.annotation.Keep

@Keep
enum class PreviewType {
    MULTI_COLUMN,
    SINGLE_COLUMN,
    THUMBNAIL
}
