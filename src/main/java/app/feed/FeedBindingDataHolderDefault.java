/*
 * Immutable FeedBindingDataHolder that keeps each dependency in a public final field and returns
 * it from the matching getter. FeedBindingDataHolderFactoryDefault.createHolder builds it and
 * passes itself as the factory, so getFactory on such a holder returns the factory that made it.
 * Two holders are equal when all fifteen fields compare equal through eo.p_2.b, and hashCode and
 * toString walk the same fifteen fields in the same order. No field changes after construction.
 */
package app.feed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ads.StringBuilderFactory;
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

public final class FeedBindingDataHolderDefault implements FeedBindingDataHolder {
    /**
     * Back-reference to the creating factory, returned by getFactory.
     */
    public final FeedBindingDataHolderFactory factory;
    public final LifecycleOwner lifecycleOwner;
    public final WallpaperItemDelegate feedItemAdapterManager;
    public final RenderFactory renderFactory;
    public final FeedEventsListener eventsListener;
    public final ImageBucket previewImageBucket;
    public final ResourceRepository resourceRepository;
    public final RefreshRateController targetRefreshRateController;
    public final DrawableSource glideLoadingErrorListener;
    public final LiveData<FlickInfo> flickInfo;
    public final ScrollStateHolder scrollStateHolder;
    public final SolmeNixProvider solmeNixDataProvider;
    public final DisplayInfo windowDimens;
    public final LiveData<PlayerState> audioPlaybackState;
    public final LiveData<AudioMetadata> currentAudioMetadata;

