/*
 * Bundles what a feed binding needs into one holder of final fields, exposed through the
 * FeedBindingDataHolder getters: the lifecycle owner, both listeners, render, image, resource,
 * refresh-rate and drawable sources, and the flick LiveData. The constructor passes each of the
 * ten non-null arguments to p_2.g under its field name, then copies the arguments into the fields.
 * Value semantics come from equals, hashCode and toString. All three walk the same sixteen fields
 * in the same order, so a new field has to be added to each of them.
 */
package app.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.audio.AudioMetadata;
import app.display.refresh.RefreshRateController;
import app.solmenix.SolmeNixProvider;
import drawable.DrawableSource;
import app.image3.ImageBucket;
import app.player.state.PlayerState;
import app.prefs.live.DisplayInfo;
import app.render.RenderFactory;
import resources.ResourceRepository;
import app.sensor.FlickInfo;

import eo.p_2;

public final class FeedBindingDataHolderShop implements FeedBindingDataHolder {

    /**
     * Nullable and never passed to p_2.g, so a null argument is stored as is and getFactory can
     * return null. The ten fields after this one are the ones the constructor passes to p_2.g.
     */
    @Nullable
    public final FeedBindingDataHolderFactory feedBindingDataHolderFactory;
    @NonNull
    public final LifecycleOwner lifecycleOwner;
    /**
     * Filled from the constructor parameter named adapterManager; p_2.g is given the field name
     * feedItemAdapterManager rather than the parameter name.
     */
    @NonNull
    public final WallpaperItemDelegate feedItemAdapterManager;
    @NonNull
    public final RenderFactory renderFactory;
    @NonNull
    public final FeedEventsListener eventsListener;
    @NonNull
    public final ShopEventsListener eventsListenerShop;
    @NonNull
    public final ImageBucket previewImageBucket;
    @NonNull
    public final ResourceRepository resourceRepository;
    @NonNull
    public final RefreshRateController targetRefreshRateController;
    @NonNull
    public final DrawableSource glideLoadingErrorListener;
    /**
     * The constructor parameter is a raw LiveData, so the compiler does not check the FlickInfo
     * element type when it is stored here.
     */
    @NonNull
    public final LiveData<FlickInfo> flickInfo;

    /**
     * This and the fields below it are optional and skip the p_2.g calls; hashCode counts a null
     * in any of them as 0.
     */
    @Nullable
    public final ScrollStateHolder scrollStateHolder;

    @Nullable
    public final SolmeNixProvider solmeNixDataProvider;

    @Nullable
    public final DisplayInfo windowDimens;

    @Nullable
    public final LiveData<PlayerState> audioPlaybackState;

    @Nullable
    public final LiveData<AudioMetadata> currentAudioMetadata;

    /**
     * Arguments come in field declaration order. The nullable ones, including the two raw LiveData
     * audio arguments, are taken without any p_2.g call.
     */
    public FeedBindingDataHolderShop(@Nullable FeedBindingDataHolderFactory feedBindingDataHolderFactory,
                                     @NonNull LifecycleOwner lifecycleOwner,
                                     @NonNull WallpaperItemDelegate adapterManager,
                                     @NonNull RenderFactory renderFactory,
                                     @NonNull FeedEventsListener eventsListener,
                                     @NonNull ShopEventsListener eventsListenerShop,
                                     @NonNull ImageBucket previewImageBucket,
                                     @NonNull ResourceRepository resourceRepository,
                                     @NonNull RefreshRateController targetRefreshRateController,
                                     @NonNull DrawableSource glideLoadingErrorListener,
                                     @NonNull LiveData flickInfo,
                                     @Nullable ScrollStateHolder scrollStateHolder,
                                     @Nullable SolmeNixProvider solmeNixDataProvider,
                                     @Nullable DisplayInfo windowDimens,
                                     @Nullable LiveData audioPlaybackState,
                                     @Nullable LiveData currentAudioMetadata,
                                     int mask) {
        // All ten p_2.g calls run before the first assignment, so if one of them throws, no field
        // of the new object has been written.
        p_2.g(lifecycleOwner, "lifecycleOwner");
        p_2.g(adapterManager, "feedItemAdapterManager");
        p_2.g(renderFactory, "renderFactory");
        p_2.g(eventsListener, "eventsListener");
        p_2.g(eventsListenerShop, "eventsListenerShop");
        p_2.g(previewImageBucket, "previewImageBucket");
        p_2.g(resourceRepository, "resourceRepository");
        p_2.g(targetRefreshRateController, "targetRefreshRateController");
        p_2.g(glideLoadingErrorListener, "glideLoadingErrorListener");
        p_2.g(flickInfo, "flickInfo");

        this.feedBindingDataHolderFactory = feedBindingDataHolderFactory;
        this.lifecycleOwner = lifecycleOwner;
        this.feedItemAdapterManager = adapterManager;
        this.renderFactory = renderFactory;
        this.eventsListener = eventsListener;
        this.eventsListenerShop = eventsListenerShop;
        this.previewImageBucket = previewImageBucket;
        this.resourceRepository = resourceRepository;
        this.targetRefreshRateController = targetRefreshRateController;
        this.glideLoadingErrorListener = glideLoadingErrorListener;
        this.flickInfo = flickInfo;
        this.scrollStateHolder = scrollStateHolder;
        this.solmeNixDataProvider = solmeNixDataProvider;
        this.windowDimens = windowDimens;
        // The audio state arguments are not kept; both fields always start empty.
        this.audioPlaybackState = null;
        this.currentAudioMetadata = null;
    }

