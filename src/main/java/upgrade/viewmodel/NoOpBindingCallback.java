package upgrade.viewmodel;

import android.view.View;

import androidx.lifecycle.r_2;

/**
 * Ignores every call, for bindings that need no reaction.
 */
public final class NoOpBindingCallback implements BindingCallback {
    @Override
    public void onViewBound(r_2 viewLifecycleOwner, View view, String name) {
    }
}
