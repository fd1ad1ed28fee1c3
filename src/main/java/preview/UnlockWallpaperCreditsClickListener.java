package preview;

import android.view.View;

import wallpaper.preview.WallpaperPreviewActions;

/**
 * The preview's credit button for the selected remix: spends its cost to unlock it.
 */
public final class UnlockWallpaperCreditsClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions presenter;

    public UnlockWallpaperCreditsClickListener(WallpaperPreviewActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.onUnlockWithCreditsClick();
    }
}
