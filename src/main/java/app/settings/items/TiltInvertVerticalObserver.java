/*
 * Persists the invert-vertical switch, reaching preferenceStorage through its binder, that
 * binder's section and the section's SettingsItemFactory.
 */
package app.settings.items;

import androidx.lifecycle.Observer;
import app.prefs2.MutablePreference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes each checked change of the invert-vertical switch into
 * preferenceStorage.getUserPrefM().
 */
public final class TiltInvertVerticalObserver<T> implements Observer {
    public final TiltInvertVerticalBinder parent;

    public TiltInvertVerticalObserver(TiltInvertVerticalBinder tiltInvertVerticalBinder) {
        this.parent = tiltInvertVerticalBinder;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean checked = (Boolean) obj;
        MutablePreference<Boolean> preference = this.parent.parent.parent.preferenceStorage.getUserPrefM();
        // A null value fails this check before anything is written, so setDefault never receives
        // null.
        Intrinsics.checkNotNullExpressionValue(checked, "checked");
        preference.setDefault(checked);
    }
}
