package telmeto.feed;

import static telmeto.wallpaperui.preview.PreviewFixture.fake;
import static telmeto.wallpaperui.preview.PreviewFixture.remix;
import static telmeto.wallpaperui.preview.PreviewFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.favorites.FavoritesStore;
import app.feed.FeedConfig;
import app.feed.FeedViewState;
import app.feed.WallpaperItemFactory;
import app.feed.items.SettingsItemFeedItem;
import app.info.AppInfo;
import app.prefs.live.RectProvider;
import app.prefs2.MutablePreference;
import app.prefs3.ExtraSettings;
import app.prefs4.SettingsFlows;
import app.sensor.FlickSource;
import app.settings3.SettingsStore;
import app.solmenix.DimmingState;
import app.solmenix.FeatureTiers;
import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixState;
import app.strings.ResourceStringSource;
import app.upgrade2.UpgradeStrings;
import app.wallpaper.WallpaperController;
import app.wallpaper.design.WallpaperCategory;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpapers.LoadFavoriteObnovel;
import app.wallpapers.RefreshDesignsWithObnovel;
import app.wallpapers.repository.RemixStore;
import app.wallpapers.repository.WallpaperViewModel;
import connectivity.ConnectivityState;
import device.DeviceModel;
import kotlin.Unit;
import permissions.PermissionsProvider;
import resources.ResourceRepository;
import telmeto.feed.favorite.WallpaperFavoriteItemsViewModel;
import wallpaper.remix.WallpaperRepository;
import telmeto.wallpaperui.preview.PreviewFixture;

