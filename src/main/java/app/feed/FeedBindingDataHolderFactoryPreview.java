/*
 * Variant of the default holder factory that also keeps a ShopEventsListener and builds
 * FeedBindingDataHolderShop instances instead of FeedBindingDataHolderDefault. createHolder again
 * passes the factory itself first and nulls for the two audio slots, and it returns the result as
 * a FeedBindingDataHolder. Every holder made here shares the same thirteen dependency references.
 */
package app.feed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.display.refresh.RefreshRateController;
import app.solmenix.SolmeNixProvider;
import app.image3.ImageBucket;
import drawable.DrawableSource;
import app.prefs.live.DisplayInfo;
import app.render.RenderFactory;
import resources.ResourceRepository;
import app.sensor.FlickInfo;

public final class FeedBindingDataHolderFactoryPreview implements FeedBindingDataHolderFactory {
   public final LifecycleOwner lifecycleOwner;
   public final WallpaperItemDelegate feedItemAdapterManager;
   public final RenderFactory renderFactory;
   public final FeedEventsListener eventsListener;
   /**
    * This dependency is not held by FeedBindingDataHolderFactoryDefault. It reaches holders as the
    * sixth constructor argument.
    */
   public final ShopEventsListener previewEvents;
   public final ImageBucket previewImageBucket;
   public final ResourceRepository resourceRepository;
   public final RefreshRateController targetRefreshRateController;
   public final DrawableSource glideLoadingErrorListener;
   public final LiveData<FlickInfo> flickInfo;
   public final ScrollStateHolder scrollStateHolder;
   public final SolmeNixProvider solmeNixDataProvider;
   public final DisplayInfo windowDimens;

   public FeedBindingDataHolderFactoryPreview(
      LifecycleOwner lifecycleOwner,
      WallpaperItemDelegate feedItemAdapterManager,
      RenderFactory renderFactory,
      FeedEventsListener eventsListener,
      ShopEventsListener previewEvents,
      ImageBucket previewImageBucket,
      ResourceRepository resourceRepository,
      RefreshRateController targetRefreshRateController,
      DrawableSource glideLoadingErrorListener,
      LiveData<FlickInfo> flickInfo,
      ScrollStateHolder scrollStateHolder,
      SolmeNixProvider solmeNixDataProvider,
      DisplayInfo windowDimens
   ) {
      // Only targetRefreshRateController and flickInfo go through eo.p_2.g here. The other eleven
      // arguments are stored as given, null included.
      eo.p_2.g(targetRefreshRateController, "targetRefreshRateController");
      eo.p_2.g(flickInfo, "flickInfo");
      this.lifecycleOwner = lifecycleOwner;
      this.feedItemAdapterManager = feedItemAdapterManager;
      this.renderFactory = renderFactory;
      this.eventsListener = eventsListener;
      this.previewEvents = previewEvents;
      this.previewImageBucket = previewImageBucket;
      this.resourceRepository = resourceRepository;
      this.targetRefreshRateController = targetRefreshRateController;
      this.glideLoadingErrorListener = glideLoadingErrorListener;
      this.flickInfo = flickInfo;
      this.scrollStateHolder = scrollStateHolder;
      this.solmeNixDataProvider = solmeNixDataProvider;
      this.windowDimens = windowDimens;
   }

   @Override
   public FeedBindingDataHolder createHolder() {
      LifecycleOwner owner = this.lifecycleOwner;
      WallpaperItemDelegate adapterManager = this.feedItemAdapterManager;
      ImageBucket imageBucket = this.previewImageBucket;
      ResourceRepository repository = this.resourceRepository;
      SolmeNixProvider solmeNixProvider = this.solmeNixDataProvider;
      DrawableSource errorListener = this.glideLoadingErrorListener;
      ScrollStateHolder stateHolder = this.scrollStateHolder;
      // The arguments must line up with the FeedBindingDataHolderShop constructor by position.
      // previewEvents sits right after eventsListener, then comes the same order as the default
      // holder, two audio nulls and a trailing int constant.
      return new FeedBindingDataHolderShop(
         this,
         owner,
         adapterManager,
         this.renderFactory,
         this.eventsListener,
         this.previewEvents,
         imageBucket,
         repository,
         this.targetRefreshRateController,
         errorListener,
         this.flickInfo,
         stateHolder,
         solmeNixProvider,
         this.windowDimens,
         null,
         null,
         49152
      );
   }
}
