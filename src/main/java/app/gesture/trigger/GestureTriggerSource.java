/*
 * Read, write and status access to one trigger per gesture, plus a LiveData of change signals.
 */
package app.gesture.trigger;

import androidx.lifecycle.LiveData;

import app.launcher.TriggerItem;

import gesture.GestureType;

import kotlin.Unit;

public interface GestureTriggerSource {
    LiveData<Unit> getChanges();

    int checkGestureStatus(GestureType gesture);

    TriggerItem getTrigger(GestureType gesture);

    void setTrigger(GestureType gesture, TriggerItem triggerItem);
}
