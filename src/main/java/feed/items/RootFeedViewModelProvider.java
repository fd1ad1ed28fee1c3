/*
 * Builds a RootFeedViewModel from 48 injected providers. The constructor stores each Provider in a
 * final field, and each get() call asks every one of those providers for a value and passes all 48
 * values to the RootFeedViewModel constructor. The n-th constructor parameter becomes the n-th
 * view model argument, but the fields are declared in a different order. A new dependency must
 * therefore go at the same position in the parameter list, the assignment block and the get()
 * argument list. The class implements the raw Provider type, so get() returns Object and callers
 * cast it.
 */
package feed.items;

import telmeto.feed.root.RootFeedViewModel;
import telmeto.image.repository.BitmapLoader;
import telmeto.remoteconfig.ConfigPreset;

import app.config2.LazyConfig;
import app.credits.CreditsRepository;
import app.cutout.CutoutsProvider;
import app.di2.CompanionState;
import app.favorites.FavoritesStore;
import app.feed.FeedConfig;
import app.feed.WallpaperItemFactory;
import app.solmenix.DimmingState;
import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixState;
import app.solmenix.FeatureTiers;
import app.firebaseauth.AuthManager;
import app.image3.ImageBucket;
import app.info.AppInfo;
import app.licenses.ItemSource;
import app.playlist.DesignFilter;
import app.prefs3.ExtraSettings;
import app.prefs4.SettingsFlows;
import app.prefs.live.RectProvider;
import app.preferences.UserPreferences;
import app.review.ReviewPromptPolicy;
import app.review.ReviewPrompter;
import app.sensor.FlickSource;
import app.session.SessionState;
import app.settings3.SettingsStore;
import app.time.TimestampSource;
import app.update.AppUpdateManager;
import app.upgrade2.UpgradeStrings;
import app.viewmodel.ErrorChannel;
import app.wallpaper.WallpaperController;
import app.wallpapers.CategoryPreviewUseCase;
import app.wallpapers.CurrentWallpaperLoader;
import app.wallpapers.LoadAllowedWallpapers;
import app.wallpapers.LoadLocalWallpaperUri;
import app.wallpapers.RefreshDesignsWithObnovel;
import app.wallpapers.RefreshRemix;
import app.wallpapers.repository.RemixStore;
import wallpaper.remix.WallpaperRepository;

import connectivity.ConnectivityState;
import app.cutout.DisplayCutouts;
import tutorial.TutorialManager;
import permissions.PermissionsProvider;
import resources.ResourceRepository;
import labels.LabelHolder;
import toast.ToastDisplayController;

import javax.inject.Provider;

