/*
 * Divides each rotation-intensity progress value by 20 and stores the result as the default of
 * getUserPrefT in userPreferences.
 */
package app.settings.items;

import androidx.lifecycle.Observer;

public final class RotationIntensityObserver<T> implements Observer {
    public final RotationIntensityBinder parent;

    public RotationIntensityObserver(RotationIntensityBinder rotationIntensityBinder) {
        this.parent = rotationIntensityBinder;
    }

    @Override
    public void onChanged(Object obj) {
        // For example, 10 becomes 0.5 and 20 becomes 1.0. A null value fails when it is unboxed.
        double postDragRotationIntensityProgress = (Float) obj / 20;
        aq.a_2.a("postDragRotationIntensityProgress=%.3f", postDragRotationIntensityProgress);
        this.parent.parent.parent.userPreferences.getUserPrefT().setDefault(postDragRotationIntensityProgress);
    }
}