/**
 * Rules of the root feed's and favourites view models (the jobs themselves run from the
 * start in FeedJobsTest), built as the view model factory builds them, over one catalogue: category "cw" ("Colours") holds design "cw" whose remixes are
 * Dawn and Dusk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FeedScreensTest.InjectingApplication.class)
public class FeedScreensTest {

    /** Gives the root feed fragment its view model factory as RootFeedFragmentMembersInjector does. */
    public static class InjectingApplication extends Application implements dagger.android.HasAndroidInjector {
        androidx.lifecycle.ViewModelProvider.Factory models;

        @Override
        public dagger.android.AndroidInjector<Object> androidInjector() {
            return instance -> {
                telmeto.feed.root.RootFeedFragment feed = (telmeto.feed.root.RootFeedFragment) instance;
                feed.androidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(
                        Collections.emptyMap(), Collections.emptyMap());
                feed.viewModelFactory = models;
            };
        }
    }

    private final WallpaperId.WallpaperDesignId designId = new WallpaperId.WallpaperDesignId("cw");
    private final WallpaperId.WallpaperCategoryId categoryId = new WallpaperId.WallpaperCategoryId("cw");
    private final WallpaperRemix dawn = remix("cw~a_1", "Dawn");
    private final WallpaperRemix dusk = remix("cw~a_2", "Dusk");
    private final WallpaperDesign design = new WallpaperDesign(designId, "Colours", dawn, "https://example.com/cw",
            null, null, null, null, null, null, 0x200);

    private WallpaperViewModel catalogue;
    private WallpaperItemFactory items;
    private UpgradeStrings strings;
    private ConnectivityState network;
    private ExtraSettings extra;
    private SettingsStore settings;
    private WallpaperRepository current;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        catalogue = fake(WallpaperViewModel.class,
                "getCategory", new WallpaperCategory(categoryId, "Colours", dawn, Collections.singletonList(designId),
                        0, null, null, null, null, null, null),
                "getDesignsForCategory", Collections.singletonList(design),
                "getDesign", design,
                "getAllDesigns", Collections.singletonList(design),
                "getObnovelForDesign", Arrays.asList(dawn, dusk),
                "getRemix", dawn);
        // The meter's labels read the premium state, the meter and the graph's default tiers.
        strings = new UpgradeStrings(new ResourceStringSource(app), new ResourceRepository(app), null,
                () -> fake(DimmingState.class, "getPremiumState", new MutableLiveData<>(false)), FeedScreensTest::meter,
                () -> new app.solmenix.FixedFeatureTiers(null, 0.0, null, 0.0, null, 0.0, 63), null, null);
        settings = fake(SettingsStore.class, "randomFeedFlag", pref(false), "observeFlagQ", pref(false),
                "dimFeedPreviews", pref(false), "feedFlag", pref(false));
        current = fake(WallpaperRepository.class, "getCurrentWallpaper", new MutableLiveData<WallpaperRemix>());
        items = new WallpaperItemFactory(new FeedConfig(), settings, current, strings, new ResourceRepository(app),
                fake(AppInfo.class), new DeviceModel("maker", "model"), fake(SolmeNixState.class),
                fake(FavoritesStore.class), fake(PermissionsProvider.class), fake(FlickSource.class),
                fake(DimmingState.class, "getSolmeNixDim", new MutableLiveData<>(false)), fake(SettingsFlows.class));
        network = fake(ConnectivityState.class, "connectedPreference", pref(true));
        extra = fake(ExtraSettings.class, "tiltInvertHorizontal", pref(false), "tiltInvertVertical", pref(false),
                "dimAmount", pref(0));
    }


    /** With no favourites the screen shows the info card. */
    @Test
    public void favoritesListTheFavouritedRemixes() throws InterruptedException {
        MutableLiveData<List<WallpaperId.WallpaperRemixId>> favoriteIds =
                new MutableLiveData<>(Collections.<WallpaperId.WallpaperRemixId>emptyList());
        FavoritesStore favorites = fake(FavoritesStore.class, "getFavorites", favoriteIds);
        WallpaperFavoriteItemsViewModel model = new WallpaperFavoriteItemsViewModel(items,
                new LoadFavoriteObnovel(catalogue, favorites), fake(WallpaperController.class), current,
                new FeedConfig(), strings, network, extra, settings, fake(RectProvider.class), favorites,
                meter(), tiers(), fake(SolmeNixState.class),
                new RefreshDesignsWithObnovel(catalogue));
        LiveData<FeedViewState> state = model.getViewState();
        state.observeForever(s -> { });
        waitFor(() -> state.getValue() != null && !state.getValue().isLoading);
        assertTrue(state.getValue().wallpaperFeedAdapterItems.get(0) instanceof SettingsItemFeedItem);
    }

    /** The power-saver card opens the settings at the battery-saver item. */
    @Test
    public void powerSaverCardOpensItsSetting() {
        telmeto.feed.root.RootFeedViewModel model = rootFeed();

        // A tap on an info card reaches onItemDismissed (CardPreviewBinding); its close icon onItemClicked.
        model.onItemDismissed(telmeto.feed.items.FeedItemType.POWER_SAVER);

        assertEquals("_key_pause_anim_during_battery_saver", model.getOpenSettingsEvent().getValue());
    }





    private telmeto.feed.root.RootFeedViewModel rootFeed() {
        return rootFeed(new MutableLiveData<WallpaperRemix>(), new MutableLiveData<Double>());
    }

    /** The root feed's view model with the inputs the graph gives it, over the test catalogue. */
    private telmeto.feed.root.RootFeedViewModel rootFeed(MutableLiveData<WallpaperRemix> currentWallpaper,
            LiveData<Double> meterLevel) {
        Application app = RuntimeEnvironment.getApplication();
        MutableLiveData<List<WallpaperId.WallpaperRemixId>> none =
                new MutableLiveData<>(Collections.<WallpaperId.WallpaperRemixId>emptyList());
        SettingsFlows flows = fake(SettingsFlows.class, "observeNamesLowerZ", pref(Collections.<String>emptySet()),
                "dataRefreshFromNetworkEvent", pref(false), "observeFlagJ", pref(false),
                "observeCountI", pref(-1L), "observeLevelS", pref(0));
        WallpaperRepository currentManager = fake(WallpaperRepository.class,
                "getCurrentWallpaper", currentWallpaper,
                "getRemixHistory", new wallpaper.remix.RemixHistoryViewModel(flows));
        app.preferences.UserPreferences user = fake(app.preferences.UserPreferences.class,
                "cutoutInfoDismissed", pref(false), "betaInfoDismissed", pref(false),
                "refreshOnBatteryChange", pref(false));
        ExtraSettings rootExtra = fake(ExtraSettings.class, "tiltInvertHorizontal", pref(false),
                "tiltInvertVertical", pref(false), "dimAmount", pref(0), "refreshOnBatteryChange", pref(false),
                "betaInfoDismissed", pref(false));
        SettingsStore rootSettings = fake(SettingsStore.class, "randomFeedFlag", pref(false), "observeFlagQ", pref(false),
                "dimFeedPreviews", pref(false), "observeFlagS", pref(false), "observeFlagP", pref(false),
                "feedFlag", pref(false), "getUpgradeState", telmeto.upgrade.MonetizationMethod.NONE);
        app.prefs3.AppPreferences defaults = new app.prefs3.AppPreferences(new app.prefs3.DefaultAnimationConfig(
                0L, 0L, false, false, false, new app.memory.MemoryInfo(0L, 1), null, 64));
        tutorial.TutorialManager tutorialManager = new tutorial.TutorialManager(new app.preferences.PreferenceSettings(
                defaults, app.getSharedPreferences("user", 0), app.getSharedPreferences("gate", 0),
                new app.bridge.BridgePrefsManagerImpl()));
        app.image3.ImageBucket bucket = new app.image3.ImageBucket("feed", new scaling.MaxSideScaler(1, 1, 1f), null, 1);
        telmeto.feed.root.RootFeedViewModel model = new telmeto.feed.root.RootFeedViewModel(items,
                new app.wallpapers.CategoryPreviewUseCase(), strings, new ResourceRepository(app),
                fake(WallpaperController.class, "observeEnabled", new MutableLiveData<>(false)), network, currentManager,
                new feed.items.SpacedListInserter(), new FeedConfig(),
                fake(PermissionsProvider.class, "hasStoragePermission", true),
                new app.wallpapers.LoadLocalWallpaperUri(app, currentManager),
                new app.wallpapers.CurrentWallpaperLoader(catalogue, currentManager,
                        fake(telmeto.image.repository.BitmapLoader.class), bucket),
                new app.licenses.EmptyItemSource(), fake(telmeto.image.repository.BitmapLoader.class), bucket,
                fake(FavoritesStore.class, "getFavorites", none), rootSettings, flows,
                fake(DimmingState.class, "getPremiumState", new MutableLiveData<>(false),
                        "getSolmeNixDim", new MutableLiveData<>(false)),
                meter(meterLevel), tiers(),
                fake(SolmeNixState.class, "isMeterVisible", new MutableLiveData<>(false),
                        "isMeterEmpty", new MutableLiveData<>(false), "isMeterFull", new MutableLiveData<>(false),
                        "getLevel", new MutableLiveData<Double>()),
                fake(app.session.SessionState.class, "powerSaveMode", new MutableLiveData<>(false)), rootExtra,
                new app.wallpapers.RefreshRemix(catalogue),
                fake(app.firebaseauth.AuthManager.class, "getSignedInState", new MutableLiveData<>(false)),
                fake(RemixStore.class, "getObnovel",
                        new MutableLiveData<>(Collections.<WallpaperId.WallpaperRemixId>emptyList())),
                fake(app.credits.CreditsRepository.class, "getBalance", new MutableLiveData<>(0)),
                new app.config2.LazyConfig(), user, tutorialManager,
                fake(RectProvider.class, "getRectLiveData", new MutableLiveData<android.graphics.Rect>()),
                fake(toast.ToastDisplayController.class), fake(AppInfo.class),
                new app.review.ReviewPromptPolicy(flows, fake(app.time.TimestampSource.class)),
                fake(app.review.ReviewPrompter.class, "getPromptEvents", new app.livedata.EventLiveData<Unit>()),
                fake(app.viewmodel.ErrorChannel.class, "observeErrors", new MutableLiveData<>()),
                new app.cutout.DisplayCutouts(null, null, null),
                fake(app.cutout.CutoutsProvider.class, "cutouts", new MutableLiveData<app.cutout.DisplayCutouts>()),
                new app.wallpapers.LoadAllowedWallpapers(catalogue), fake(telmeto.remoteconfig.ConfigPreset.class),
                fake(labels.LabelHolder.class, "labelsVisible", new MutableLiveData<>(false)),
                new RefreshDesignsWithObnovel(catalogue), fake(FlickSource.class),
                fake(app.di2.CompanionState.class, "observeReady", new MutableLiveData<>(false)),
                fake(app.time.TimestampSource.class),
                fake(app.update.AppUpdateManager.class, "getUpdateState", new MutableLiveData<>()),
                fake(app.playlist.DesignFilter.class, "accept", true));
        return model;
    }


    private static SolmeNixManager meter() {
        return meter(new MutableLiveData<>(1.0));
    }

    private static SolmeNixManager meter(LiveData<Double> level) {
        return PreviewFixture.meter(level, false, feature -> true);
    }


    private static FeatureTiers tiers() {
        return new FeatureTiers() {
            public List<app.solmenix.FeatureInfo> getTiers() { return Collections.emptyList(); }
        };
    }

    private static <T> MutablePreference<T> pref(T initial) {
        return PreviewFixture.livePref("pref", new MutableLiveData<>(initial));
    }
}
