package telmeto.feed.holder;

import app.ui.binding.SeeAllBaseBinding;

public final class WallpaperHolder extends BaseHolder {
    /**
     * Same object as the base binding, kept with its concrete type.
     */
    public final SeeAllBaseBinding viewBinding;

    public WallpaperHolder(SeeAllBaseBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
