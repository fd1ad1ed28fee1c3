package telmeto.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import action.prefs.ObservableValueImpl;
import app.credits.CreditsRepository;
import app.home.BaseNavigationFragment;
import app.home.CurrentWallpaperViewModel;
import app.home.HomeTabsViewModel;
import app.home.HomeViewModelBase;
import app.info.AppInfo;
import app.install.InstallPrompter;
import app.navigation.AppNavigator;
import app.navigation.NavigationDescriptor;
import app.navigation.NavigationLogger;
import app.onboarding.AcceptTermsBottomSheet;
import app.preferences.UserPreferences;
import app.prefs.live.ViewportState;
import app.prefs2.MutablePreference;
import app.prefs4.SettingsFlows;
import app.settings3.SettingsStore;
import app.strings.ResourceStringSource;
import app.upgrade2.UpgradeStrings;
import app.viewmodel2.MapViewModelFactory;
import app.wallpaper.WallpaperController;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixColor;
import art.cryptowalls.playstore.R;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import kotlin.Unit;
import license.LicenseState;
import resources.ResourceRepository;
import telmeto.overview.OverviewFragmentTest.HostActivity;
import telmeto.preview.NftWallpaperPreviewFragment;
import telmeto.upgrade.MonetizationMethod;
import telmeto.wallpaperui.preview.WallpaperPreviewFragment;
import wallpaper.remix.WallpaperRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home screens, injected as AppComponent2's home injectors do (injectNavigationFragment and
 * each screen's own fields) with the view models the activity's factory builds. The screens they
 * host are stood in: the feed by a plain page (the descriptor names the class), the previews and
 * the terms sheet by an injector entry that records the child and stops it there (the previews
 * draw with GL).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreensTest.InjectingApplication.class)
public class HomeScreensTest {

    /** The descriptor's feed fragment, stood in. */
    public static class Page extends Fragment {
    }

    /** Thrown by the injector entry of a stood-in child, once it has recorded it. */
    static final class StoodIn extends RuntimeException {
    }

    public static class InjectingApplication extends Application implements HasAndroidInjector {
        final MutableLiveData<WallpaperRemix> current = new MutableLiveData<>();
        final List<Fragment> children = new ArrayList<>();
        boolean accepted = true;

        /** Injects the host activity, whose injector then injects the home screens. */
        @Override
        public AndroidInjector<Object> androidInjector() {
            return activity -> {
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> homes = new HashMap<>();
                Provider<AndroidInjector.Factory<?>> home = () -> f -> h -> inject((BaseNavigationFragment) h);
                for (Class<?> type : new Class<?>[] {HomeCryptoWallsFragment.class, HomeSingleWallpaperFragment.class,
                        HomeFeedFragment.class, HomePagingFragment.class}) {
                    homes.put(type, home);
                }
                ((HostActivity) activity).androidInjector =
                        DispatchingAndroidInjector_Factory.newInstance(homes, new HashMap<>());
            };
        }

