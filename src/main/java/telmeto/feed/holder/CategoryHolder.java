/*
 * View holder whose DetailSheetBinding is kept typed; its root view becomes the holder's item
 * view.
 */
package telmeto.feed.holder;

import app.ui.binding.DetailSheetBinding;

public final class CategoryHolder extends BaseHolder {
    public final DetailSheetBinding viewBinding;

    public CategoryHolder(DetailSheetBinding viewBinding) {
        super(viewBinding);
        this.viewBinding = viewBinding;
    }


}