public final class RootFeedViewModelProvider implements Provider {
    /**
     * Set from provider32; becomes RootFeedViewModel argument 32.
     */
    public final Provider<RectProvider> workScheduler;
    /**
     * Set from provider36; becomes RootFeedViewModel argument 36.
     */
    public final Provider<ReviewPrompter> videoPlayer;
    /**
     * Set from provider33; becomes RootFeedViewModel argument 33.
     */
    public final Provider<ToastDisplayController> wishlistRepository;
    /**
     * Set from provider12; becomes RootFeedViewModel argument 12.
     */
    public final Provider<CurrentWallpaperLoader> dispatcher;
    /**
     * Set from provider3; becomes RootFeedViewModel argument 3.
     */
    public final Provider<UpgradeStrings> contentCache;
    /**
     * Set from provider40; becomes RootFeedViewModel argument 40.
     */
    public final Provider<LoadAllowedWallpapers> contentFilter;
    /**
     * Set from provider2; becomes RootFeedViewModel argument 2.
     */
    public final Provider<CategoryPreviewUseCase> feedRepository;
    /**
     * Set from provider47; becomes RootFeedViewModel argument 47.
     */
    public final Provider<AppUpdateManager> shareHelper;
    /**
     * Set from provider45; becomes RootFeedViewModel argument 45.
     */
    public final Provider<CompanionState> sessionTracker;
    /**
     * Set from provider35; becomes RootFeedViewModel argument 35.
     */
    public final Provider<ReviewPromptPolicy> promoBanner;
    /**
     * Set from provider41; becomes RootFeedViewModel argument 41.
     */
    public final Provider<ConfigPreset> pagingSource;
    /**
     * Set from provider11; becomes RootFeedViewModel argument 11.
     */
    public final Provider<LoadLocalWallpaperUri> eventBus;
    /**
     * Set from provider16; becomes RootFeedViewModel argument 16.
     */
    public final Provider<FavoritesStore> trackingSession;
    /**
     * Set from provider4; becomes RootFeedViewModel argument 4.
     */
    public final Provider<ResourceRepository> analyticsTracker;
    /**
     * Set from provider6; becomes RootFeedViewModel argument 6.
     */
    public final Provider<ConnectivityState> networkClient;
    /**
     * Set from provider46; becomes RootFeedViewModel argument 46.
     */
    public final Provider<TimestampSource> inAppMessaging;
    /**
     * Set from provider10; becomes RootFeedViewModel argument 10.
     */
    public final Provider<PermissionsProvider> resourceProvider;
    /**
     * Set from provider31; becomes RootFeedViewModel argument 31.
     */
    public final Provider<TutorialManager> exceptionReporter;
    /**
     * Set from provider38; becomes RootFeedViewModel argument 38.
     */
    public final Provider<DisplayCutouts> connectivityMonitor;
    /**
     * Set from provider28; becomes RootFeedViewModel argument 28.
     */
    public final Provider<CreditsRepository> adsManager;
    /**
     * Set from provider17; becomes RootFeedViewModel argument 17.
     */
    public final Provider<SettingsStore> notificationHelper;
    /**
     * Set from provider5; becomes RootFeedViewModel argument 5.
     */
    public final Provider<WallpaperController> preferenceStore;
    /**
     * Set from the first parameter, provider; becomes RootFeedViewModel argument 1.
     */
    public final Provider<WallpaperItemFactory> sessionStore;
    /**
     * Set from provider44; becomes RootFeedViewModel argument 44.
     */
    public final Provider<FlickSource> flickSource;
    /**
     * Set from provider25; becomes RootFeedViewModel argument 25.
     */
    public final Provider<RefreshRemix> navigator;
    /**
     * Set from provider42; becomes RootFeedViewModel argument 42.
     */
    public final Provider<LabelHolder> cartManager;
    /**
     * Set from provider26; becomes RootFeedViewModel argument 26.
     */
    public final Provider<AuthManager> reviewManager;
    /**
     * Set from provider30; becomes RootFeedViewModel argument 30.
     */
    public final Provider<UserPreferences> timeSource;
    /**
     * Set from provider23; becomes RootFeedViewModel argument 23.
     */
    public final Provider<SessionState> storageHelper;
    /**
     * Set from provider9; becomes RootFeedViewModel argument 9.
     */
    public final Provider<FeedConfig> layoutHelper;
    /**
     * Set from provider34; becomes RootFeedViewModel argument 34.
     */
    public final Provider<AppInfo> searchHistory;
    /**
     * Set from provider18; becomes RootFeedViewModel argument 18.
     */
    public final Provider<SettingsFlows> permissionChecker;
    /**
     * Set from provider43; becomes RootFeedViewModel argument 43.
     */
    public final Provider<RefreshDesignsWithObnovel> reader;
    /**
     * Set from provider19; becomes RootFeedViewModel argument 19.
     */
    public final Provider<DimmingState> adProvider;
    /**
     * Set from provider24; becomes RootFeedViewModel argument 24.
     */
    public final Provider<ExtraSettings> featureFlags;
    /**
     * Set from provider15; becomes RootFeedViewModel argument 15.
     */
    public final Provider<ImageBucket> experimentConfig;
    /**
     * Set from provider20; becomes RootFeedViewModel argument 20.
     */
    public final Provider<SolmeNixManager> feedCache;
    /**
     * Set from provider8; becomes RootFeedViewModel argument 8, the ListInserter the view model
     * uses.
     */
    public final Provider<ListInserter> itemInserter;
    /**
     * Set from provider14; becomes RootFeedViewModel argument 14.
     */
    public final Provider<BitmapLoader> subscriptionManager;
    /**
     * Set from provider13; becomes RootFeedViewModel argument 13.
     */
    public final Provider<ItemSource> billingClient;
    /**
     * Set from provider7; becomes RootFeedViewModel argument 7.
     */
    public final Provider<WallpaperRepository> imageLoader;
    /**
     * Set from provider27; becomes RootFeedViewModel argument 27.
     */
    public final Provider<RemixStore> imageCache;
    /**
     * Set from provider29; becomes RootFeedViewModel argument 29.
     */
    public final Provider<LazyConfig> themeProvider;
    /**
     * Set from provider22; becomes RootFeedViewModel argument 22.
     */
    public final Provider<SolmeNixState> localeManager;
    /**
     * Set from provider39; becomes RootFeedViewModel argument 39.
     */
    public final Provider<CutoutsProvider> uiStateStore;
    /**
     * Set from provider37; becomes RootFeedViewModel argument 37.
     */
    public final Provider<ErrorChannel> dataMapper;
    /**
     * Set from provider21; becomes RootFeedViewModel argument 21.
     */
    public final Provider<FeatureTiers> remoteConfig;
    /**
     * Set from provider48, the last parameter; becomes RootFeedViewModel argument 48.
     */
    public final Provider<DesignFilter> badgeProvider;

