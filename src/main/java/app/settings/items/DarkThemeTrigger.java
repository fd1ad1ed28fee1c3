/*
 * Fallback click action for the dark-theme row: it goes through the config to the owning section
 * and posts Unit to that section's clicked event.
 */
package app.settings.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DarkThemeTrigger extends Lambda implements Function0 {

    public final DarkThemeConfig config;

    @Override
    public final Object invoke() {

        config.section.clicked.setValue(Unit.INSTANCE);

        return Unit.INSTANCE;
    }

    public DarkThemeTrigger(DarkThemeConfig config) {
        super(0);
        this.config = config;
    }
}
