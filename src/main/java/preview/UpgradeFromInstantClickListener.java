package preview;

import android.view.View;

import wallpaper.preview.WallpaperPreviewActions;

/**
 * The instant app's "Upgrade" button in the preview: offers to install the full app.
 */
public final class UpgradeFromInstantClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions presenter;

    public UpgradeFromInstantClickListener(WallpaperPreviewActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.onInstallClick();
    }
}
