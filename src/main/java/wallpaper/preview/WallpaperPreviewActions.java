package wallpaper.preview;

/**
 * Each click listener in this package forwards to one of these methods.
 */
public interface WallpaperPreviewActions {
    void onSelectedChanged(boolean selected);

    void onPreviewClick();

    void onBackClick();

    void onSetWallpaperClick();

    void onApplyUnlockClick();

    void onShareClick();

    void onDownloadClick();

    void onRemixClick();

    void onInfoClick();

    void onCustomizeClick();

    // The action row's other buttons (unlock through the meter or with credits, upgrade, licence
    // check, install from an instant app).
    void onUnlockClick();

    void onUnlockWithCreditsClick();

    void onUnlockDesignWithCreditsClick();

    void onUpgradeClick();

    void onCheckLicenseClick();

    void onInstallClick();
}
