/*
 * LiveData observer that copies each Boolean delivered by the master switch into the preference
 * returned by getUserSettingD0, reached through its owner binder.
 */
package app.settings.ui2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.prefs2.MutablePreference;

public final class ToggleObserver<T> implements Observer
{
    public final MasterSwitchSettingsViewModel.MasterSwitchBinder owner;
    
    public ToggleObserver(final MasterSwitchSettingsViewModel.MasterSwitchBinder owner) {
        this.owner = owner;
    }
    
    @Override
    public void onChanged(final Object t) {
        final Boolean b = (Boolean)t;
        final MutablePreference<Boolean> preference = this.owner.userPreferences.getUserSettingD0();
        // A null value fails this check and throws before the preference is touched.
        Intrinsics.checkNotNullExpressionValue(b, "it");
        preference.setDefault(b);
    }
}
