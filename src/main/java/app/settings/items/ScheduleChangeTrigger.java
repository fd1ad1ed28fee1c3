/*
 * Fallback click for the schedule row: it goes through the config to its ScheduleSwitchFactory and
 * posts Unit to that factory's changeEvent.
 */
package app.settings.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScheduleChangeTrigger extends Lambda implements Function0 {

    public final ScheduleSwitchConfig config;

    @Override
    public final Object invoke() {

        config.factory.changeEvent.setValue(Unit.INSTANCE);

        return Unit.INSTANCE;
    }

    public ScheduleChangeTrigger(ScheduleSwitchConfig config) {
        super(0);
        this.config = config;
    }
}
