package tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import app.nav.NavigationKt;
import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.start.TestWallpaperManager;
import telmeto.wallpaperui.tutorial.TutorialFragment;

/**
 * J12: the started app opens the tutorial as the Help screen's "tutorial" row does; its pages
 * are shown and the activity marks it as showing.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class TutorialManagerTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    @Test
    public void theTutorialOpensAndIsMarkedShowing() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        // As the Help screen's "tutorial" row does (that screen is the settings' own).
        NavigationKt.navigate(activity.navigationActions.openTutorial(true), activity.getNavController());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.tutorialFragment, activity.getNavController().getCurrentDestination().getId());
        assertTrue(activity.getNavController().getBackStackEntry(R.id.tutorialFragment).getArguments().getBoolean("is_rerun"));
        assertTrue(activity.devicePreferences.observeFlagA().value());
        TutorialFragment tutorial = (TutorialFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(tutorial.viewModel.getItems().getValue().size() > 0);
    }
}
