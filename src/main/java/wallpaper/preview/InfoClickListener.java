/*
 * Forwards every click to onInfoClick on the given actions, without reading the clicked view or
 * any state.
 */
package wallpaper.preview;

import android.view.View;

public final class InfoClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions listener;

    public InfoClickListener(WallpaperPreviewActions listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onInfoClick();
    }
}
