package preview;

import android.view.View;

import wallpaper.preview.WallpaperPreviewActions;

/**
 * The preview's "Upgrade" button.
 */
public final class UpgradeClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions presenter;

    public UpgradeClickListener(WallpaperPreviewActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.onUpgradeClick();
    }
}
