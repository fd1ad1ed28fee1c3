/*
 * Forwards each click as onSelectedChanged(true). It never passes false, so it can only report a
 * selection.
 */
package wallpaper.preview;

import android.view.View;

public final class SelectClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions listener;

    public SelectClickListener(WallpaperPreviewActions listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onSelectedChanged(true);
    }
}
