package audio;

import app.ui.binding.WallpaperPreviewBinding3;

import telmeto.feed.holder.BaseHolder;

/**
 * Holder of the feed's audio preview row (R.layout.item_wallpaper_feed_audio).
 */
public final class AudioPreviewHolder extends BaseHolder {
    /**
     * Same object as the base binding, kept with its concrete type.
     */
    public final WallpaperPreviewBinding3 viewBinding;

    public AudioPreviewHolder(WallpaperPreviewBinding3 viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