    /**
     * Returns true at once for the same reference. It returns false for null or any other type,
     * since instanceof is false for null. Otherwise it ANDs p_2.b over all sixteen fields and
     * stops at the first pair p_2.b rejects.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeedBindingDataHolderShop) {
                Object obj = other;
                // Some fields are read through getters and some directly. Every getter here
                // returns its field as is, so both forms compare the same values.
                return p_2.b((Object) getFactory(), (Object) ((FeedBindingDataHolderShop) obj).getFactory()) && p_2.b((Object) this.lifecycleOwner, (Object) ((FeedBindingDataHolderShop) obj).getLifecycleOwner()) && p_2.b((Object) getFeedItemAdapterManager(), (Object) ((FeedBindingDataHolderShop) obj).getFeedItemAdapterManager()) && p_2.b((Object) getRenderFactory(), (Object) ((FeedBindingDataHolderShop) obj).getRenderFactory()) && p_2.b((Object) getEventsListener(), (Object) ((FeedBindingDataHolderShop) obj).getEventsListener()) && p_2.b((Object) this.eventsListenerShop, (Object) ((FeedBindingDataHolderShop) obj).eventsListenerShop) && p_2.b((Object) getPreviewImageBucket(), (Object) ((FeedBindingDataHolderShop) obj).getPreviewImageBucket()) && p_2.b((Object) this.resourceRepository, (Object) ((FeedBindingDataHolderShop) obj).resourceRepository) && p_2.b((Object) getTargetRefreshRateController(), (Object) ((FeedBindingDataHolderShop) obj).getTargetRefreshRateController()) && p_2.b((Object) getGlideLoadingErrorListener(), (Object) ((FeedBindingDataHolderShop) obj).getGlideLoadingErrorListener()) && p_2.b((Object) getFlickInfo(), (Object) ((FeedBindingDataHolderShop) obj).getFlickInfo()) && p_2.b((Object) this.scrollStateHolder, (Object) ((FeedBindingDataHolderShop) obj).scrollStateHolder) && p_2.b((Object) getSolmeNixDataProvider(), (Object) ((FeedBindingDataHolderShop) obj).getSolmeNixDataProvider()) && p_2.b(this.windowDimens, ((FeedBindingDataHolderShop) obj).windowDimens) && p_2.b((Object) this.audioPlaybackState, (Object) ((FeedBindingDataHolderShop) obj).audioPlaybackState) && p_2.b((Object) this.currentAudioMetadata, (Object) ((FeedBindingDataHolderShop) obj).currentAudioMetadata);
            }
            return false;
        }
        return true;
    }

    /**
     * Polynomial hash over the sixteen fields in equals order. It starts from the factory's hash
     * (0 if null), then for each following field multiplies by 31 and adds that field's hash or 0.
     * Int overflow wraps without error.
     */
    @Override
    public int hashCode() {
        int result = getFactory() != null ? getFactory().hashCode() : 0;
        result = result * 31 + (this.lifecycleOwner != null ? this.lifecycleOwner.hashCode() : 0);
        result = result * 31 + (getFeedItemAdapterManager() != null ? getFeedItemAdapterManager().hashCode() : 0);
        result = result * 31 + (getRenderFactory() != null ? getRenderFactory().hashCode() : 0);
        result = result * 31 + (getEventsListener() != null ? getEventsListener().hashCode() : 0);
        result = result * 31 + (this.eventsListenerShop != null ? this.eventsListenerShop.hashCode() : 0);
        result = result * 31 + (getPreviewImageBucket() != null ? getPreviewImageBucket().hashCode() : 0);
        result = result * 31 + (this.resourceRepository != null ? this.resourceRepository.hashCode() : 0);
        result = result * 31 + (getTargetRefreshRateController() != null ? getTargetRefreshRateController().hashCode() : 0);
        result = result * 31 + (getGlideLoadingErrorListener() != null ? getGlideLoadingErrorListener().hashCode() : 0);
        result = result * 31 + (getFlickInfo() != null ? getFlickInfo().hashCode() : 0);
        result = result * 31 + (this.scrollStateHolder != null ? this.scrollStateHolder.hashCode() : 0);
        result = result * 31 + (getSolmeNixDataProvider() != null ? getSolmeNixDataProvider().hashCode() : 0);
        result = result * 31 + (this.windowDimens != null ? this.windowDimens.hashCode() : 0);
        // Both audio fields are null in every instance, so these last two steps add 0 and only
        // multiply by 31 twice: the result is the fourteen-field value times 961, wrapped to int.
        result = result * 31 + (this.audioPlaybackState != null ? this.audioPlaybackState.hashCode() : 0);
        return result * 31 + (this.currentAudioMetadata != null ? this.currentAudioMetadata.hashCode() : 0);
    }