    /**
     * Java evaluates arguments left to right, so the providers are queried in
     * constructor-parameter order, from provider through provider48. If any of them throws, no
     * view model is built. Nothing is cached here, so each call constructs a new
     * RootFeedViewModel.
     */
    @Override
    public Object get() {
        return new RootFeedViewModel(this.sessionStore.get(),
                this.feedRepository.get(),
                this.contentCache.get(),
                this.analyticsTracker.get(),
                this.preferenceStore.get(),
                this.networkClient.get(),
                this.imageLoader.get(),
                this.itemInserter.get(),
                this.layoutHelper.get(),
                this.resourceProvider.get(),
                this.eventBus.get(),
                this.dispatcher.get(),
                this.billingClient.get(),
                this.subscriptionManager.get(),
                this.experimentConfig.get(),
                this.trackingSession.get(),
                this.notificationHelper.get(),
                this.permissionChecker.get(),
                this.adProvider.get(),
                this.feedCache.get(),
                this.remoteConfig.get(),
                this.localeManager.get(),
                this.storageHelper.get(),
                this.featureFlags.get(),
                this.navigator.get(),
                this.reviewManager.get(),
                this.imageCache.get(),
                this.adsManager.get(),
                this.themeProvider.get(),
                this.timeSource.get(),
                this.exceptionReporter.get(),
                this.workScheduler.get(),
                this.wishlistRepository.get(),
                this.searchHistory.get(),
                this.promoBanner.get(),
                this.videoPlayer.get(),
                this.dataMapper.get(),
                this.connectivityMonitor.get(),
                this.uiStateStore.get(),
                this.contentFilter.get(),
                this.pagingSource.get(),
                this.cartManager.get(),
                this.reader.get(),
                this.flickSource.get(),
                this.sessionTracker.get(),
                this.inAppMessaging.get(),
                this.shareHelper.get(),
                this.badgeProvider.get());
    }

