package app.prefs2;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public interface Preference<T> {
	
	String key();
	
	Subscription observe(LifecycleOwner lifecycleOwner, boolean callImmediately, Function1<? super T, kotlin.Unit> callback);
	
	T value();
	
	public final class DefaultImpls {
		
		// Fills in the defaults for the arguments whose bits are set in mask.
		public static Subscription observe(Preference preference, LifecycleOwner lifecycleOwner, boolean callImmediately, Function1 callback, int mask, Object marker) {
			
			// Bit 1 of mask forces lifecycleOwner to null and bit 2 forces callImmediately to
			// true. Mask 3 gives null and true.
			return preference.observe((mask & 1) != 0 ? null : lifecycleOwner, (mask & 2) != 0 ? true : callImmediately, callback);
		}

		// The same, under its Kotlin default-arguments name.
		public static Subscription observe$default(Preference preference, LifecycleOwner lifecycleOwner, boolean callImmediately, Function1 callback, int mask, Object marker) {
			return observe(preference, lifecycleOwner, callImmediately, callback, mask, marker);
		}
	}
}
