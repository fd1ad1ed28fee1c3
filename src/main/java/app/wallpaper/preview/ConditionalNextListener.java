/*
 * Forwards a click to onNextClicked only when the button state says the previewed wallpaper is not
 * the current system wallpaper.
 */
package app.wallpaper.preview;

import android.view.View;

public final class ConditionalNextListener implements View.OnClickListener {
    public final PreviewActionListener listener;
    public final NftWallpaperPreviewButtonViewStates state;

    public ConditionalNextListener(NftWallpaperPreviewButtonViewStates state, PreviewActionListener listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The flag is read on each click from the state object given at construction. When it is
        // true, the click does nothing.
        if (!this.state.isCurrentSystemWallpaper) {
            this.listener.onNextClicked();
        }
    }
}
