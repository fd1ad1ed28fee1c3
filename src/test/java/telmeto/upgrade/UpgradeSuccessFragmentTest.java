package telmeto.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.common.BillingKey;
import app.config.StoreAppConfig;
import app.databinding.ReviewThanksBaseBinding;
import app.nav.NavigationKt;
import app.navigation.AppNavigator;
import app.navigation.CryptoWallsNavigationDescriptor;
import app.navigation.RectLiveDataAdapter;
import app.prefs.live.ScreenInfoProvider;
import app.prefs.live.ViewportState;
import app.prefs4.SettingsFlows;
import app.theme2.AppThemes;
import app.time.SystemTimestampSource;
import art.cryptowalls.playstore.R;
import base.BaseActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import device.DeviceNameProvider;
import resources.ResourceRepository;
import store.link.PlayStoreLinker;
import telmeto.navigation.SingleFragmentActivity;
import telmeto.overview.OverviewFragmentTest.HostActivity;
import theme.ThemeDescriptor;
import theme.ThemeRepository;

import java.util.Collections;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import app.settings.SettingsFixture;

/**
 * J78: the thanks sheet after an upgrade names the app, records that it was shown, "leave a review"
 * opens the store page with the "pur_thanks" referrer and a tap leads to the start destination.
 * J68: the single-destination activity shows the destination its intent names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UpgradeSuccessFragmentTest.InjectingApplication.class)
public class UpgradeSuccessFragmentTest {

    /** Injects the activities and the sheet as AppComponent2's injectors do. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        SettingsFlows settings;
        final ThemeRepository themes = new ThemeRepository() {
            public MutableLiveData<ThemeDescriptor> getThemes() { return new MutableLiveData<>(AppThemes.lightTheme); }
            public void refresh() { }
        };

        @Override
        public void onCreate() {
            super.onCreate();
            settings = SettingsFixture.deviceSettings(this, new SystemTimestampSource());
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                BaseActivity activity = (BaseActivity) instance;
                ViewportState viewport = new ViewportState(activity);
                if (activity instanceof SingleFragmentActivity) {
                    ((SingleFragmentActivity) activity).themeDescriptorProvider = themes;
                    ((SingleFragmentActivity) activity).windowDimens = viewport;
                }
                Provider<AndroidInjector.Factory<?>> sheet = () -> fragment -> f -> {
                    UpgradeSuccessFragment success = (UpgradeSuccessFragment) f;
                    success.themeDescriptorProvider = themes;
                    success.appState = settings;
                    success.stringRepository = SettingsFixture.strings(this);
                    success.resourceRepository = new ResourceRepository(this);
                    success.windowDimens = new ScreenInfoProvider(this);
                    success.appStoreDescriptor = new PlayStoreLinker();
                    success.insetProvider = new RectLiveDataAdapter(viewport);
                    success.navigationDescriptor = new CryptoWallsNavigationDescriptor(
                            new StoreAppConfig(getPackageName(), new DeviceNameProvider(this), new BillingKey()), settings);
                };
                activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                        Collections.singletonMap(UpgradeSuccessFragment.class, sheet), Collections.emptyMap());
            };
        }
    }

    private static UpgradeSuccessFragment sheet(androidx.fragment.app.FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof UpgradeSuccessFragment) {
                return (UpgradeSuccessFragment) fragment;
            }
        }
        throw new AssertionError("no thanks sheet shown");
    }

    @Test
    public void thanksSheetOpensTheStoreAndATapLeadsToTheStart() {
        InjectingApplication app = (InjectingApplication) RuntimeEnvironment.getApplication();
        app.settings.observeOverviewShown().setValue(true);
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        // The other screens are stood in by empty fragments (they are not injected here).
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return className.equals(UpgradeSuccessFragment.class.getName()) ? new UpgradeSuccessFragment() : new Fragment();
            }
        });
        NavController navController = host.getNavController();
        navController.setGraph(R.xml.nav_graph_cryptowalls);
        NavigationKt.navigate(new AppNavigator(app.settings).openUpgradeSuccess(), navController);
        shadowOf(Looper.getMainLooper()).idle();

        ReviewThanksBaseBinding binding = DataBindingUtil.getBinding(sheet(host.getChildFragmentManager()).requireView());
        assertTrue(binding.titleView.getText().toString().contains(app.getString(R.string.app_name)));
        assertTrue(app.settings.getThanksShownFlag().value());

        binding.leaveReviewButton.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("utm_campaign%3Dpur_thanks"));

        binding.frameLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homeCryptoWallsFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void singleFragmentActivityShowsTheDestinationItsIntentNames() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SingleFragmentActivity.class).putExtra("fragment", R.id.upgradeSuccessFragment);
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        NavController navController = Navigation.findNavController(activity, R.id.singleFragmentActivityNavHost);
        assertEquals(R.id.upgradeSuccessFragment, navController.getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.singleFragmentActivityNavHost);
        assertTrue(sheet(host.getChildFragmentManager()).isAdded());

        Activity bare = Robolectric.buildActivity(SingleFragmentActivity.class).setup().get();
        assertTrue(bare.isFinishing());
    }
}
