/*
 * View holder storing its SectionHeaderBinding typed alongside BaseHolder's generic binding field.
 */
package telmeto.feed.holder;

import binding.SectionHeaderBinding;

public final class WallpaperHolder extends BaseHolder {
    public final SectionHeaderBinding viewBinding;

    public WallpaperHolder(SectionHeaderBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }
}
