/*
 * Keeps one binding twice, typed here and generic in BaseHolder, so item code reaches typed views
 * without casting.
 */
package telmeto.feed.holder;

import app.ui.binding.AbstractWallpaperItemBinding;

/**
 * A view holder for {@link AbstractWallpaperItemBinding} layouts.
 */
public final class GridHolder extends BaseHolder {
    public final AbstractWallpaperItemBinding viewBinding;

    public GridHolder(AbstractWallpaperItemBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
