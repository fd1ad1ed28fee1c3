/*
 * Abstract binding whose one public field is the LinearLayout passed in, kept beside the library's
 * own root view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryHeaderBinding extends ViewDataBinding {

    public final LinearLayout root;

    public CategoryHeaderBinding(Object bindingComponent, View rootView, int localFieldCount, LinearLayout root) {
        super(bindingComponent, rootView, localFieldCount);

        this.root = root;
    }

}
