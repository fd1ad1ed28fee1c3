package app.settings.items;

import androidx.lifecycle.Observer;

public final class ProgressLabelObserver<T> implements Observer {
    public final SpinSpeedSliderConfig parent;

    public ProgressLabelObserver(SpinSpeedSliderConfig spinSpeedSliderConfig) {
        this.parent = spinSpeedSliderConfig;
    }

    @Override
    public void onChanged(Object obj) {
        // Divides progress by 20, the step count used in SpinSpeedSliderConfig; for example, 18
        // stores 0.9.
        double rotationSpeedIntensityProgress = (Float) obj / 20;
        aq.a_2.a("rotationSpeedIntensityProgress=%.3f", rotationSpeedIntensityProgress);
        this.parent.factory.settings.userPreferences.getUserPrefU().setDefault(rotationSpeedIntensityProgress);
    }
}
