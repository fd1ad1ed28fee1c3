/*
 * Forwards each Rect from its source to ViewAnimations.setValueIfNew, targeting the mediator it
 * was built with; WindowDimensionsProvider wires it up.
 */
package app.backup;

import android.graphics.Rect;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.prefs.live.ViewAnimations;

public final class WindowRectObserver<T> implements Observer {
    public final MediatorLiveData windowRect;

    @Override
    public void onChanged(Object o) {
        Rect rect = (Rect)o;
        ViewAnimations.setValueIfNew(this.windowRect, rect);
    }

    public WindowRectObserver(MediatorLiveData liveData) {
        this.windowRect = liveData;
    }
}
