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
}
