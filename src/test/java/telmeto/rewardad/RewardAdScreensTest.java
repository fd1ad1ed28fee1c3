package telmeto.rewardad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.AdError;
import app.ads.ErrorCode;
import app.databinding.ActionCardBindingBase;
import app.nav.NavigateData;
import app.nav.NavigationKt;
import app.navigation.AppNavigator;
import app.navigation.RectLiveDataAdapter;
import app.navigation.RewardAdErrorArguments;
import app.prefs.live.ViewportState;
import app.prefs4.SettingsFlows;
import app.restart.PhoenixAppRestarter;
import app.rewardad.RewardAdViewModel;
import app.rewardad.RewardAdViewModelImpl;
import app.upgrade2.UpgradeStrings;
import app.viewmodel.StatusViewModel;
import app.viewmodel2.MapViewModelFactory;
import rewardad.RewardAdResultListener;
import art.cryptowalls.playstore.R;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import telmeto.error.ErrorCategory;
import telmeto.error.RewardAdErrorFragment;
import telmeto.navigation.NavigationTarget;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import app.settings.SettingsFixture;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;
import telmeto.overview.OverviewFragmentTest.HostActivity;

/**
 * The reward-ad error screen, opened over the reward-ad screen, shows the ad error's details
 * and its close button goes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RewardAdScreensTest.InjectingApplication.class)
public class RewardAdScreensTest {

    /** Injects the activity and the two screens as AppComponent2's injectors do. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                HostActivity activity = (HostActivity) instance;
                Map<Class<? extends ViewModel>, ml.a_2<ViewModel>> models = new HashMap<>();
                models.put(RewardAdViewModel.class, RewardAdViewModelImpl::new);
                UpgradeStrings strings = SettingsFixture.strings(this);
                models.put(StatusViewModel.class, () -> new StatusViewModel(strings));
                MapViewModelFactory factory = new MapViewModelFactory(models);
                DispatchingAndroidInjector<Object> none = DispatchingAndroidInjector_Factory.newInstance(
                        new HashMap<>(), new HashMap<>());
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
                injectors.put(RewardAdFragment.class, () -> fragment -> f -> {
                    ((RewardAdFragment) f).androidInjector = none;
                    ((RewardAdFragment) f).viewModelFactory = factory;
                });
                injectors.put(RewardAdErrorFragment.class, () -> fragment -> f -> {
                    RewardAdErrorFragment error = (RewardAdErrorFragment) f;
                    error.androidInjector = none;
                    error.viewModelFactory = factory;
                    error.insetProvider = new RectLiveDataAdapter(new ViewportState(activity));
                    error.appRestarter = new PhoenixAppRestarter(strings);
                });
                activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectors, new HashMap<>());
            };
        }
    }

    private HostActivity activity;
    private NavHostFragment host;
    private NavController navController;
    private AppNavigator navigator;

    /** Opens the reward ad screen as the add-credits screen does. */
    private void openRewardAd() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        navController = host.getNavController();
        navigator = new AppNavigator(fake(SettingsFlows.class));
        NavigateData open = navigator.openRewardAd(2, NavigationTarget.ADD_CREDITS, null);
        NavGraph graph = navController.getNavInflater().inflate(R.xml.nav_graph_cryptowalls);
        graph.setStartDestination(open.destinationId);
        navController.setGraph(graph, open.bundle);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theErrorScreenShowsTheAdErrorAndClosesBackToTheRewardAdScreen() {
        openRewardAd();

        NavigationKt.navigate(navigator.openRewardAdError(new RewardAdErrorArguments(ErrorCategory.General,
                new AdError(ErrorCode.NoFill, "no ad", "ads"))), navController);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.rewardAdErrorFragment, navController.getCurrentDestination().getId());
        RewardAdErrorFragment error = (RewardAdErrorFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ActionCardBindingBase binding = DataBindingUtil.getBinding(error.requireView());
        // messageText is the view the binding gives the view model's title.
        assertEquals(activity.getString(R.string.unable_to_load_reward_ad_error_title) + "\n(NoFill: no ad, ads)",
                binding.messageText.getText().toString());

        binding.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.rewardAdFragment, navController.getCurrentDestination().getId());
    }

    @Test
    public void aProgressUpdateOfTheAdOpensNoErrorScreen() {
        openRewardAd();
        // As the add-credits screen listens for the reward ad's result.
        activity.getSupportFragmentManager().setFragmentResultListener("rewardAdResult", activity,
                new RewardAdResultListener(host, navigator));
        RewardAdFragment screen = (RewardAdFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RewardAdViewModel model = ViewModelProviders.of(activity, screen.viewModelFactory).get(RewardAdViewModel.class);

        ((MutableLiveData<Integer>) model.getProgress()).setValue(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.rewardAdFragment, navController.getCurrentDestination().getId());
    }
}
