/*
 * Keeps twelve feed dependencies and turns them into a FeedBindingDataHolderDefault on each
 * createHolder call. The factory hands itself to every holder as its factory and passes null for
 * both audio values, so holders made here carry no audio state. All holders from one factory share
 * the same dependency objects, including the one ScrollStateHolder.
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

public final class FeedBindingDataHolderFactoryDefault implements FeedBindingDataHolderFactory {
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

   public FeedBindingDataHolderFactoryDefault(
      LifecycleOwner lifecycleOwner,
      WallpaperItemDelegate feedItemAdapterManager,
      RenderFactory renderFactory,
      FeedEventsListener eventsListener,
      ImageBucket previewImageBucket,
      ResourceRepository resourceRepository,
      RefreshRateController targetRefreshRateController,
      DrawableSource glideLoadingErrorListener,
      LiveData<FlickInfo> flickInfo,
      ScrollStateHolder scrollStateHolder,
      SolmeNixProvider solmeNixDataProvider,
      DisplayInfo windowDimens
   ) {
      // Six arguments go through eo.p_2.g here. lifecycleOwner, eventsListener and
      // glideLoadingErrorListener skip it at this point but go through it in the holder
      // constructor on each createHolder call, so whatever that call does to them happens at
      // holder creation, not here.
      eo.p_2.g(feedItemAdapterManager, "feedItemAdapterManager");
      eo.p_2.g(renderFactory, "renderFactory");
      eo.p_2.g(previewImageBucket, "previewImageBucket");
      eo.p_2.g(resourceRepository, "resourceRepository");
      eo.p_2.g(targetRefreshRateController, "targetRefreshRateController");
      eo.p_2.g(flickInfo, "flickInfo");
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
      // Nothing is cached: each call returns a distinct holder that shares every dependency
      // reference. The arguments follow the holder constructor's parameter order, with the two
      // nulls in the audio slots and the trailing constant in its int parameter.
      return new FeedBindingDataHolderDefault(
         this,
         owner,
         adapterManager,
         this.renderFactory,
         this.eventsListener,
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
         24576
      );
   }
}
