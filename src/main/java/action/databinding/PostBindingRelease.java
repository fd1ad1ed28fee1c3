/*
 * When invoked, posts a BindingReleaseTask for this object to ResetOnDestroy.mainHandler rather
 * than releasing inline; that task later reads and clears bindings[0].
 */
package action.databinding;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostBindingRelease extends Lambda implements Function0 {

    public final ViewDataBinding[] bindings;

    public PostBindingRelease(ViewDataBinding[] viewBindings) {
        super(0);
        bindings = viewBindings;
    }

    @Override
    public final Object invoke() {
        ResetOnDestroy.mainHandler.post(new BindingReleaseTask(this));
        return Unit.INSTANCE;
    }
}
