/*
 * Detaches the binding in slot 0 of the host's shared array from its lifecycle owner, then nulls
 * that slot.
 */
package action.databinding;

import androidx.databinding.ViewDataBinding;

public final class BindingReleaseTask implements Runnable {

    public final PostBindingRelease host;

    public BindingReleaseTask(PostBindingRelease host) {
        this.host = host;
    }

    @Override
    public final void run() {
        ViewDataBinding binding = host.bindings[0];
        // A second run finds the slot already cleared and throws.
        if (binding == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        binding.setLifecycleOwner(null);
        host.bindings[0] = null;
    }
}
