/*
 * Release action for bindings handed out in a LiveData holder: it runs inline, reading the binding
 * back from the holder and detaching it from its lifecycle owner.
 */
package action.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReleaseLiveBinding extends Lambda implements Function0 {

    public final y_2 bindingData;

    public ReleaseLiveBinding(y_2 liveData) {
        super(0);
        bindingData = liveData;
    }

    @Override
    public Object invoke() {
        ViewDataBinding binding = (ViewDataBinding) bindingData.d();
        // Throws IllegalArgumentException when d() yields null, so a holder without a binding
        // fails loudly.
        if (binding == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // setLifecycleOwner(null) is called on the binding before the holder is emptied.
        binding.setLifecycleOwner(null);
        bindingData.m(null);
        return Unit.INSTANCE;
    }
}
