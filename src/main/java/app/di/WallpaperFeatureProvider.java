/*
 * Wires thirteen or fourteen injected providers into one of two objects, depending on which
 * constructor built the instance. Each call to get() calls get() on every provider its branch uses
 * and then constructs a new result, so no result object is kept between calls. Variant 0 checks
 * the module for null, passes each dependency through eo.p_2.g, and builds a SolmeNixCoordinator
 * only when SolmeNixLabels reports the live wallpaper process. Variant 1 reads the same fields as
 * sign-in dependencies, casts each value, and builds a SignInDialogViewModel with none of variant
 * 0's module or eo.p_2.g calls.
 */
package app.di;

import appmodule.AppModule;
import app.auth.GoogleAuthManager;
import app.config2.LazyConfig;
import app.credits.CreditsRepository;
import ub.CurrentWallpaperRepository;
import app.favorites.FavoritesStore;
import app.solmenix.SolmeNixCoordinator;
import app.solmenix.SolmeNixManager;
import app.solmenix.FeatureTiers;
import app.firebaseauth.AuthManager;
import app.credits2.CreditsFirestoreRepository;
import app.lockscreen.DeviceLockState;
import app.notification.ChannelSettingsView;
import app.playlist.DesignFilter;
import app.process.ProcessInfo;
import app.wallpapers.repository.RemixStore;
import favoritesfirestore.FavoritesFirestoreRepository;
import app.signin.SignInDialogViewModel;
import app.prefs4.SettingsFlows;
import app.strings.StringSource;
import app.time.TimestampSource;
import app.user.UserRepository;
import app.text2.SolmeNixLabels;
import app.upgrade2.UpgradeStrings;
import visibility.VisibilityProvider;
import wallpaper.remix.WallpaperRepository;
import app.unlockedwallpapers.UnlockedWallpaperRepository;
import app.wallpapers.repository.WallpaperViewModel;

import java.util.Objects;

/**
 * Builds one of two unrelated objects, chosen by variant, which each constructor fixes: 0 yields a
 * SolmeNixCoordinator or null, 1 yields a SignInDialogViewModel.
 */
public final class WallpaperFeatureProvider implements ml.a_2 {
    // Selects which of the two bindings get() builds.
    public final int variant;
    // The module for variant 0, a provider for variant 1.
    public final Object moduleOrProvider;
    /**
     * The generic types describe what variant 0 reads; because both constructors take raw
     * providers, variant 1 stores providers of other types in these same fields and casts their
     * results.
     */
    public final ml.a_2<SolmeNixManager> solmeNixManagerProvider;
    public final ml.a_2<FeatureTiers> featureTiersProvider;
    public final ml.a_2<WallpaperRepository> currentWallpaperManagerProvider;
    public final ml.a_2<WallpaperViewModel> wallpaperRepositoryProvider;
    public final ml.a_2<DesignFilter> designFilterProvider;
    public final ml.a_2<DeviceLockState> deviceLockStateProvider;
    public final ml.a_2<ChannelSettingsView> notificationBroadcastRepositoryProvider;
    public final ml.a_2<StringSource> stringSourceProvider;
    public final ml.a_2<VisibilityProvider> appVisibilityProvider;
    public final ml.a_2<LazyConfig> coroutineContextProviderProvider;
    public final ml.a_2<ProcessInfo> processProvider;
    public final ml.a_2<SettingsFlows> appStateProvider;
    public final ml.a_2<TimestampSource> timeRepositoryProvider;

    /**
     * Variant 0 constructor: the AppModule comes first, then the thirteen providers in the order
     * get() reads them.
     */
    public WallpaperFeatureProvider(AppModule module, ml.a_2 solmeNixManagerProvider, ml.a_2 featureTiersProvider,
            ml.a_2 currentWallpaperManagerProvider, ml.a_2 wallpaperRepositoryProvider, ml.a_2 designFilterProvider,
            ml.a_2 deviceLockStateProvider, ml.a_2 notificationBroadcastRepositoryProvider, ml.a_2 stringSourceProvider,
            ml.a_2 appVisibilityProvider, ml.a_2 coroutineContextProviderProvider, ml.a_2 processProvider,
            ml.a_2 appStateProvider, ml.a_2 timeRepositoryProvider) {
        // Final, so this instance always builds the coordinator-or-null result.
        variant = 0;
        this.moduleOrProvider = module;
        this.solmeNixManagerProvider = solmeNixManagerProvider;
        this.featureTiersProvider = featureTiersProvider;
        this.currentWallpaperManagerProvider = currentWallpaperManagerProvider;
        this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
        this.designFilterProvider = designFilterProvider;
        this.deviceLockStateProvider = deviceLockStateProvider;
        this.notificationBroadcastRepositoryProvider = notificationBroadcastRepositoryProvider;
        this.stringSourceProvider = stringSourceProvider;
        this.appVisibilityProvider = appVisibilityProvider;
        this.coroutineContextProviderProvider = coroutineContextProviderProvider;
        this.processProvider = processProvider;
        this.appStateProvider = appStateProvider;
        this.timeRepositoryProvider = timeRepositoryProvider;
    }

