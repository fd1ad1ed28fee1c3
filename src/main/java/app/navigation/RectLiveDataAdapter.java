/*
 * Exposes a ViewportState's rect LiveData as a RectProvider, returning the source's own field so
 * observers see that object's updates.
 */
package app.navigation;

import android.graphics.Rect;

import androidx.lifecycle.LiveData;

import app.prefs.live.RectProvider;
import app.prefs.live.ViewportState;

/**
 * Adapts {@link ViewportState} to {@link RectProvider}.
 */
public final class RectLiveDataAdapter implements RectProvider {

  public final ViewportState source;

  public RectLiveDataAdapter(ViewportState source) {
    this.source = source;
  }

  @Override public LiveData<Rect> getRectLiveData() {
    return source.rectLiveData;
  }
}
