/*
 * Base binding for a layout whose list view may be a LinearLayout or a RecyclerView, chosen by
 * which constructor a subclass calls.
 */
package app.settings.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {

    /**
     * Typed as Object, so callers cast it to the list type they expect.
     */
    public Object listView;

    public AbstractListBinding(final Object bindingComponent, final View root, final int localFieldCount, final LinearLayout list) {
        super(bindingComponent, root, localFieldCount);
        this.listView = list;
    }

    public AbstractListBinding(final Object bindingComponent, final View root, final int localFieldCount, final RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.listView = list;
    }

    /**
     * Leaves listView null, so code reading it must handle the no-list case.
     */
    public AbstractListBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
