/*
 * Toggles the preview's info sheet on each event, ignoring the value, and animates the surrounding
 * chrome to match. When the sheet was expanded it is hidden, the status-bar backdrop slides up by
 * its own height, low-profile mode is set and the toolbar's visibility is animated with false.
 * From any other state the sheet expands and each of these steps runs the other way.
 */
package telmeto.preview

import android.animation.ValueAnimator
import android.view.View

import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior

import previewui.DrawableAlphaAnimator as DrawableAlphaListener
import app.prefs.live.animateVisibility
import app.binding.NftWallpaperPreviewBinding

class SheetToggleObserver(
    private val binding: NftWallpaperPreviewBinding,
    private val behavior: BottomSheetBehavior<out View?>,
    private val fragment: NftWallpaperPreviewFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // expand is true when the sheet is currently expanded, so true means it is about to be
        // hidden.
        val expand = behavior.state == BottomSheetBehavior.STATE_EXPANDED
        behavior.state = if (expand) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_EXPANDED

        // wallpaper preview buttons
        val drawables = listOfNotNull(
            binding.previousButton?.drawable,
            binding.nextButton?.drawable
        )
        if (drawables.isNotEmpty()) {
            ValueAnimator.ofInt(0, 255).apply {
                duration = 300.toLong()
                addUpdateListener(DrawableAlphaListener(drawables, expand))
                // Only runs for previous or next buttons that exist. reverse() runs the values
                // from 255 down to 0 and start() runs them from 0 up to 255, each over 300 ms.
                if (expand) reverse() else start()
            }
        }

        // status
        binding.statusBarBackground.animate()
            .translationY(if (expand) -binding.statusBarBackground.height.toFloat() else 0f)
            .setDuration(300.toLong())
            .start()

        with(fragment.activity) {
            val flags = this?.window?.decorView?.systemUiVisibility
            if (flags != null) {
                this?.window?.decorView?.systemUiVisibility =
                    if (expand) flags or View.SYSTEM_UI_FLAG_LOW_PROFILE else flags and View.SYSTEM_UI_FLAG_LOW_PROFILE.inv()
            }
        }

        // toolbar
        binding.toolbar.run {
            animateVisibility(!expand, 300.toLong())
        }
    }
}
