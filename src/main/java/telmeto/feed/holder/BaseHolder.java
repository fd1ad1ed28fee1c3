package telmeto.feed.holder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.ViewHolder} implementation
 * that uses the one generic view binding {@link ViewDataBinding} type.
 */
public abstract class BaseHolder extends RecyclerView.ViewHolder {

    /**
     * Subclasses keep this same object again under its concrete type.
     */
    public final ViewDataBinding binding;

    /**
     * Creates a new ViewHolder with the root view
     * of the {@link ViewDataBinding} instance passed in.
     *
     * @param binding a binding to the root layout view.
     */
    public BaseHolder(final ViewDataBinding binding) {
        // The binding's root becomes the item view; a null binding throws NullPointerException
        // here.
        super(binding.getRoot());
        this.binding = binding;
    }

    // No-op hooks that subclasses may override.

    public void onBindItem() {
    }

    public void onUnbindItem() {
    }

}
