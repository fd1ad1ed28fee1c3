package app.feed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * Configuration the feed view models share. refresh() announces that the data the feeds are built
 * from has changed; feeds observing refreshes rebuild.
 */
public class FeedConfig {
    private final MutableLiveData<Unit> refreshes = new MutableLiveData<>();

    public final LiveData<Unit> getRefreshes() {
        return refreshes;
    }

    /**
     * Safe to call from any thread: the value is posted to the main thread.
     */
    public void refresh() {
        refreshes.postValue(Unit.INSTANCE);
    }
}
