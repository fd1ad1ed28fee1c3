/*
 * Fallback click for the three-finger-tap row. It posts GESTURE_THREE_FINGER_TAP, rather than
 * Unit, to the gestureEvent of the factory that created the config.
 */
package app.settings.items;

import gesture.GestureType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThreeFingerTapTrigger extends Lambda implements Function0 {

    public final ThreeFingerTapConfig config;

    @Override
    public final Object invoke() {
        config.factory.gestureEvent.setValue(GestureType.GESTURE_THREE_FINGER_TAP);
        return Unit.INSTANCE;
    }

    public ThreeFingerTapTrigger(ThreeFingerTapConfig config) {
        super(0);
        this.config = config;
    }
}
