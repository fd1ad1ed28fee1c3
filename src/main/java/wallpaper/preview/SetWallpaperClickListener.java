/*
 * Click handler that ignores the clicked view and forwards every tap to onSetWallpaperClick on the
 * given actions.
 */
package wallpaper.preview;

import android.view.View;

public final class SetWallpaperClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions listener;

    public SetWallpaperClickListener(WallpaperPreviewActions listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onSetWallpaperClick();
    }
}
