/*
 * Forwards each LiveData change to a stored Function1 and discards its result. The index is stored
 * and switched on in both the constructor and onChanged, but every branch stores or invokes the
 * same action, so any index value behaves the same.
 */
package settings;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import eo.Intrinsics;

public final class IndexedObserver implements Observer {
	public final int index;
	public final Function1 action;

	public IndexedObserver(Function1 action, int index) {
		this.index = index;
		switch (this.index) {
			case 0:
				this.action = action;
				return;
			case 1:
				this.action = action;
				return;
			case 2:
				this.action = action;
				return;
			case 3:
				this.action = action;
				return;
			case 4:
				this.action = action;
				return;
			default:
				this.action = action;
				return;
		}
	}

	@Override
	public final void onChanged(Object value) {
		// Each case calls action with the new value; only the null check on the returned value
		// differs from a plain call.
		switch (this.index) {
			case 0:
				Intrinsics.f(action.invoke(value), "invoke(...)");
				return;
			case 1:
				Intrinsics.f(action.invoke(value), "invoke(...)");
				return;
			case 2:
				Intrinsics.f(action.invoke(value), "invoke(...)");
				return;
			case 3:
				Intrinsics.f(action.invoke(value), "invoke(...)");
				return;
			default:
				Intrinsics.f(action.invoke(value), "invoke(...)");
				return;
		}
	}
}
