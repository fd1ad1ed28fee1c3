/*
 * Click handler that forwards a tap to onApplyUnlockClick unless the stored button state says the
 * wallpaper is already the system wallpaper.
 */
package wallpaper.preview;

import android.view.View;

public final class ApplyUnlockClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so the check reads the state as it was when this listener was
     * made.
     */
    public final WallpaperPreviewButtonViewStates viewStates;
    public final WallpaperPreviewActions listener;

    @Override
    public final void onClick(View view) {
        // Only applies when the wallpaper is not already the system wallpaper
        if (!viewStates.isCurrentSystemWallpaper) {
            listener.onApplyUnlockClick();
        }
    }

    public ApplyUnlockClickListener(WallpaperPreviewButtonViewStates viewStates, WallpaperPreviewActions listener) {
        this.viewStates = viewStates;
        this.listener = listener;
    }
}
