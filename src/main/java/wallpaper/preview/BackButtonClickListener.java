/*
 * Click handler that ignores the clicked view and forwards every tap to onBackClick on the given
 * actions.
 */
package wallpaper.preview;

import android.view.View;

public final class BackButtonClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions listener;

    public BackButtonClickListener(WallpaperPreviewActions listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onBackClick();
    }
}
