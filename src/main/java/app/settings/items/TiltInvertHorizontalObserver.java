/*
 * Persists the invert-horizontal switch, reaching preferenceStorage through its binder, that
 * binder's section and the section's SettingsItemFactory.
 */
package app.settings.items;

import androidx.lifecycle.Observer;
import app.prefs2.MutablePreference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes each checked change of the invert-horizontal switch into
 * preferenceStorage.getUserPrefL().
 */
public final class TiltInvertHorizontalObserver<T> implements Observer {
    public final TiltInvertHorizontalBinder parent;

    public TiltInvertHorizontalObserver(TiltInvertHorizontalBinder tiltInvertHorizontalBinder) {
        this.parent = tiltInvertHorizontalBinder;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean checked = (Boolean) obj;
        MutablePreference<Boolean> preference = this.parent.parent.parent.preferenceStorage.getUserPrefL();
        // A null value fails this check before anything is written, so setDefault never receives
        // null.
        Intrinsics.checkNotNullExpressionValue(checked, "checked");
        preference.setDefault(checked);
    }
}
