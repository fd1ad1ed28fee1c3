/*
 * Click handler for the theme settings row. It climbs from initializer to factory to
 * GestureSettingsItems and posts Unit on flickSpeedState, returning that same Unit.
 */
package app.settings;

import app.livedata.SingleLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThemeSettingsClickAction extends Lambda implements Function0 {
    public final ThemeSettingsItemInitializer owner;

    public ThemeSettingsClickAction(ThemeSettingsItemInitializer thisRef) {
        super(0);
        this.owner = thisRef;
    }

    @Override
    public Object invoke() {
        SingleLiveData<Unit> event = this.owner.owner.owner.flickSpeedState;
        Unit unit = Unit.INSTANCE;
        event.setValue(unit);
        return unit;
    }
}
