package preview;

import android.view.View;

import wallpaper.preview.WallpaperPreviewActions;

/**
 * The preview's "Check license" button, shown while the app is unlicensed.
 */
public final class CheckLicenseClickListener implements View.OnClickListener {
    public final WallpaperPreviewActions presenter;

    public CheckLicenseClickListener(WallpaperPreviewActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        presenter.onCheckLicenseClick();
    }
}
