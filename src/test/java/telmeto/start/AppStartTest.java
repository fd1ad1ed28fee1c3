package telmeto.start;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.ProcessStarterHelperService;
import telmeto.application.MainApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start: the application's onCreate builds the dependency graph and injects the application. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class AppStartTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    /** The application builds the graph, injects itself and schedules the daily job. */
    @Test
    public void onCreateBuildsTheGraph() throws Exception {
        MainApplication application = (MainApplication) AppLauncher.startApplication();
        assertNotNull(application.appComponent);
        assertNotNull(application.getThemeDescriptorProvider());
        assertNotNull(application.glideDiskCache());
        assertNotNull(application.getSystemService(android.app.job.JobScheduler.class).getPendingJob(12648430));
    }

    /** The launcher activity opens on the overview on first run. */
    @Test
    public void firstRunStartsOnOverview() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        assertEquals(R.id.overviewFragment, activity.getNavController().getCurrentDestination().getId());
    }

    /** Once the overview has been dismissed (the flag the overview sets), it opens on home. */
    @Test
    public void laterRunStartsOnHome() throws Exception {
        MainActivity first = (MainActivity) AppLauncher.startApp();
        first.appState.observeFlagB().setValue(true);
        first.finish();
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        assertEquals(R.id.homeCryptoWallsFragment, activity.getNavController().getCurrentDestination().getId());
    }

    /** The boot placeholder, a destination of the launcher activity's graph, shows its layout. */
    @Test
    public void bootDestinationShowsTheBootLayout() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        activity.getNavController().navigate(R.id.bootFragment);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment shown = activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof telmeto.home.BootFragment);
        assertTrue(shown.getView() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout);
    }

    /** The launcher activity starts the process starter service on create. */
    @Test
    public void launchStartsTheProcessStarterService() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        java.util.List<String> started = new java.util.ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedService()) != null; ) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(ProcessStarterHelperService.class.getName()));
    }

    /** Insets with a display cutout reaching the launcher activity's root view are tracked. */
    @Test
    public void rootInsetsCutoutIsTracked() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        android.view.DisplayCutout cutout = new android.view.DisplayCutout(android.graphics.Insets.of(0, 80, 0, 0),
                null, new android.graphics.Rect(500, 0, 580, 80), null, null);
        activity.getRootView().dispatchApplyWindowInsets(
                new android.view.WindowInsets.Builder().setDisplayCutout(cutout).build());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(80f, activity.displayCutoutsRepositorySystem.cutouts().getValue().topCutout.bounds.bottom, 0f);
    }
}