    @Override
    public Object get() {
        // Only 0 and 1 are ever stored in variant, one per constructor.
        switch (variant) {
            case 0:
                {
                    // The cast holds because the variant 0 constructor is the only one that stores
                    // an AppModule in this field.
                    AppModule module = (AppModule) this.moduleOrProvider;
                    // All thirteen providers are queried before the process test, so their objects
                    // are requested even on calls that end up returning null.
                    SolmeNixManager solmeNixManager = solmeNixManagerProvider.get();
                    FeatureTiers solmeNixConstants = featureTiersProvider.get();
                    WallpaperRepository currentWallpaperManager = currentWallpaperManagerProvider.get();
                    WallpaperViewModel wallpaperRepository = wallpaperRepositoryProvider.get();
                    DesignFilter playlistItemsFilter = designFilterProvider.get();
                    DeviceLockState deviceState = deviceLockStateProvider.get();
                    ChannelSettingsView notificationBroadcastRepository = notificationBroadcastRepositoryProvider.get();
                    // The field is typed for StringSource, but this branch needs UpgradeStrings; a
                    // bound value of another type throws ClassCastException here.
                    UpgradeStrings stringRepository = (UpgradeStrings) stringSourceProvider.get();
                    VisibilityProvider appVisibility = appVisibilityProvider.get();
                    LazyConfig coroutineContextProvider = coroutineContextProviderProvider.get();
                    ProcessInfo process = processProvider.get();
                    SettingsFlows appState = appStateProvider.get();
                    TimestampSource timeRepository = this.timeRepositoryProvider.get();
                    // The module is only checked for null, and only after every provider has been
                    // called.
                    Objects.requireNonNull(module);
                    eo.p_2.g(solmeNixManager, "solmeNixManager");
                    eo.p_2.g(solmeNixConstants, "solmeNixConstants");
                    eo.p_2.g(currentWallpaperManager, "currentWallpaperManager");
                    eo.p_2.g(wallpaperRepository, "wallpaperRepository");
                    eo.p_2.g(playlistItemsFilter, "playlistItemsFilter");
                    eo.p_2.g(deviceState, "deviceState");
                    eo.p_2.g(notificationBroadcastRepository, "notificationBroadcastRepository");
                    eo.p_2.g(stringRepository, "stringRepository");
                    eo.p_2.g(appVisibility, "appVisibility");
                    eo.p_2.g(coroutineContextProvider, "coroutineContextProvider");
                    eo.p_2.g(process, "process");
                    eo.p_2.g(appState, "appState");
                    eo.p_2.g(timeRepository, "timeRepository");
                    // Returns null in any process where
                    // SolmeNixLabels.isLiveWallpaperProcess(process) is false, so whatever
                    // receives this binding must accept null there. The argument order also
                    // differs from the fetch order: appState and timeRepository, fetched last, are
                    // passed 10th and 11th, ahead of coroutineContextProvider (12th) and process
                    // (13th).
                    return SolmeNixLabels.isLiveWallpaperProcess(process)
                            ? new SolmeNixCoordinator(solmeNixManager, solmeNixConstants, currentWallpaperManager,
                                    wallpaperRepository, playlistItemsFilter, deviceState, notificationBroadcastRepository,
                                    stringRepository, appVisibility, appState, timeRepository, coroutineContextProvider, process)
                            : null;
                }
            // Reached by variant 1, the only other value either constructor sets; this branch
            // makes no module or eo.p_2.g calls, so a null from any provider is handed to the view
            // model constructor as it is.
            default:
                {
                    // Field names do not describe what they hold in this branch.
                    // solmeNixManagerProvider yields the GoogleAuthManager,
                    // featureTiersProvider the AuthManager, and so on in parameter order, ending
                    // with appStateProvider giving the CurrentWallpaperManager and
                    // timeRepositoryProvider the WallpaperRepository.
                    GoogleAuthManager googleAuthManager = (GoogleAuthManager) solmeNixManagerProvider.get();
                    AuthManager authManager = (AuthManager) featureTiersProvider.get();
                    UserRepository userRepository = (UserRepository) currentWallpaperManagerProvider.get();
                    CreditsRepository creditsRepository = (CreditsRepository) wallpaperRepositoryProvider.get();
                    // The FavoritesFirestoreRepository is held as sessionRepository and stays
                    // fifth both in the fetch order and in the constructor call.
                    FavoritesFirestoreRepository sessionRepository = (FavoritesFirestoreRepository) designFilterProvider.get();
                    CreditsFirestoreRepository creditsFirestoreRepository = (CreditsFirestoreRepository) deviceLockStateProvider.get();
                    UnlockedWallpaperRepository unlockedWallpaperRepository = (UnlockedWallpaperRepository) notificationBroadcastRepositoryProvider.get();
                    FavoritesStore favoritesStore = (FavoritesStore) stringSourceProvider.get();
                    RemixStore remixStore = (RemixStore) appVisibilityProvider.get();
                    StringSource stringSource = (StringSource) (Object) coroutineContextProviderProvider.get();
                    LazyConfig coroutineContextProvider = (LazyConfig) processProvider.get();
                    WallpaperRepository currentWallpaperManager = (WallpaperRepository) appStateProvider.get();
                    // In this branch the local names carry different sources than in variant 0:
                    // wallpaperRepository comes from timeRepositoryProvider here, while in variant
                    // 0 the same name is read from wallpaperRepositoryProvider.
                    WallpaperViewModel wallpaperRepository = (WallpaperViewModel) this.timeRepositoryProvider.get();
                    // Fetched last, from the provider the variant 1 constructor stored in
                    // moduleOrProvider; in that variant the field never holds an AppModule. The
                    // constructor call below reorders the values: favoritesStore, fetched eighth,
                    // is passed third, and creditsRepository, fetched fourth, is passed eighth.
                    CurrentWallpaperRepository currentWallpaperRepository = (CurrentWallpaperRepository) ((ml.a_2) this.moduleOrProvider).get();
                    // The arguments in the view model's constructor order.
                    return new SignInDialogViewModel(googleAuthManager, authManager, favoritesStore, userRepository,
                            sessionRepository, unlockedWallpaperRepository, remixStore, creditsRepository,
                            creditsFirestoreRepository, stringSource, coroutineContextProvider, currentWallpaperManager,
                            wallpaperRepository, currentWallpaperRepository);
                }
        }
    }

