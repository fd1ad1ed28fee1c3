/*
 * Settings state for a master switch that maps the inherited checked value to a text resource and
 * a background resource. Each derived LiveData recomputes from checked whenever checked changes
 * and it has active observers. The on and off resources default to the on and off strings and the
 * master switch backgrounds, and they are read at each emission, so they can be replaced before
 * checked emits.
 */
package settings;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import art.cryptowalls.playstore.R;

import eo.Intrinsics;

import java.util.Objects;

public final class SwitchSettingsState extends SettingsState {
	public int onText;
	public int offText;
	public int onDrawable;
	public int offDrawable;
	public final MediatorLiveData<Integer> textResource = new MediatorLiveData<>();
	public final MediatorLiveData<Integer> summaryResource = new MediatorLiveData<>();
	public final MediatorLiveData<Integer> backgroundResource = new MediatorLiveData<>();

	public SwitchSettingsState() {
		onText = R.string.on;
		offText = R.string.off;
		onDrawable = R.drawable.bg_master_switch_on;
		offDrawable = R.drawable.bg_master_switch_off;
		textResource.addSource(checked, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean value) {
				MediatorLiveData<Integer> target = textResource;
				Intrinsics.f((Object) value, "checked");
				// checked true yields onText and false yields offText; a null emission throws when
				// value is unboxed.
				target.setValue(Integer.valueOf(value.booleanValue() ? onText : offText));
			}
		});
		summaryResource.addSource(checked, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean value) {
				MediatorLiveData<Integer> target = summaryResource;
				Intrinsics.f((Object) value, "checked");
				value.booleanValue();
				Objects.requireNonNull(SwitchSettingsState.this);
				// summaryResource is set to null for either value of checked.
				target.setValue(null);
			}
		});
		backgroundResource.addSource(checked, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean value) {
				MediatorLiveData<Integer> target = backgroundResource;
				Intrinsics.f((Object) value, "checked");
				// Same mapping as the text: true picks onDrawable and false picks offDrawable.
				target.setValue(Integer.valueOf(value.booleanValue() ? onDrawable : offDrawable));
			}
		});
	}

}
