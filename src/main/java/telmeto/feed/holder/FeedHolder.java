package telmeto.feed.holder;

import app.ui.binding.SolmeNixBinding;

import app.solmenix.SolmeNixHighlighter;

public final class FeedHolder extends BaseHolder {
    /**
     * Same object as the base binding, kept with its concrete type.
     */
    public final SolmeNixBinding contentBinding;

    /**
     * Created with each holder, so this class never shares a highlighter between holders.
     */
    public final SolmeNixHighlighter helper = new SolmeNixHighlighter();

    /**
     * Creates a new instance from the given view binding type.
     *
     * @param contentBinding the binding of the item layout.
     */
    public FeedHolder(SolmeNixBinding contentBinding) {
        super(contentBinding);
        this.contentBinding = contentBinding;
    }
}