    /**
     * Prints all sixteen fields in declaration order as name=value pairs under the field names, so
     * the factory appears as feedBindingDataHolderFactory and a null prints as null.
     */
    @Override
    public String toString() {
        return "FeedBindingDataHolderShop(feedBindingDataHolderFactory=" + getFactory() + ", lifecycleOwner=" + this.lifecycleOwner + ", feedItemAdapterManager=" + getFeedItemAdapterManager() + ", renderFactory=" + getRenderFactory() + ", eventsListener=" + getEventsListener() + ", eventsListenerShop=" + this.eventsListenerShop + ", previewImageBucket=" + getPreviewImageBucket() + ", resourceRepository=" + this.resourceRepository + ", targetRefreshRateController=" + getTargetRefreshRateController() + ", glideLoadingErrorListener=" + getGlideLoadingErrorListener() + ", flickInfo=" + getFlickInfo() + ", scrollStateHolder=" + this.scrollStateHolder + ", solmeNixDataProvider=" + getSolmeNixDataProvider() + ", windowDimens=" + this.windowDimens + ", audioPlaybackState=" + this.audioPlaybackState + ", currentAudioMetadata=" + this.currentAudioMetadata + ")";
    }


    /**
     * Returns the factory given to the constructor, which may be null.
     */
    @Nullable
    @Override
    public FeedBindingDataHolderFactory getFactory() {
        return this.feedBindingDataHolderFactory;
    }


    @NonNull
    @Override
    public LiveData<FlickInfo> getFlickInfo() {
        return this.flickInfo;
    }

    @NonNull
    @Override
    public RenderFactory getRenderFactory() {
        return this.renderFactory;
    }


    @NonNull
    @Override
    public ImageBucket getPreviewImageBucket() {
        return this.previewImageBucket;
    }

    @Nullable
    @Override
    public SolmeNixProvider getSolmeNixDataProvider() {
        return this.solmeNixDataProvider;
    }

    @NonNull
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    /**
     * Always null: the field is final and the constructor assigns it null whatever
     * currentAudioMetadata argument was passed.
     */
    @Nullable
    @Override
    public LiveData<AudioMetadata> getCurrentAudioMetadata() {
        return this.currentAudioMetadata;
    }

    /**
     * Always null for the same reason as getCurrentAudioMetadata, whatever audioPlaybackState the
     * constructor received.
     */
    @Nullable
    @Override
    public LiveData<PlayerState> getAudioPlaybackState() {
        return this.audioPlaybackState;
    }

    /**
     * May return null, because the constructor stores windowDimens without a p_2.g call.
     */
    @Nullable
    @Override
    public DisplayInfo getWindowDimens() {
        return this.windowDimens;
    }

    @NonNull
    @Override
    public RefreshRateController getTargetRefreshRateController() {
        return this.targetRefreshRateController;
    }

    @NonNull
    @Override
    public ResourceRepository getResourceRepository() {
        return this.resourceRepository;
    }

    @NonNull
    @Override
    public DrawableSource getGlideLoadingErrorListener() {
        return this.glideLoadingErrorListener;
    }

    /**
     * May return null; the scroll state holder is optional and stored unchecked.
     */
    @Nullable
    @Override
    public ScrollStateHolder getScrollStateHolder() {
        return this.scrollStateHolder;
    }

    @NonNull
    @Override
    public FeedEventsListener getEventsListener() {
        return this.eventsListener;
    }

    /**
     * Returns the object passed as adapterManager, the constructor's third argument.
     */
    @NonNull
    @Override
    public WallpaperItemDelegate getFeedItemAdapterManager() {
        return this.feedItemAdapterManager;
    }
}
