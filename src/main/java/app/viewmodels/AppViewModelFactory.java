/*
 * Builds one of four view models from the same seventeen providers, chosen by variant. The
 * constructor stores every provider in every branch of its switch, so the stored state is the same
 * for any variant, and only get() reads the variant. get() calls each provider's get() in field
 * order and passes the results as positional arguments. Where the target type differs from the
 * field's declared type, the value is cast through Object first. So what each provider must really
 * deliver is the type its slot takes in the chosen variant. A new view model is built on each
 * get() call.
 */
package app.viewmodels;

import telmeto.feed.category.WallpaperCategoryViewModel;
import telmeto.feed.mywallpapers.MyWallpaperItemsViewModel;
import telmeto.wallpaperui.tutorial.TutorialViewModel;

import app.auth.GoogleAuthManager;
import androidx.palette.graphics.Palette;
import app.config.AppConfig;
import connectivity.ConnectivityState;
import darkmode.DarkModeRepository;
import app.favorites.FavoritesStore;
import app.feed.FeedConfig;
import app.feed.WallpaperItemFactory;
import app.solmenix.DimmingState;
import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixState;
import app.solmenix.FeatureTiers;
import app.firebaseauth.AuthManager;
import app.gesture.trigger.GestureTriggerSource;
import app.info.AppInfo;
import app.preferences.UserPreferences;
import app.prefs.live.RectProvider;
import app.prefs3.AnimationConfig;
import app.prefs3.ExtraSettings;
import app.prefs4.SettingsFlows;
import resources.ResourceRepository;
import app.review.ReviewPromptPolicy;
import app.review.ReviewPrompter;
import app.sensor.FlickSource;
import app.sensor.SensorStreams;
import app.settings.SolmeNixSettingsViewModel;
import app.settings.items.SettingsItemFactory;
import app.settings3.SettingsStore;
import app.strings.StringSource;
import app.upgrade2.UpgradeStrings;
import app.viewmodel.ErrorChannel;
import app.wallpaper.WallpaperController;
import app.wallpapers.LoadCategoryGroup;
import app.wallpapers.LoadDesign;
import app.wallpapers.LoadFavoriteObnovel;
import app.wallpapers.LoadFavoritesWithDesigns;
import app.wallpapers.LoadCategoryGroup;
import app.wallpapers.RefreshDesignsWithObnovel;
import app.wallpapers.repository.RemixStore;
import app.wallpapers.repository.WallpaperViewModel;

import wallpaper.remix.WallpaperRepository;

