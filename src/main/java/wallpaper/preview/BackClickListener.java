/*
 * Forwards every click to onBackClick, the same call BackButtonClickListener makes, and ignores
 * the view argument.
 */
package wallpaper.preview;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions listener;

    public BackClickListener(WallpaperPreviewActions listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onBackClick();
    }
}
