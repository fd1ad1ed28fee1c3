package telmeto.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.OverviewBinding;
import app.navigation.AppNavigator;
import app.navigation.RectLiveDataAdapter;
import app.prefs.live.ViewportState;
import app.prefs3.SettingsStore;
import app.prefs4.SettingsFlows;
import app.review.InAppReviewController;
import app.strings.ResourceStringSource;
import app.time.SystemTimestampSource;
import app.viewmodel2.MapViewModelFactory;
import app.wallpaper.design.WallpaperRemix;
import art.cryptowalls.playstore.R;
import base.BaseActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import dialog.ConfirmDismissDialog;
import ui.viewmodel.InAppReviewViewModel;
import wallpaper.remix.WallpaperRepository;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;
import telmeto.wallpaperui.preview.PreviewFixture;
import app.settings.SettingsFixture;

/**
 * J9: on first run the graph starts on the overview, whose texts are bound through the app's
 * data-binding mapper; back asks to confirm, and "yes" records the dismissal, leaves the overview
 * and opens the preview of the current wallpaper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OverviewFragmentTest.InjectingApplication.class)
public class OverviewFragmentTest {

    /** A BaseActivity that hosts the main graph, as MainActivity does on first run. */
    public static class HostActivity extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme_Stylized);
            super.onCreate(savedInstanceState);
        }
    }

    /** Injects the activity and the overview as AppComponent2's injectors do. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        final WallpaperRemix current = PreviewFixture.remix("cw~a_1", "Dawn");
        SettingsFlows settings;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                HostActivity activity = (HostActivity) instance;
                Provider<AndroidInjector.Factory<?>> overview = () -> fragment -> f -> inject(activity, (OverviewFragment) f);
                activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                        Collections.singletonMap(OverviewFragment.class, overview), Collections.emptyMap());
            };
        }

        @Override
        public void onCreate() {
            super.onCreate();
            settings = SettingsFixture.deviceSettings(this, new SystemTimestampSource());
        }

        private void inject(HostActivity activity, OverviewFragment fragment) {
            WallpaperRepository wallpapers = fake(WallpaperRepository.class, "getCurrentWallpaper", new MutableLiveData<>(current));
            Map<Class<? extends ViewModel>, ml.a_2<ViewModel>> models = Collections.singletonMap(
                    InAppReviewViewModel.class, () -> new InAppReviewViewModel(settings,
                            new InAppReviewController(this, settings, new SystemTimestampSource()), wallpapers));
            ViewportState viewport = new ViewportState(activity);
            fragment.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                    Collections.emptyMap(), Collections.emptyMap());
            fragment.viewModelFactory = new MapViewModelFactory(models);
            fragment.windowDimens = viewport;
            fragment.insetProvider = new RectLiveDataAdapter(viewport);
            fragment.stringRepository = new ResourceStringSource(this);
            fragment.preferenceStore = fake(app.settings3.SettingsStore.class);
            fragment.settingsRepository = settings;
            fragment.navigationActions = new AppNavigator(settings);
        }
    }

    @Test
    public void confirmingTheDismissalRecordsItAndOpensTheCurrentWallpaper() {
        InjectingApplication app = (InjectingApplication) RuntimeEnvironment.getApplication();
        // First run: the overview has not been dismissed yet.
        app.settings.observeOverviewShown().setValue(false);
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        NavHostFragment host = NavHostFragment.create(R.xml.nav_graph_cryptowalls);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The preview screen it goes on to is stood in by an empty fragment (it is not injected here).
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return new Fragment();
            }
        });
        NavController navController = host.getNavController();
        assertEquals(R.id.overviewFragment, navController.getCurrentDestination().getId());
        OverviewFragment overview = (OverviewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        OverviewBinding binding = DataBindingUtil.getBinding(overview.requireView());
        assertTrue(binding.faqText.getText().length() > 0);

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDismissDialog confirm = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ConfirmDismissDialog) {
                confirm = (ConfirmDismissDialog) fragment;
            }
        }
        assertFalse(app.settings.observeOverviewShown().value());

        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(app.settings.observeOverviewShown().value());
        assertEquals(R.id.wallpaperPreview, navController.getCurrentDestination().getId());
        assertTrue(navController.getBackStackEntry(R.id.wallpaperPreview).getArguments().getString("config")
                .contains("cw~a_1"));
    }
}
