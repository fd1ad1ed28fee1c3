/*
 * Turns slider progress into a stored schedule. The float value is rounded to an index into
 * ScheduledChangeInterval, and that entry's durationMillis becomes the default of the
 * getUserSettingP preference.
 */
package app.settings.items;

import androidx.lifecycle.Observer;
import app.logging.Logger2;
import kotlin.math.MathKt;
import telmeto.settings.scheduledchange.ScheduledChangeInterval;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleIntervalObserver<T> implements Observer<T> {

    public final ScheduleIntervalConfig config;

    @Override
    public void onChanged(Object it) {

        Float scheduledChangeSliderValue = (Float) it;
        Intrinsics.checkNotNullExpressionValue(scheduledChangeSliderValue, "it");

        // roundToInt rounds halves upward: 3.5 gives 4 and 3.4 gives 3. NaN makes it throw, and an
        // index outside values() throws ArrayIndexOutOfBoundsException.
        int index = MathKt.roundToInt(scheduledChangeSliderValue);

        Logger2.verbose("scheduledChangeSliderValue=%s", index);

        this.config.factory.settings.userPreferences.getUserSettingP().setDefault(ScheduledChangeInterval.values()[index].durationMillis);
    }

    public ScheduleIntervalObserver(ScheduleIntervalConfig config) {

        this.config = config;
    }
}
