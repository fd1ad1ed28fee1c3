/*
 * Observer for the getGestureKeyI preference, registered by GestureTriggerRepository for the
 * gesture with ordinal 2; it forwards each stored string to storeTriggerFromJson for that gesture.
 */
package app.gesture.trigger;

import app.preferences.GesturePreferences;

import gesture.GestureType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GestureUpdateHandler7 extends Lambda<Unit> implements Function1<String, Unit> {
    public final GestureType gesture;
    public final GesturePreferences gesturePreferences;
    public final GestureTriggerRepository repository;

    public GestureUpdateHandler7(GestureType type, GestureTriggerRepository repository, GesturePreferences preferences) {
        super(1);
        this.gesture = type;
        this.repository = repository;
        this.gesturePreferences = preferences;
    }

    @Override
    public Unit invoke(String it) {
        // An empty string removes the trigger; any other string must be valid JSON or the
        // exception escapes this call.
        GestureTriggerRepository.storeTriggerFromJson(this.repository, this.gesture, it);
        return Unit.INSTANCE;
    }
}
