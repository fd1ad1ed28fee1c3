/*
 * Applies window insets from the observed Rect to the preview layout: the top inset sets the
 * status-bar backdrop's height and the bottom inset pads the info sheet.
 */
package telmeto.preview

import android.graphics.Rect

import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer

import art.cryptowalls.playstore.R

import app.binding.NftWallpaperPreviewBinding

class InsetsListener(
    private val binding: NftWallpaperPreviewBinding,
    private val fragment: NftWallpaperPreviewFragment
) : Observer<Rect> {

    override fun onChanged(value: Rect) {
        with(binding.statusBarBackground) {
            updateLayoutParams {
                height = value.top
            }
        }

        with(binding.previewInfoContents) {
            // A 48 px bottom inset with margin_normal at 16 px gives 64 px of bottom padding; the
            // other sides keep their current padding.
            setPadding(
                paddingLeft, paddingTop, paddingRight,
                value.bottom + fragment.resources.getDimensionPixelSize(R.dimen.margin_normal)
            )
        }
    }
}