    /**
     * Parameters follow field order, and the factory passes its values by position. flickInfo,
     * audioPlaybackState and currentAudioMetadata are all raw LiveData, so swapping two of them at
     * a call site would still compile and mix up the values.
     */
    public FeedBindingDataHolderDefault(
        FeedBindingDataHolderFactory factory,
        LifecycleOwner lifecycleOwner,
        WallpaperItemDelegate feedItemAdapterManager,
        RenderFactory renderFactory,
        FeedEventsListener eventsListener,
        ImageBucket previewImageBucket,
        ResourceRepository resourceRepository,
        RefreshRateController targetRefreshRateController,
        DrawableSource glideLoadingErrorListener,
        LiveData flickInfo,
        ScrollStateHolder scrollStateHolder,
        SolmeNixProvider solmeNixDataProvider,
        DisplayInfo windowDimens,
        LiveData audioPlaybackState,
        LiveData currentAudioMetadata,
        int defaultMask
    ) {
        // Only these nine arguments go through eo.p_2.g. factory, scrollStateHolder,
        // solmeNixDataProvider and windowDimens are stored unchecked and may be null. equals
        // and hashCode both handle null for every field.
        eo.p_2.g(lifecycleOwner, "lifecycleOwner");
        eo.p_2.g(feedItemAdapterManager, "feedItemAdapterManager");
        eo.p_2.g(renderFactory, "renderFactory");
        eo.p_2.g(eventsListener, "eventsListener");
        eo.p_2.g(previewImageBucket, "previewImageBucket");
        eo.p_2.g(resourceRepository, "resourceRepository");
        eo.p_2.g(targetRefreshRateController, "targetRefreshRateController");
        eo.p_2.g(glideLoadingErrorListener, "glideLoadingErrorListener");
        eo.p_2.g(flickInfo, "flickInfo");
        // The fields are assigned only after all nine eo.p_2.g calls return, so if one of those
        // calls throws, no holder is created.
        this.factory = factory;
        this.lifecycleOwner = lifecycleOwner;
        this.feedItemAdapterManager = feedItemAdapterManager;
        this.renderFactory = renderFactory;
        this.eventsListener = eventsListener;
        this.previewImageBucket = previewImageBucket;
        this.resourceRepository = resourceRepository;
        this.targetRefreshRateController = targetRefreshRateController;
        this.glideLoadingErrorListener = glideLoadingErrorListener;
        this.flickInfo = flickInfo;
        this.scrollStateHolder = scrollStateHolder;
        this.solmeNixDataProvider = solmeNixDataProvider;
        this.windowDimens = windowDimens;
        // The audio state is always left unset in this holder.
        this.audioPlaybackState = null;
        this.currentAudioMetadata = null;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. A null or non-holder argument fails instanceof and ends
        // at false.
        if (this != other) {
            if (other instanceof FeedBindingDataHolderDefault) {
                FeedBindingDataHolderDefault holder = (FeedBindingDataHolderDefault) other;
                // Fields are compared in declaration order, and the && chain stops at the first
                // pair that eo.p_2.b does not accept.
                if (eo.p_2.b(factory, holder.factory) && eo.p_2.b(lifecycleOwner, holder.lifecycleOwner)
                        && eo.p_2.b(feedItemAdapterManager, holder.feedItemAdapterManager)
                        && eo.p_2.b(renderFactory, holder.renderFactory)
                        && eo.p_2.b(eventsListener, holder.eventsListener)
                        && eo.p_2.b(previewImageBucket, holder.previewImageBucket)
                        && eo.p_2.b(resourceRepository, holder.resourceRepository)
                        && eo.p_2.b(targetRefreshRateController, holder.targetRefreshRateController)
                        && eo.p_2.b(glideLoadingErrorListener, holder.glideLoadingErrorListener)
                        && eo.p_2.b(flickInfo, holder.flickInfo)
                        && eo.p_2.b(scrollStateHolder, holder.scrollStateHolder)
                        && eo.p_2.b(solmeNixDataProvider, holder.solmeNixDataProvider)
                        && eo.p_2.b(windowDimens, holder.windowDimens)
                        && eo.p_2.b(audioPlaybackState, holder.audioPlaybackState)
                        && eo.p_2.b(currentAudioMetadata, holder.currentAudioMetadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold: each field's hash, or 0 when the field is null, is added
        // and the total multiplied by 31, except after the last field. The factory hash is scaled
        // by 31 fourteen times, so a holder whose only non-null field is factory with hash h gives
        // h*31^14, and int overflow wraps silently. A holder with every field null hashes to 0.
        int result = (factory != null ? factory.hashCode() : 0) * 31;
        result = (result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : 0)) * 31;
        result = (result + (feedItemAdapterManager != null ? feedItemAdapterManager.hashCode() : 0)) * 31;
        result = (result + (renderFactory != null ? renderFactory.hashCode() : 0)) * 31;
        result = (result + (eventsListener != null ? eventsListener.hashCode() : 0)) * 31;
        result = (result + (previewImageBucket != null ? previewImageBucket.hashCode() : 0)) * 31;
        result = (result + (resourceRepository != null ? resourceRepository.hashCode() : 0)) * 31;
        result = (result + (targetRefreshRateController != null ? targetRefreshRateController.hashCode() : 0)) * 31;
        result = (result + (glideLoadingErrorListener != null ? glideLoadingErrorListener.hashCode() : 0)) * 31;
        result = (result + (flickInfo != null ? flickInfo.hashCode() : 0)) * 31;
        result = (result + (scrollStateHolder != null ? scrollStateHolder.hashCode() : 0)) * 31;
        result = (result + (solmeNixDataProvider != null ? solmeNixDataProvider.hashCode() : 0)) * 31;
        result = (result + (windowDimens != null ? windowDimens.hashCode() : 0)) * 31;
        // audioPlaybackState and currentAudioMetadata are always null in this class, so these last
        // two steps add 0.
        result = (result + (audioPlaybackState != null ? audioPlaybackState.hashCode() : 0)) * 31;
        return result + (currentAudioMetadata != null ? currentAudioMetadata.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The first label reads feedBindingDataHolderFactory, not the field name factory. Every
        // other label matches its field.
        return StringBuilderFactory.create("FeedBindingDataHolderDefault(feedBindingDataHolderFactory=").append(factory)
                .append(", lifecycleOwner=").append(lifecycleOwner)
                .append(", feedItemAdapterManager=").append(feedItemAdapterManager)
                .append(", renderFactory=").append(renderFactory).append(", eventsListener=").append(eventsListener)
                .append(", previewImageBucket=").append(previewImageBucket)
                .append(", resourceRepository=").append(resourceRepository)
                .append(", targetRefreshRateController=").append(targetRefreshRateController)
                .append(", glideLoadingErrorListener=").append(glideLoadingErrorListener)
                .append(", flickInfo=").append(flickInfo).append(", scrollStateHolder=").append(scrollStateHolder)
                .append(", solmeNixDataProvider=").append(solmeNixDataProvider)
                .append(", windowDimens=").append(windowDimens)
                .append(", audioPlaybackState=").append(audioPlaybackState)
                .append(", currentAudioMetadata=").append(currentAudioMetadata).append(")")
                .toString();
    }

    @Override
    public FeedBindingDataHolderFactory getFactory() {
        // For holders built by FeedBindingDataHolderFactoryDefault.createHolder, this is that
        // factory, because it passes this as the first argument.
        return factory;
    }

    @Override
    public LiveData<FlickInfo> getFlickInfo() {
        return flickInfo;
    }

    @Override
    public RenderFactory getRenderFactory() {
        return renderFactory;
    }

    @Override
    public ImageBucket getPreviewImageBucket() {
        return previewImageBucket;
    }

    @Override
    public SolmeNixProvider getSolmeNixDataProvider() {
        return solmeNixDataProvider;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public LiveData<AudioMetadata> getCurrentAudioMetadata() {
        // Always null for this class, because the constructor assigns null to the final field.
        return currentAudioMetadata;
    }

    @Override
    public LiveData<PlayerState> getAudioPlaybackState() {
        // Always null, for the same reason as getCurrentAudioMetadata.
        return audioPlaybackState;
    }

    @Override
    public DisplayInfo getWindowDimens() {
        return windowDimens;
    }

    @Override
    public RefreshRateController getTargetRefreshRateController() {
        return targetRefreshRateController;
    }

    @Override
    public ResourceRepository getResourceRepository() {
        return resourceRepository;
    }

    @Override
    public DrawableSource getGlideLoadingErrorListener() {
        return glideLoadingErrorListener;
    }

    @Override
    public ScrollStateHolder getScrollStateHolder() {
        // For holders built by FeedBindingDataHolderFactoryDefault, this is the factory's own
        // ScrollStateHolder, so all holders from one factory share one scroll state map.
        return scrollStateHolder;
    }

    @Override
    public FeedEventsListener getEventsListener() {
        return eventsListener;
    }

    @Override
    public WallpaperItemDelegate getFeedItemAdapterManager() {
        return feedItemAdapterManager;
    }
}