// Shared factory for several view models; the variant selects which one get() builds
public final class AppViewModelFactory implements ml.a_2 {
    /**
     * Selects what get() builds: 0 builds WallpaperCategoryViewModel, 1 MyWallpaperItemsViewModel
     * and 2 SolmeNixSettingsViewModel. Any other value, including 3 and negatives, builds
     * TutorialViewModel.
     */
    public final int variant;
    /**
     * Slot 1. Variants 0 and 1 use it as a WallpaperItemFactory; variant 2 casts its value to
     * SettingsItemFactory, and every other variant casts it to StringSource.
     */
    public final ml.a_2<WallpaperItemFactory> wallpaperItemFactoryProvider;
    /**
     * Slot 2: a ConnectivityState for variant 0. It is cast to FeedConfig for 1, UpgradeStrings
     * for 2 and tutorial.TutorialManager for any other variant.
     */
    public final ml.a_2<ConnectivityState> connectivityStateProvider;
    /**
     * Slot 3: an ExtraSettings for variant 0. It is cast to ConnectivityState for 1,
     * ResourceRepository for 2 and AppConfig otherwise.
     */
    public final ml.a_2<ExtraSettings> extraSettingsProvider;
    /**
     * Slot 4: a WallpaperController for variant 0. It is cast to ExtraSettings for both 1 and 2,
     * and to FlickSource otherwise.
     */
    public final ml.a_2<WallpaperController> wallpaperControllerProvider;
    /**
     * Slot 5: a WallpaperRepository for variant 0 and for the TutorialViewModel branch. It is cast
     * to WallpaperController for 1 and SettingsStore for 2.
     */
    public final ml.a_2<WallpaperRepository> wallpaperRepositoryProvider;
    /**
     * Slot 6: a FeedConfig for variant 0. It is cast to WallpaperRepository for 1, AppConfig for 2
     * and DarkModeRepository otherwise.
     */
    public final ml.a_2<FeedConfig> feedConfigProvider;
    /**
     * Slot 7: a SettingsStore for variants 0 and 1. It is cast to GestureTriggerSource for 2 and
     * WallpaperController otherwise.
     */
    public final ml.a_2<SettingsStore> settingsStoreProvider;
    /**
     * Slot 8: a DimmingState for variant 0. It is cast to LoadFavoriteObnovel for 1, AuthManager
     * for 2 and SettingsStore otherwise.
     */
    public final ml.a_2<DimmingState> dimmingStateProvider;
    /**
     * Slot 9: a RectProvider for variant 0. It is cast to LoadFavoritesWithDesigns for 1,
     * GoogleAuthManager for 2 and ConnectivityState otherwise.
     */
    public final ml.a_2<RectProvider> rectProviderProvider;
    /**
     * Slot 10: a FavoritesStore for variant 0. It is cast to RectProvider for 1, UserPreferences
     * for 2 and ErrorChannel otherwise.
     */
    public final ml.a_2<FavoritesStore> favoritesStoreProvider;
    /**
     * Slot 11: an UpgradeStrings for variant 0. It is cast to SolmeNixManager for 1, SensorStreams
     * for 2 and ReviewPromptPolicy otherwise.
     */
    public final ml.a_2<UpgradeStrings> upgradeStringsProvider;
    /**
     * Slot 12: a SolmeNixManager for variant 0. It is cast to FeatureTiers for 1, AppInfo for 2
     * and ReviewPrompter otherwise.
     */
    public final ml.a_2<SolmeNixManager> solmeNixManagerProvider;
    /**
     * Slot 13: a FeatureTiers for variant 0. It is cast to SolmeNixState for 1, DimmingState for 2
     * and WallpaperViewModel otherwise.
     */
    public final ml.a_2<FeatureTiers> featureTiersProvider;
    /**
     * Slot 14: a SolmeNixState for variant 0. It is cast to FavoritesStore for 1, SolmeNixManager
     * for 2 and SensorStreams otherwise.
     */
    public final ml.a_2<SolmeNixState> solmeNixStateProvider;
    /**
     * Slot 15: a LoadCategoryGroup for variant 0. It is cast to RemixStore for 1, SolmeNixState
     * for 2 and AppInfo otherwise.
     */
    public final ml.a_2<LoadCategoryGroup> loadCategoryGroupProvider;
    /**
     * Slot 16: declared as LoadCategoryGroup like slot 15, and passed as such for variant 0. It is
     * cast to UpgradeStrings for 1, FeatureTiers for 2 and SettingsFlows otherwise.
     */
    public final ml.a_2<LoadCategoryGroup> loadWallpaperSetProvider;
    /**
     * Slot 17: a RefreshDesignsWithObnovel for variants 0 and 1. It is cast to AnimationConfig for
     * 2 and LoadDesign otherwise.
     */
    public final ml.a_2<RefreshDesignsWithObnovel> refreshDesignsWithObnovelProvider;

