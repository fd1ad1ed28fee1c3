/*
 * Exposes a Rect as LiveData so observers can follow changes to it.
 */
package app.prefs.live;

import android.graphics.Rect;

import androidx.lifecycle.LiveData;

public interface RectProvider {
    LiveData<Rect> getRectLiveData();
}
