package preview;

import android.view.View;

import wallpaper.preview.WallpaperPreviewActions;

/**
 * The preview's unlock buttons for a locked remix: opens the feature meter for its tier.
 */
public final class UnlockWallpaperClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions presenter;

    public UnlockWallpaperClickListener(WallpaperPreviewActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.onUnlockClick();
    }
}
