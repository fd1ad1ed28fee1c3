package telmeto.upsell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.common.BillingKey;
import app.config.StoreAppConfig;
import app.nav.NavigateData;
import app.navigation.AppNavigator;
import app.navigation.BuyLicenseUpsellNavigationArguments;
import app.navigation.RectLiveDataAdapter;
import app.prefs.live.ViewportState;
import app.prefs4.SettingsFlows;
import app.strings.ResourceStringSource;
import app.viewmodel2.MapViewModelFactory;
import art.cryptowalls.playstore.R;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import device.DeviceNameProvider;
import resources.ResourceRepository;
import telmeto.navigation.NavigationTarget;
import telmeto.overview.OverviewFragmentTest.HostActivity;
import upgrade.viewmodel.UpgradeViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import telmeto.wallpaperui.preview.PreviewFixture;

/**
 * J79: the licence upsell opened with "auto trigger" shows this flavour's promo and asks for the
 * purchase UI once, as it resumes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BuyLicenseUpsellFragmentTest.InjectingApplication.class)
public class BuyLicenseUpsellFragmentTest {

    /** Injects the activity and the upsell as AppComponent2's injectors do; the purchase UI is recorded. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        final List<Activity> purchaseUiRequests = new ArrayList<>();

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                HostActivity activity = (HostActivity) instance;
                Map<Class<? extends ViewModel>, ml.a_2<ViewModel>> models = Collections.singletonMap(
                        UpgradeViewModel.class, () -> new UpgradeViewModel(null, new ResourceStringSource(this)));
                Provider<AndroidInjector.Factory<?>> upsell = () -> fragment -> f -> {
                    BuyLicenseUpsellFragment screen = (BuyLicenseUpsellFragment) f;
                    ViewportState viewport = new ViewportState(activity);
                    screen.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                            Collections.emptyMap(), Collections.emptyMap());
                    screen.viewModelFactory = new MapViewModelFactory(models);
                    screen.windowDimens = viewport;
                    screen.insetProvider = new RectLiveDataAdapter(viewport);
                    screen.resourceRepository = new ResourceRepository(this);
                    screen.flavorConfig = new StoreAppConfig(getPackageName(), new DeviceNameProvider(this), new BillingKey());
                    screen.launchConfig = navigator();
                    screen.upgradeUiBridge = host -> purchaseUiRequests.add(host) && false;
                };
                activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                        Collections.singletonMap(BuyLicenseUpsellFragment.class, upsell), Collections.emptyMap());
            };
        }
    }

    static AppNavigator navigator() {
        return new AppNavigator(PreviewFixture.fake(SettingsFlows.class));
    }

    @Test
    public void autoTriggerShowsThePromoAndAsksForThePurchaseUiOnce() {
        InjectingApplication app = (InjectingApplication) RuntimeEnvironment.getApplication();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        NavController navController = host.getNavController();
        // As the feature meter's settings row opens it.
        NavigateData open = navigator().openBuyLicenseUpsell(new BuyLicenseUpsellNavigationArguments(
                false, NavigationTarget.FEATURE_METER_SETTINGS_ITEM, null, true));
        NavGraph graph = navController.getNavInflater().inflate(R.xml.nav_graph_cryptowalls);
        graph.setStartDestination(open.destinationId);
        navController.setGraph(graph, open.bundle);
        shadowOf(Looper.getMainLooper()).idle();

        BuyLicenseUpsellFragment upsell = (BuyLicenseUpsellFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The promo stub gave way to this flavour's promo layout.
        assertNull(upsell.requireView().findViewById(R.id.promoItemUpsellStub));
        assertEquals(Collections.singletonList(activity), app.purchaseUiRequests);

        upsell.onPause();
        upsell.onResume();
        assertEquals(1, app.purchaseUiRequests.size());
    }
}
