package telmeto.wallpaperui.preview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import org.robolectric.RuntimeEnvironment;

import action.prefs.ObservableValueImpl;
import app.credits.CreditsRepository;
import app.credits.DefaultCreditAmounts;
import app.favorites.FavoritesRepository;
import app.firebaseauth.AuthManager;
import app.install.InstallPrompter;
import app.preferences.UserPreferences;
import app.process.ProcessInfo;
import app.prefs2.MutablePreference;
import app.prefs4.SettingsFlows;
import app.review.ReviewPrompter;
import app.settings3.SettingsStore;
import app.solmenix.DimmingState;
import app.solmenix.FeatureInfo;
import app.solmenix.FeatureTiers;
import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixState;
import app.strings.ResourceStringSource;
import app.time.TimestampSource;
import app.upgrade2.UpgradeStrings;
import app.wallpaper.WallpaperApplier;
import app.wallpaper.WallpaperController;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixColor;
import app.wallpapers.LoadAllDesignsWithObnovel;
import app.wallpapers.LoadDesignWithObnovel;
import app.wallpapers.LoadFavoriteRemix;
import app.wallpapers.LoadRemix;
import app.wallpapers.LoadRemotePreviewRemix;
import app.wallpapers.UpdateFavoriteUseCase;
import app.wallpapers.repository.RemixStoreImpl;
import app.wallpapers.repository.WallpaperViewModel;
import connectivity.ConnectivityState;
import license.LicenseState;
import obnovel.WallpaperRemixRepository;
import resources.ResourceRepository;
import telmeto.feature.FeatureFlag;
import telmeto.upgrade.MonetizationMethod;
import telmeto.wallpapers.network.WallpaperNetworkRepository;
import usecase.AssetsUnlockUseCase;
import ub.CurrentWallpaperRepository;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.LongSupplier;

import kotlin.Unit;
import java.util.function.Predicate;


/**
 * The preview view model as the preview screen holds it, over the app's current-wallpaper manager
 * (app.wallpaper.WallpaperApplier), which resolves the stored remix ids against the designs it
 * loads. The catalogue, preference and account stores that are not in the build yet are answered
 * by small in-test stand-ins over the same preference class the app uses. One design "cw"
 * ("Colours") with the remixes Dawn and Dusk is loaded and shown.
 */
public final class PreviewFixture {

    final WallpaperId.WallpaperDesignId designId = new WallpaperId.WallpaperDesignId("cw");
    final WallpaperRemix dawn = remix("cw~a_1", "Dawn");
    final WallpaperRemix dusk = remix("cw~a_2", "Dusk");
    private final WallpaperDesign design = new WallpaperDesign(designId, "Colours", dawn, "https://example.com/cw",
            null, null, null, null, null, null, 0x200);
    final Map<String, MutablePreference<?>> prefs = new HashMap<>();

    final WallpaperViewModel catalogue;
    final WallpaperApplier manager;
    final WallpaperPreviewViewModel model;
    final RemixStoreImpl remixStore = new RemixStoreImpl(id -> false, 0);

    PreviewFixture() throws InterruptedException {
        this(fake(CreditsRepository.class, "getBalance", new MutableLiveData<>(0)));
    }

    PreviewFixture(CreditsRepository credits) throws InterruptedException {
        catalogue = fake(WallpaperViewModel.class,
                "getDesign", design,
                "getAllDesigns", Collections.singletonList(design),
                "getObnovelForDesign", Arrays.asList(dawn, dusk), "getState", new MutableLiveData<>(),
                // The app's default remix, which this catalogue does not hold: nothing is current at first.
                "getRemixId", new WallpaperId.WallpaperRemixId("cw~default"));
        UserPreferences userPreferences = fake(UserPreferences.class,
                "getUserPrefX", pref("current", "0"),
                "getUserSettingE", pref("design", "0"),
                "getUserPrefO", pref("next", "2"),
                "getUserSettingF", pref("preview", "0"),
                "getUserSettingA", pref("favorites", ""), "getFavoritesPreference", prefs.get("favorites"));
        MutablePreference<Set<String>> history = pref("history", Collections.<String>emptySet());
        MutablePreference<String> own = pref("own", "[]");
        SettingsFlows settings = fake(SettingsFlows.class, "observeNamesLowerZ", history,
                "observeTextK", own, "obnovelJson", own);
        AuthManager signedOut = fake(AuthManager.class);
        SolmeNixManager meter = meter(new MutableLiveData<>(1.0), false, feature -> true);
        FeatureTiers tiers = new FeatureTiers() {
            public List<FeatureInfo> getTiers() { return Collections.emptyList(); }
        };
        manager = new WallpaperApplier(RuntimeEnvironment.getApplication(), userPreferences, catalogue, signedOut,
                null, fake(darkmode.DarkModeRepository.class, "isDarkMode", new MutableLiveData<>(false)), null, settings, null, null, new WallpaperRemixRepository(settings),
                fake(CurrentWallpaperRepository.class), null, new LoadAllDesignsWithObnovel(catalogue), tiers, null, null,
                null, null, null, meter, null);
        waitFor(() -> manager.designs != null);

        FavoritesRepository favorites = new FavoritesRepository(userPreferences);
        model = new WallpaperPreviewViewModel(manager, new LoadDesignWithObnovel(catalogue),
                new LoadRemotePreviewRemix(fake(WallpaperNetworkRepository.class)), new UpdateFavoriteUseCase(favorites),
                new LoadFavoriteRemix(favorites), new LoadRemix(catalogue),
                fake(WallpaperController.class, "observeEnabled", new MutableLiveData<>(false)),
                new AssetsUnlockUseCase(remixStore),
                fake(SettingsStore.class, "getUpgradeState", MonetizationMethod.NONE,
                        "observeFlagE", pref("exposeFavorites", true), "observeFlagS", pref("exposeAccount", false)),
                new DefaultCreditAmounts(), credits,
                new UpgradeStrings(new ResourceStringSource(RuntimeEnvironment.getApplication()),
                        new ResourceRepository(RuntimeEnvironment.getApplication()), null, null, null, null, null, null),
                new ResourceRepository(RuntimeEnvironment.getApplication()), signedOut, remixStore,
                fake(ConnectivityState.class, "isConnected", true), fake(ReviewPrompter.class),
                fake(SolmeNixState.class, "isMeterVisible", new MutableLiveData<>(false), "getLevel", new MutableLiveData<>(1.0)),
                meter, fake(DimmingState.class), fake(LicenseState.class, "getLicensed", new MutableLiveData<>(false)),
                fake(InstallPrompter.class));
        // As the preview screen does: follow the sheet state and load the design it was opened for.
        model.getPreviewState().observeForever(model.getPreviewObserver());
        model.getGetWallpaperDesign().execute(designId);
        waitFor(() -> model.getPreviewState().getValue().wallpaperObnovel.size() == 2);
    }

