/*
 * Read-only bundle of what a feed binding needs: lifecycle owner, item delegate, render and image
 * helpers, resources, refresh-rate control, flick and audio LiveData, window dimensions, scroll
 * state and event listeners. Callers get a holder from a FeedBindingDataHolderFactory and read
 * each value through these getters, and getFactory leads back to a factory that can make more
 * holders.
 */
package app.feed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.audio.AudioMetadata;
import app.display.refresh.RefreshRateController;
import app.solmenix.SolmeNixProvider;
import app.image3.ImageBucket;
import drawable.DrawableSource;
import app.player.state.PlayerState;
import app.prefs.live.DisplayInfo;
import app.render.RenderFactory;
import resources.ResourceRepository;
import app.sensor.FlickInfo;

public interface FeedBindingDataHolder {
    FeedBindingDataHolderFactory getFactory();

    LiveData<FlickInfo> getFlickInfo();

    RenderFactory getRenderFactory();

    ImageBucket getPreviewImageBucket();

    SolmeNixProvider getSolmeNixDataProvider();

    LifecycleOwner getLifecycleOwner();

    LiveData<AudioMetadata> getCurrentAudioMetadata();

    LiveData<PlayerState> getAudioPlaybackState();

    DisplayInfo getWindowDimens();

    RefreshRateController getTargetRefreshRateController();

    ResourceRepository getResourceRepository();

    DrawableSource getGlideLoadingErrorListener();

    ScrollStateHolder getScrollStateHolder();

    FeedEventsListener getEventsListener();

    WallpaperItemDelegate getFeedItemAdapterManager();
}
