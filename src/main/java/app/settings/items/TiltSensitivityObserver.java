/*
 * Stores each tilt slider value divided by 15 as the default of getUserSettingD in
 * preferenceStorage.
 */
package app.settings.items;

import androidx.lifecycle.Observer;

public final class TiltSensitivityObserver<T> implements Observer {
    public final TiltSensitivityBinder parent;

    public TiltSensitivityObserver(TiltSensitivityBinder tiltSensitivityBinder) {
        this.parent = tiltSensitivityBinder;
    }

    @Override
    public void onChanged(Object obj) {
        // For example, 3 becomes 0.2. A null value fails when it is unboxed.
        double tiltProgress = (Float) obj / 15;
        aq.a_2.a("tiltProgress=%.3f", tiltProgress);
        this.parent.parent.parent.preferenceStorage.getUserSettingD().setDefault(tiltProgress);
    }
}