    private <T> MutablePreference<T> pref(String name, T initial) {
        MutablePreference<T> preference = livePref("pref_" + name, new MutableLiveData<>(initial));
        prefs.put(name, preference);
        return preference;
    }

    /** A preference kept in data; like the app's stores, a write may come from a worker thread. */
    public static <T> MutablePreference<T> livePref(String key, MutableLiveData<T> data) {
        return new ObservableValueImpl<>(key, data, data.getValue(), (k, value) -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                data.setValue(value);
            } else {
                data.postValue(value);
            }
            return Unit.INSTANCE;
        });
    }

    /** A colour remix of the design "cw". */
    public static WallpaperRemix remix(String id, String label) {
        return new WallpaperRemixColor(new WallpaperId.WallpaperRemixId(id), label, 0xff000000,
                new WallpaperId.WallpaperDesignId("cw"), false, false, 0, null, false, null, null, null, null,
                null, null, null, null, null, null, null, null, 0);
    }

    /** An interface answered by method name; unnamed methods give null, false or 0. */
    public static <T> T fake(Class<T> type, Object... answers) {
        Map<String, Object> byName = new HashMap<>();
        for (int i = 0; i < answers.length; i += 2) {
            byName.put((String) answers[i], answers[i + 1]);
        }
        return answering(type, (name, args) -> byName.get(name));
    }

    /** An interface answered by a function of method name and arguments; a null answer gives null, false or 0. */
    @SuppressWarnings("unchecked")
    public static <T> T answering(Class<T> type, BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("hashCode")) {
                return System.identityHashCode(proxy);
            }
            if (method.getName().equals("equals")) {
                return proxy == args[0];
            }
            Object answered = answer.apply(method.getName(), args);
            if (answered != null) {
                return answered;
            }
            Class<?> returned = method.getReturnType();
            if (returned == boolean.class) {
                return false;
            }
            if (returned == int.class || returned == long.class || returned == double.class) {
                return returned == int.class ? (Object) 0 : returned == long.class ? (Object) 0L : (Object) 0.0;
            }
            return null;
        });
    }

    /** A feature meter at level, on or off, that unlocks the features available accepts. */
    public static SolmeNixManager meter(LiveData<Double> level, boolean enabled, Predicate<FeatureFlag> available) {
        return new SolmeNixManager() {
            public LiveData<Double> getLevelData() { return level; }
            public LiveData<Long> getLastShownTimeData() { return new MutableLiveData<>(0L); }
            public boolean isFeatureAvailable(FeatureFlag featureFlag) { return available.test(featureFlag); }
            public boolean isMeterEnabled() { return enabled; }
            public void reset() { }
            public LiveData<Double> getRewardAdLevel() { return new MutableLiveData<>(); }
            public double getRewardAdIncrease() { return 0; }
        };
    }

    /** The app's default process. */
    public static ProcessInfo defaultProcess() {
        return fake(ProcessInfo.class, "getProcessName", RuntimeEnvironment.getApplication().getPackageName(),
                "getProcessNameSuffix", "", "isDefaultProcess", true);
    }

    /** A valid, active clock that reads the time now gives. */
    public static TimestampSource clock(LongSupplier now) {
        return answering(TimestampSource.class, (name, args) -> name.startsWith("is") ? (Object) true : now.getAsLong());
    }

    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (done.getAsBoolean()) {
                    return;
                }
            } catch (NullPointerException | IndexOutOfBoundsException notYet) {
                // not loaded yet
            }
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