    /**
     * The parameters are raw ml.a_2, so assigning them to the typed fields is an unchecked
     * conversion and no type is checked at construction. Parameter order matches the argument slot
     * order used in get().
     */
    public AppViewModelFactory(ml.a_2 wallpaperItemFactoryProvider,
            ml.a_2 connectivityStateProvider,
            ml.a_2 extraSettingsProvider,
            ml.a_2 wallpaperControllerProvider,
            ml.a_2 wallpaperRepositoryProvider,
            ml.a_2 feedConfigProvider,
            ml.a_2 settingsStoreProvider,
            ml.a_2 dimmingStateProvider,
            ml.a_2 rectProviderProvider,
            ml.a_2 favoritesStoreProvider,
            ml.a_2 upgradeStringsProvider,
            ml.a_2 solmeNixManagerProvider,
            ml.a_2 featureTiersProvider,
            ml.a_2 solmeNixStateProvider,
            ml.a_2 loadCategoryGroupProvider,
            ml.a_2 loadWallpaperSetProvider,
            ml.a_2 refreshDesignsWithObnovelProvider,
            int variant) {
        this.variant = variant;
        // Branches 1, 2, 3 and default assign the same seventeen fields in the same way, and
        // variant 0 falls into default. Because the fields are final, Java requires every path to
        // assign each of them before returning. A new field therefore needs an assignment in all
        // four branches.
        switch (variant) {
            case 1:
                this.wallpaperItemFactoryProvider = wallpaperItemFactoryProvider;
                this.connectivityStateProvider = connectivityStateProvider;
                this.extraSettingsProvider = extraSettingsProvider;
                this.wallpaperControllerProvider = wallpaperControllerProvider;
                this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
                this.feedConfigProvider = feedConfigProvider;
                this.settingsStoreProvider = settingsStoreProvider;
                this.dimmingStateProvider = dimmingStateProvider;
                this.rectProviderProvider = rectProviderProvider;
                this.favoritesStoreProvider = favoritesStoreProvider;
                this.upgradeStringsProvider = upgradeStringsProvider;
                this.solmeNixManagerProvider = solmeNixManagerProvider;
                this.featureTiersProvider = featureTiersProvider;
                this.solmeNixStateProvider = solmeNixStateProvider;
                this.loadCategoryGroupProvider = loadCategoryGroupProvider;
                this.loadWallpaperSetProvider = loadWallpaperSetProvider;
                this.refreshDesignsWithObnovelProvider = refreshDesignsWithObnovelProvider;
                return;
            case 2:
                this.wallpaperItemFactoryProvider = wallpaperItemFactoryProvider;
                this.connectivityStateProvider = connectivityStateProvider;
                this.extraSettingsProvider = extraSettingsProvider;
                this.wallpaperControllerProvider = wallpaperControllerProvider;
                this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
                this.feedConfigProvider = feedConfigProvider;
                this.settingsStoreProvider = settingsStoreProvider;
                this.dimmingStateProvider = dimmingStateProvider;
                this.rectProviderProvider = rectProviderProvider;
                this.favoritesStoreProvider = favoritesStoreProvider;
                this.upgradeStringsProvider = upgradeStringsProvider;
                this.solmeNixManagerProvider = solmeNixManagerProvider;
                this.featureTiersProvider = featureTiersProvider;
                this.solmeNixStateProvider = solmeNixStateProvider;
                this.loadCategoryGroupProvider = loadCategoryGroupProvider;
                this.loadWallpaperSetProvider = loadWallpaperSetProvider;
                this.refreshDesignsWithObnovelProvider = refreshDesignsWithObnovelProvider;
                return;
            case 3:
                this.wallpaperItemFactoryProvider = wallpaperItemFactoryProvider;
                this.connectivityStateProvider = connectivityStateProvider;
                this.extraSettingsProvider = extraSettingsProvider;
                this.wallpaperControllerProvider = wallpaperControllerProvider;
                this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
                this.feedConfigProvider = feedConfigProvider;
                this.settingsStoreProvider = settingsStoreProvider;
                this.dimmingStateProvider = dimmingStateProvider;
                this.rectProviderProvider = rectProviderProvider;
                this.favoritesStoreProvider = favoritesStoreProvider;
                this.upgradeStringsProvider = upgradeStringsProvider;
                this.solmeNixManagerProvider = solmeNixManagerProvider;
                this.featureTiersProvider = featureTiersProvider;
                this.solmeNixStateProvider = solmeNixStateProvider;
                this.loadCategoryGroupProvider = loadCategoryGroupProvider;
                this.loadWallpaperSetProvider = loadWallpaperSetProvider;
                this.refreshDesignsWithObnovelProvider = refreshDesignsWithObnovelProvider;
                return;
            default:
                this.wallpaperItemFactoryProvider = wallpaperItemFactoryProvider;
                this.connectivityStateProvider = connectivityStateProvider;
                this.extraSettingsProvider = extraSettingsProvider;
                this.wallpaperControllerProvider = wallpaperControllerProvider;
                this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
                this.feedConfigProvider = feedConfigProvider;
                this.settingsStoreProvider = settingsStoreProvider;
                this.dimmingStateProvider = dimmingStateProvider;
                this.rectProviderProvider = rectProviderProvider;
                this.favoritesStoreProvider = favoritesStoreProvider;
                this.upgradeStringsProvider = upgradeStringsProvider;
                this.solmeNixManagerProvider = solmeNixManagerProvider;
                this.featureTiersProvider = featureTiersProvider;
                this.solmeNixStateProvider = solmeNixStateProvider;
                this.loadCategoryGroupProvider = loadCategoryGroupProvider;
                this.loadWallpaperSetProvider = loadWallpaperSetProvider;
                this.refreshDesignsWithObnovelProvider = refreshDesignsWithObnovelProvider;
                return;
        }
    }