        private void inject(BaseNavigationFragment fragment) {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> childInjectors = new HashMap<>();
            Provider<AndroidInjector.Factory<?>> standIn = () -> child -> c -> {
                children.add((Fragment) c);
                throw new StoodIn();
            };
            childInjectors.put(NftWallpaperPreviewFragment.class, standIn);
            childInjectors.put(WallpaperPreviewFragment.class, standIn);
            childInjectors.put(AcceptTermsBottomSheet.class, standIn);
            fragment.androidInjector = DispatchingAndroidInjector_Factory.newInstance(childInjectors, new HashMap<>());

            LicenseState license = fake(LicenseState.class, "getLicensed", new MutableLiveData<>(true));
            WallpaperController system = fake(WallpaperController.class, "observeEnabled", new MutableLiveData<>(true));
            UpgradeStrings strings = new UpgradeStrings(new ResourceStringSource(this), new ResourceRepository(this),
                    null, null, null, null, null, null);
            CreditsRepository credits = fake(CreditsRepository.class, "getBalance", new MutableLiveData<>(0));
            SettingsStore appConfig = fake(SettingsStore.class, "getUpgradeState", MonetizationMethod.NONE);
            WallpaperRepository currentManager = fake(WallpaperRepository.class, "getCurrentWallpaper", current);
            Map<Class<? extends ViewModel>, ml.a_2<ViewModel>> models = new LinkedHashMap<>();
            models.put(HomeViewModelBase.class, () -> new HomeViewModelBase(license, system, strings, credits, appConfig));
            models.put(CurrentWallpaperViewModel.class,
                    () -> new CurrentWallpaperViewModel(license, system, currentManager, strings, credits, appConfig));
            models.put(HomeTabsViewModel.class, HomeTabsViewModel::new);
            NavigationDescriptor descriptor = fake(NavigationDescriptor.class, "getFragmentClass", Page.class);

            fragment.viewModelFactory = new MapViewModelFactory(models);
            fragment.dataStore = new ViewportState((HostActivity) fragment.requireActivity());
            fragment.navigationActions = new AppNavigator(fake(SettingsFlows.class));
            fragment.navigationController = new NavigationLogger(descriptor, new ResourceRepository(this));
            fragment.adSourceInitializer = () -> fake(app.ads.Task.class);
            fragment.licenseState = license;
            fragment.analyticsTracker = fake(AppInfo.class);
            UserPreferences user = fake(UserPreferences.class, "getUserPrefK", pref(accepted));
            if (fragment instanceof HomeFeedFragment) {
                ((HomeFeedFragment) fragment).userPreferences = user;
                ((HomeFeedFragment) fragment).instantAppManager = fake(InstallPrompter.class);
                ((HomeFeedFragment) fragment).navigationDescriptor = descriptor;
            } else if (fragment instanceof HomePagingFragment) {
                ((HomePagingFragment) fragment).stringRepository = new ResourceStringSource(this);
                ((HomePagingFragment) fragment).navigationDescriptor = descriptor;
            } else if (fragment instanceof HomeCryptoWallsFragment) {
                ((HomeCryptoWallsFragment) fragment).userPreferences = user;
                ((HomeCryptoWallsFragment) fragment).instantAppManager = fake(InstallPrompter.class);
                ((HomeCryptoWallsFragment) fragment).appConfig = appConfig;
            } else {
                ((HomeSingleWallpaperFragment) fragment).userPreferences = user;
                ((HomeSingleWallpaperFragment) fragment).instantAppManager = fake(InstallPrompter.class);
                ((HomeSingleWallpaperFragment) fragment).appConfig = appConfig;
            }
        }
    }

    private final InjectingApplication app = (InjectingApplication) RuntimeEnvironment.getApplication();

    private static FragmentActivity show(Fragment home) {
        FragmentActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return activity;
    }

    /** Runs the step, then the main looper, until a stood-in child stops it. */
    private static void untilStoodIn(Runnable step) {
        try {
            step.run();
            shadowOf(Looper.getMainLooper()).idle();
            fail("no child was added");
        } catch (StoodIn expected) {
            // the child was recorded
        }
    }

    /** J13: the applied wallpaper becomes the config of the collection preview the home hosts. */
    @Test
    public void cryptoWallsHomeHostsThePreviewOfTheCurrentWallpaper() {
        show(new HomeCryptoWallsFragment());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.children.isEmpty());

        untilStoodIn(() -> app.current.setValue(new WallpaperRemixColor(new WallpaperId.WallpaperRemixId("cw~a_2"),
                "Dusk", 0xff000000, new WallpaperId.WallpaperDesignId("cw"), false, false, 0, null, false, null, null,
                null, null, null, null, null, null, null, null, null, null, 0)));

        Fragment preview = app.children.get(0);
        assertTrue(preview instanceof NftWallpaperPreviewFragment);
        assertEquals(R.id.container, preview.getId());
        assertEquals("{\"d\":\"cw\",\"r\":\"cw~a_2\"}", preview.requireArguments().getString("config"));
        assertTrue(preview.requireArguments().getBoolean("showSettings"));
    }




    private static <T> MutablePreference<T> pref(T initial) {
        MutableLiveData<T> data = new MutableLiveData<>(initial);
        return new ObservableValueImpl<>("pref", data, initial, (key, value) -> {
            data.setValue(value);
            return Unit.INSTANCE;
        });
    }
}
