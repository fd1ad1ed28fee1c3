/*
 * Click handler that ignores the clicked view and forwards every tap to onDownloadClick on the
 * given actions.
 */
package wallpaper.preview;

import android.view.View;

public final class DownloadClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions listener;

    public DownloadClickListener(WallpaperPreviewActions listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onDownloadClick();
    }
}
