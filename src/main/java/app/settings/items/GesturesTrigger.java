/*
 * Fallback click for the gestures row: it reaches through the group binder to its
 * WallpaperItemFactory and posts Unit to that factory's trigger event.
 */
package app.settings.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GesturesTrigger extends Lambda implements Function0 {

    public final GesturesGroupConfig group;

    @Override
    public final Object invoke() {

        group.factory.trigger.setValue(Unit.INSTANCE);

        return Unit.INSTANCE;
    }

    public GesturesTrigger(GesturesGroupConfig group) {
        super(0);
        this.group = group;
    }
}