    /**
     * Only stores the providers and queries none of them. Each dependency is resolved when get()
     * runs, once per view model built.
     */
    public RootFeedViewModelProvider(Provider<WallpaperItemFactory> provider,
                                     Provider<CategoryPreviewUseCase> provider2,
                                     Provider<UpgradeStrings> provider3,
                                     Provider<ResourceRepository> provider4,
                                     Provider<WallpaperController> provider5,
                                     Provider<ConnectivityState> provider6,
                                     Provider<WallpaperRepository> provider7,
                                     Provider<ListInserter> provider8,
                                     Provider<FeedConfig> provider9,
                                     Provider<PermissionsProvider> provider10,
                                     Provider<LoadLocalWallpaperUri> provider11,
                                     Provider<CurrentWallpaperLoader> provider12,
                                     Provider<ItemSource> provider13,
                                     Provider<BitmapLoader> provider14,
                                     Provider<ImageBucket> provider15,
                                     Provider<FavoritesStore> provider16,
                                     Provider<SettingsStore> provider17,
                                     Provider<SettingsFlows> provider18,
                                     Provider<DimmingState> provider19,
                                     Provider<SolmeNixManager> provider20,
                                     Provider<FeatureTiers> provider21,
                                     Provider<SolmeNixState> provider22,
                                     Provider<SessionState> provider23,
                                     Provider<ExtraSettings> provider24,
                                     Provider<RefreshRemix> provider25,
                                     Provider<AuthManager> provider26,
                                     Provider<RemixStore> provider27,
                                     Provider<CreditsRepository> provider28,
                                     Provider<LazyConfig> provider29,
                                     Provider<UserPreferences> provider30,
                                     Provider<TutorialManager> provider31,
                                     Provider<RectProvider> provider32,
                                     Provider<ToastDisplayController> provider33,
                                     Provider<AppInfo> provider34,
                                     Provider<ReviewPromptPolicy> provider35,
                                     Provider<ReviewPrompter> provider36,
                                     Provider<ErrorChannel> provider37,
                                     Provider<DisplayCutouts> provider38,
                                     Provider<CutoutsProvider> provider39,
                                     Provider<LoadAllowedWallpapers> provider40,
                                     Provider<ConfigPreset> provider41,
                                     Provider<LabelHolder> provider42,
                                     Provider<RefreshDesignsWithObnovel> provider43,
                                     Provider<FlickSource> provider44,
                                     Provider<CompanionState> provider45,
                                     Provider<TimestampSource> provider46,
                                     Provider<AppUpdateManager> provider47,
                                     Provider<DesignFilter> provider48) {
        // Each assignment pairs a parameter with the field read at the same position in get(),
        // which keeps argument n in its place.
        this.sessionStore = provider;
        this.feedRepository = provider2;
        this.contentCache = provider3;
        this.analyticsTracker = provider4;
        this.preferenceStore = provider5;
        this.networkClient = provider6;
        this.imageLoader = provider7;
        this.itemInserter = provider8;
        this.layoutHelper = provider9;
        this.resourceProvider = provider10;
        this.eventBus = provider11;
        this.dispatcher = provider12;
        this.billingClient = provider13;
        this.subscriptionManager = provider14;
        this.experimentConfig = provider15;
        this.trackingSession = provider16;
        this.notificationHelper = provider17;
        this.permissionChecker = provider18;
        this.adProvider = provider19;
        this.feedCache = provider20;
        this.remoteConfig = provider21;
        this.localeManager = provider22;
        this.storageHelper = provider23;
        this.featureFlags = provider24;
        this.navigator = provider25;
        this.reviewManager = provider26;
        this.imageCache = provider27;
        this.adsManager = provider28;
        this.themeProvider = provider29;
        this.timeSource = provider30;
        this.exceptionReporter = provider31;
        this.workScheduler = provider32;
        this.wishlistRepository = provider33;
        this.searchHistory = provider34;
        this.promoBanner = provider35;
        this.videoPlayer = provider36;
        this.dataMapper = provider37;
        this.connectivityMonitor = provider38;
        this.uiStateStore = provider39;
        this.contentFilter = provider40;
        this.pagingSource = provider41;
        this.cartManager = provider42;
        this.reader = provider43;
        this.flickSource = provider44;
        this.sessionTracker = provider45;
        this.inAppMessaging = provider46;
        this.shareHelper = provider47;
        this.badgeProvider = provider48;
    }
}
