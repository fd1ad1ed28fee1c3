/*
 * Holds nineteen a_2 suppliers, one for each PritaTixViewModel constructor argument, and passes on
 * whatever they return. The constructor only stores them. get() asks every supplier in field order
 * and hands the results over by position, so the order of fields, constructor parameters and
 * arguments must stay aligned. Each field's type argument, not its name, tells what it supplies.
 */
package app.pritatix;

import telmeto.shop.PritaTixViewModel;

import app.firebaseauth.AuthManager;

import connectivity.ConnectivityState;

import toast.ToastDisplayController;

import app.favorites.FavoritesStore;

import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixState;
import app.solmenix.FeatureTiers;

import app.feed.FeedConfig;
import app.feed.WallpaperItemFactory;

import app.prefs.live.RectProvider;

import ml.a_2;

import app.prefs3.ExtraSettings;

import app.wallpapers.RefreshDesignsWithObnovel;

import wallpaper.remix.WallpaperRepository;

import app.settings3.SettingsStore;

import kotlinx.coroutines.CoroutineScope;

import app.upgrade2.UpgradeStrings;

import app.wallpaper.WallpaperController;

/**
 * Builds a new PritaTixViewModel on every get(). Each dependency comes from its own provider, and
 * nothing is resolved until get() runs.
 */
public final class PritaTixViewModelProvider implements a_2 {

   public final a_2<FeedSource> feedSource;
   /**
    * primaryFeed and secondaryFeed both supply a CoroutineScope, as the second and third
    * arguments, so only their position tells them apart.
    */
   public final a_2<CoroutineScope> primaryFeed;
   public final a_2<CoroutineScope> secondaryFeed;
   public final a_2<WallpaperItemFactory> promotions;
   /**
    * Supplies the ConnectivityState argument; in the same way, userProfile supplies a FeedConfig,
    * imageLoader a RectProvider and router a SolmeNixState.
    */
   public final a_2<ConnectivityState> analytics;
   public final a_2<ExtraSettings> config;
   public final a_2<WallpaperController> session;
   public final a_2<WallpaperRepository> wallpaperStore;
   public final a_2<FeedConfig> userProfile;
   public final a_2<SettingsStore> preferences;
   public final a_2<RectProvider> imageLoader;
   public final a_2<FavoritesStore> tracker;
   public final a_2<UpgradeStrings> resources;
   public final a_2<SolmeNixManager> currency;
   public final a_2<FeatureTiers> localeProvider;
   public final a_2<SolmeNixState> router;
   public final a_2<RefreshDesignsWithObnovel> designRepository;
   public final a_2<AuthManager> subscriptions;
   public final a_2<ToastDisplayController> experiments;

   /**
    * Stores the suppliers without calling them or checking for null, so a null supplier only
    * fails, with a NullPointerException, when get() dereferences it.
    */
   public PritaTixViewModelProvider(
      a_2<FeedSource> feedSource,
      a_2<CoroutineScope> primaryFeed,
      a_2<CoroutineScope> secondaryFeed,
      a_2<WallpaperItemFactory> promotions,
      a_2<ConnectivityState> analytics,
      a_2<ExtraSettings> config,
      a_2<WallpaperController> session,
      a_2<WallpaperRepository> wallpaperStore,
      a_2<FeedConfig> userProfile,
      a_2<SettingsStore> preferences,
      a_2<RectProvider> imageLoader,
      a_2<FavoritesStore> tracker,
      a_2<UpgradeStrings> resources,
      a_2<SolmeNixManager> currency,
      a_2<FeatureTiers> localeProvider,
      a_2<SolmeNixState> router,
      a_2<RefreshDesignsWithObnovel> designRepository,
      a_2<AuthManager> subscriptions,
      a_2<ToastDisplayController> experiments
   ) {
      this.feedSource = feedSource;
      this.primaryFeed = primaryFeed;
      this.secondaryFeed = secondaryFeed;
      this.promotions = promotions;
      this.analytics = analytics;
      this.config = config;
      this.session = session;
      this.wallpaperStore = wallpaperStore;
      this.userProfile = userProfile;
      this.preferences = preferences;
      this.imageLoader = imageLoader;
      this.tracker = tracker;
      this.resources = resources;
      this.currency = currency;
      this.localeProvider = localeProvider;
      this.router = router;
      this.designRepository = designRepository;
      this.subscriptions = subscriptions;
      this.experiments = experiments;
   }

   /**
    * Every call resolves all nineteen suppliers again, from left to right. If one throws, the
    * later suppliers are not asked and no view model is built. Whether the arguments are new
    * objects or shared ones depends on each supplier.
    */
   @Override
   public Object get() {
      // Argument order must match the PritaTixViewModel constructor exactly. primaryFeed and
      // secondaryFeed share the type Feed, so swapping them would still compile.
      return new PritaTixViewModel(
         this.feedSource.get(),
         this.primaryFeed.get(),
         this.secondaryFeed.get(),
         this.promotions.get(),
         this.analytics.get(),
         this.config.get(),
         this.session.get(),
         this.wallpaperStore.get(),
         this.userProfile.get(),
         this.preferences.get(),
         this.imageLoader.get(),
         this.tracker.get(),
         this.resources.get(),
         this.currency.get(),
         this.localeProvider.get(),
         this.router.get(),
         this.designRepository.get(),
         this.subscriptions.get(),
         this.experiments.get()
      );
   }
}