    /**
     * Nothing is cached: every call constructs a new view model and calls every provider's get()
     * again.
     */
    @Override
    public Object get() {
        // Java evaluates arguments left to right, so providers are called in slot order. If one
        // provider throws or one cast fails, later providers are not called and no model is
        // returned.
        switch (this.variant) {
            // Variant 0 passes every value without a cast, so each field's declared type must be
            // assignable to the matching WallpaperCategoryViewModel parameter.
            case 0:
                return new WallpaperCategoryViewModel(this.wallpaperItemFactoryProvider.get(),
                        this.connectivityStateProvider.get(),
                        this.extraSettingsProvider.get(),
                        this.wallpaperControllerProvider.get(),
                        this.wallpaperRepositoryProvider.get(),
                        this.feedConfigProvider.get(),
                        this.settingsStoreProvider.get(),
                        this.dimmingStateProvider.get(),
                        this.rectProviderProvider.get(),
                        this.favoritesStoreProvider.get(),
                        this.upgradeStringsProvider.get(),
                        this.solmeNixManagerProvider.get(),
                        this.featureTiersProvider.get(),
                        this.solmeNixStateProvider.get(),
                        this.loadCategoryGroupProvider.get(),
                        this.loadWallpaperSetProvider.get(),
                        this.refreshDesignsWithObnovelProvider.get());
            // Each cast goes through Object to the argument type. A value of any other type throws
            // ClassCastException, and null passes the cast unchanged. Slot 2 must supply a
            // FeedConfig, slot 3 a ConnectivityState and slot 8 a LoadFavoriteObnovel. Slots 1, 7
            // and 17 keep their declared types.
            case 1:
                // Example: if dimmingStateProvider yields an object that is not a
                // LoadFavoriteObnovel, the slot 8 cast fails after the providers for slots 1 to 7
                // have already been called.
                return new MyWallpaperItemsViewModel(this.wallpaperItemFactoryProvider.get(),
                        (FeedConfig) (Object) this.connectivityStateProvider.get(),
                        (ConnectivityState) (Object) this.extraSettingsProvider.get(),
                        (ExtraSettings) (Object) this.wallpaperControllerProvider.get(),
                        (WallpaperController) (Object) this.wallpaperRepositoryProvider.get(),
                        (WallpaperRepository) (Object) this.feedConfigProvider.get(),
                        this.settingsStoreProvider.get(),
                        (LoadFavoriteObnovel) (Object) this.dimmingStateProvider.get(),
                        (LoadFavoritesWithDesigns) (Object) this.rectProviderProvider.get(),
                        (RectProvider) (Object) this.favoritesStoreProvider.get(),
                        (SolmeNixManager) (Object) this.upgradeStringsProvider.get(),
                        (FeatureTiers) (Object) this.solmeNixManagerProvider.get(),
                        (SolmeNixState) (Object) this.featureTiersProvider.get(),
                        (FavoritesStore) (Object) this.solmeNixStateProvider.get(),
                        (RemixStore) (Object) this.loadCategoryGroupProvider.get(),
                        (UpgradeStrings) (Object) this.loadWallpaperSetProvider.get(),
                        this.refreshDesignsWithObnovelProvider.get());
            // Variant 2 casts all seventeen values, so no field's declared type is relied on for
            // SolmeNixSettingsViewModel. Slot 4 takes ExtraSettings here, as it does in variant 1.
            case 2:
                return new SolmeNixSettingsViewModel((SettingsItemFactory) (Object) this.wallpaperItemFactoryProvider.get(),
                        (UpgradeStrings) (Object) this.connectivityStateProvider.get(),
                        (ResourceRepository) (Object) this.extraSettingsProvider.get(),
                        (ExtraSettings) (Object) this.wallpaperControllerProvider.get(),
                        (SettingsStore) (Object) this.wallpaperRepositoryProvider.get(),
                        (AppConfig) (Object) this.feedConfigProvider.get(),
                        (GestureTriggerSource) (Object) this.settingsStoreProvider.get(),
                        (AuthManager) (Object) this.dimmingStateProvider.get(),
                        (GoogleAuthManager) (Object) this.rectProviderProvider.get(),
                        (UserPreferences) (Object) this.favoritesStoreProvider.get(),
                        (SensorStreams) (Object) this.upgradeStringsProvider.get(),
                        (AppInfo) (Object) this.solmeNixManagerProvider.get(),
                        (DimmingState) (Object) this.featureTiersProvider.get(),
                        (SolmeNixManager) (Object) this.solmeNixStateProvider.get(),
                        (SolmeNixState) (Object) this.loadCategoryGroupProvider.get(),
                        (FeatureTiers) (Object) this.loadWallpaperSetProvider.get(),
                        (AnimationConfig) (Object) this.refreshDesignsWithObnovelProvider.get());
            // Sixteen of the seventeen values are cast here; only slot 5 passes its
            // WallpaperRepository unchanged.
            default:
                return new TutorialViewModel((StringSource) (Object) this.wallpaperItemFactoryProvider.get(),
                        (tutorial.TutorialManager) (Object) this.connectivityStateProvider.get(),
                        (AppConfig) (Object) this.extraSettingsProvider.get(),
                        (FlickSource) (Object) this.wallpaperControllerProvider.get(),
                        this.wallpaperRepositoryProvider.get(),
                        (DarkModeRepository) (Object) this.feedConfigProvider.get(),
                        (WallpaperController) (Object) this.settingsStoreProvider.get(),
                        (SettingsStore) (Object) this.dimmingStateProvider.get(),
                        (ConnectivityState) (Object) this.rectProviderProvider.get(),
                        (ErrorChannel) (Object) this.favoritesStoreProvider.get(),
                        (ReviewPromptPolicy) (Object) this.upgradeStringsProvider.get(),
                        (ReviewPrompter) (Object) this.solmeNixManagerProvider.get(),
                        (WallpaperViewModel) (Object) this.featureTiersProvider.get(),
                        (SensorStreams) (Object) this.solmeNixStateProvider.get(),
                        (AppInfo) (Object) this.loadCategoryGroupProvider.get(),
                        (SettingsFlows) (Object) this.loadWallpaperSetProvider.get(),
                        (LoadDesign) (Object) this.refreshDesignsWithObnovelProvider.get());
        }
    }
}
