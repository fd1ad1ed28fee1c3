/*
 * Republishes the viewport's rect LiveData as this provider's rect LiveData, routing each value
 * through WindowRectObserver into a MediatorLiveData.
 */
package app.backup;

import android.graphics.Rect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.prefs.live.RectProvider;
import app.prefs.live.ViewportState;

import kotlin.jvm.internal.Intrinsics;

public final class WindowDimensionsProvider implements RectProvider {
    public final MediatorLiveData<Rect> windowRect;

    public WindowDimensionsProvider(ViewportState activityWindowDimens) {
        Intrinsics.checkNotNullParameter(activityWindowDimens, "activityWindowDimens");
        MediatorLiveData<Rect> liveData = new MediatorLiveData<>();
        // As with any MediatorLiveData source, the viewport rect is observed only while windowRect
        // itself has active observers.
        liveData.addSource(activityWindowDimens.rectLiveData, new WindowRectObserver(liveData));
        this.windowRect = liveData;
    }

    @Override
    public LiveData<Rect> getRectLiveData() {
        return this.windowRect;
    }
}
