/*
 * Pushes probability-slider progress back into user preferences: each change is divided by 10,
 * logged and written to the getUserSettingH preference, which ScheduledChangeViewModel also
 * observes to refresh the slider's percent and summary.
 */
package app.settings.schedule;

import androidx.lifecycle.Observer;

import app.logging.Logger2;

public final class ProbabilityObserver<T> implements Observer {
    public final ScheduledChangeViewModel.ProbabilityItemInitializer owner;

    @Override
    public void onChanged(Object o) {
        // Slider progress runs from 0 to 10; the stored probability is a fraction
        float floatValue = (Float) o / 10.0F;
        Logger2.debug("changeTypeProbabilitySliderValue=%s", floatValue);
        owner.userPreferences.getUserSettingH().setValue(floatValue);
    }

    public ProbabilityObserver(ScheduledChangeViewModel.ProbabilityItemInitializer owner) {
        this.owner = owner;
    }
}
