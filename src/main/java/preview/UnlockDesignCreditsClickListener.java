package preview;

import android.view.View;

import wallpaper.preview.WallpaperPreviewActions;

/**
 * The preview's credit button for the whole design: spends its cost to unlock every remix.
 */
public final class UnlockDesignCreditsClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions presenter;

    public UnlockDesignCreditsClickListener(WallpaperPreviewActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.onUnlockDesignWithCreditsClick();
    }
}
