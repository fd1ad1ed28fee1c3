package upgrade.viewmodel;

import android.view.View;

import androidx.lifecycle.r_2;

/**
 * Receives the view's lifecycle owner, the view, and a name.
 */
public interface BindingCallback {
    void onViewBound(r_2 viewLifecycleOwner, View view, String name);
}
