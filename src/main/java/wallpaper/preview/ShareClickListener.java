/*
 * Forwards every click to onShareClick on the given actions, without reading the clicked view or
 * any state.
 */
package wallpaper.preview;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions listener;

    public ShareClickListener(WallpaperPreviewActions listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onShareClick();
    }
}
