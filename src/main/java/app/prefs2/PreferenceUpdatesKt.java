/*
 * Connects a Preference to a MutableLiveData: each value the preference reports is handed to
 * ViewAnimations.setValueIfNew.
 */
package app.prefs2;

import androidx.lifecycle.MutableLiveData;

import app.prefs.live.ViewAnimations;

public final class PreferenceUpdatesKt {
	
	public static final <T> Subscription updateOnChange(final Preference<T> $this$updateOnChange, final MutableLiveData<T> liveData) {
		eo.p_2.g($this$updateOnChange, "$this$updateOnChange");
		final class ValueUpdater extends zl.j_2 implements yl.l_2 {
			ValueUpdater() {
				super(1);
			}
			
			@Override
			public Object n(Object it) {
				ViewAnimations.setValueIfNew(liveData, it);
				return kotlin.Unit.INSTANCE;
			}
		}
		// Mask 3 overrides both given arguments, so observe gets a null owner and callImmediately
		// set to true.
		return Preference.DefaultImpls.observe($this$updateOnChange, null, false, new ValueUpdater(), 3, null);
	}
}
