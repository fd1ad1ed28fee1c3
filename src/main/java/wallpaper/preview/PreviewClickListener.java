/*
 * Click handler that ignores the clicked view and forwards every tap to onPreviewClick on the
 * given actions.
 */
package wallpaper.preview;

import android.view.View;

public final class PreviewClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions listener;

    public PreviewClickListener(WallpaperPreviewActions listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onPreviewClick();
    }
}