    /**
     * Variant 1 constructor: every parameter is a provider, with the one stored in
     * moduleOrProvider last and no AppModule taken.
     */
    public WallpaperFeatureProvider(ml.a_2 solmeNixManagerProvider, ml.a_2 featureTiersProvider,
            ml.a_2 currentWallpaperManagerProvider, ml.a_2 wallpaperRepositoryProvider, ml.a_2 designFilterProvider,
            ml.a_2 deviceLockStateProvider, ml.a_2 notificationBroadcastRepositoryProvider, ml.a_2 stringSourceProvider,
            ml.a_2 appVisibilityProvider, ml.a_2 coroutineContextProviderProvider, ml.a_2 processProvider,
            ml.a_2 appStateProvider, ml.a_2 timeRepositoryProvider, ml.a_2 moduleOrProvider) {
        // Pins get() to the SignInDialogViewModel branch for this instance's lifetime, since
        // variant is final.
        variant = 1;
        this.solmeNixManagerProvider = solmeNixManagerProvider;
        this.featureTiersProvider = featureTiersProvider;
        this.currentWallpaperManagerProvider = currentWallpaperManagerProvider;
        this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
        this.designFilterProvider = designFilterProvider;
        this.deviceLockStateProvider = deviceLockStateProvider;
        this.notificationBroadcastRepositoryProvider = notificationBroadcastRepositoryProvider;
        this.stringSourceProvider = stringSourceProvider;
        this.appVisibilityProvider = appVisibilityProvider;
        this.coroutineContextProviderProvider = coroutineContextProviderProvider;
        this.processProvider = processProvider;
        this.appStateProvider = appStateProvider;
        this.timeRepositoryProvider = timeRepositoryProvider;
        this.moduleOrProvider = moduleOrProvider;
    }
}
