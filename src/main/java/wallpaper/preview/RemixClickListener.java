/*
 * Forwards every click to onRemixClick on the given actions, without reading the clicked view or
 * any state.
 */
package wallpaper.preview;

import android.view.View;

public final class RemixClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions listener;

    public RemixClickListener(WallpaperPreviewActions listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onRemixClick();
    }
}
