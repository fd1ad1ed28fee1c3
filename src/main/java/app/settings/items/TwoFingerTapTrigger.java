/*
 * Click action that posts GESTURE_TWO_FINGER_TAP to statusClicked on the binder's parent; the
 * posted value names the gesture instead of being Unit.
 */
package app.settings.items;

import gesture.GestureType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TwoFingerTapTrigger extends Lambda implements Function0 {

    public final TwoFingerTapBinder binder;

    @Override
    public final Object invoke() {
        binder.parent.statusClicked.setValue(GestureType.GESTURE_TWO_FINGER_TAP);
        return Unit.INSTANCE;
    }

    public TwoFingerTapTrigger(TwoFingerTapBinder binder) {
        super(0);
        this.binder = binder;
    }
}
