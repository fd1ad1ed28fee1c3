/*
 * BindingCallback implementation whose onViewBound ignores all three arguments and does nothing.
 */
package upgrade.viewmodel;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class NoOpBindingCallback implements BindingCallback {
    @Override
    public void onViewBound(LifecycleOwner viewLifecycleOwner, View view, String name) {
    }
}
