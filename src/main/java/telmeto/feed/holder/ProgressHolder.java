/*
 * View holder that keeps its WallpaperActionsBinding typed next to BaseHolder's generic reference
 * to it.
 */
package telmeto.feed.holder;

import app.ui.binding.WallpaperActionsBinding;

public final class ProgressHolder extends BaseHolder {
    public final WallpaperActionsBinding viewBinding;

    public ProgressHolder(WallpaperActionsBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
