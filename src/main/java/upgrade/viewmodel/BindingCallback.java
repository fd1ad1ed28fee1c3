/*
 * Single-method callback that receives a view, its lifecycle owner and a name string.
 */
package upgrade.viewmodel;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public interface BindingCallback {
    void onViewBound(LifecycleOwner viewLifecycleOwner, View view, String name);
}
