package telmeto.wallpaperui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;

import app.nav.NavigationKt;
import art.cryptowalls.playstore.R;
import settings.SettingsFragment;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.start.TestWallpaperManager;

/**
 * J12 from the app's start: Help's "tutorial" row opens the tutorial, which shows its pages and is
 * marked as showing; Next on the intro moves on to the home-spin page, and closing it goes back.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class TutorialFragmentTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    /**
     * The tutorial's logo spins forever; a free-running choreographer delivers each next frame at
     * once (moving the clock), so the main looper would never be idle. Paused, frames come only
     * as the clock is moved: the looper is run frame by frame for two seconds.
     */
    private static void settle() {
        for (int frame = 0; frame < 120; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static Fragment screen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void helpsTutorialRowOpensThePagesAndNextMovesOn() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        ShadowChoreographer.setPaused(true);
        NavigationKt.navigate(activity.navigationActions.openHelpSettings(), activity.getNavController());
        settle();
        SettingsFragment help = (SettingsFragment) screen(activity);
        // Help's first row: "tutorial".
        help.getSettingsItems().getValue().get(0).data.handleClick(new View(activity));
        settle();

        assertEquals(R.id.tutorialFragment, activity.getNavController().getCurrentDestination().getId());
        assertTrue(activity.devicePreferences.observeFlagA().value());
        TutorialFragment tutorial = (TutorialFragment) screen(activity);
        View firstPage = TutorialFragment.bindingOf(tutorial).pageList.getChildAt(0);
        assertTrue(texts(firstPage).contains(activity.getString(R.string.tutorial_summary_intro)));
        assertTrue(texts(firstPage).contains("Welcome to " + activity.getString(R.string.app_name)));
        assertEquals(TutorialViewModel.TutorialSteps.INTRO, (int) tutorial.viewModel.getStepType());

        TutorialFragment.bindingOf(tutorial).nextButton.performClick();
        settle();
        assertEquals(TutorialViewModel.TutorialSteps.HOME_SPIN, (int) tutorial.viewModel.getStepType());
        // With the steps required, Next on a step not done yet stays and says why.
        tutorial.viewModel.getAppConfig().observeFlagL().setValue(true);
        TutorialFragment.bindingOf(tutorial).nextButton.performClick();
        settle();
        assertEquals(TutorialViewModel.TutorialSteps.HOME_SPIN, (int) tutorial.viewModel.getStepType());
        assertEquals(activity.getString(R.string.tutorial_required_home_spin_message),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // Its action frame closes it, back to Help.
        TutorialFragment.bindingOf(tutorial).actionFrame.performClick();
        settle();
        assertEquals(R.id.settingsHelpFragment, activity.getNavController().getCurrentDestination().getId());
        assertFalse(activity.devicePreferences.observeFlagA().value());
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
