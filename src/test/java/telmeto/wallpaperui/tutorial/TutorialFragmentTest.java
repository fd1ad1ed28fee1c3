package telmeto.wallpaperui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.di.AppComponent2;
import app.launcher.TriggerActionType;
import app.wallpaper.WallpaperApplier;
import app.wallpaper.design.WallpaperRemix;
import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.application.MainApplication;
import telmeto.settings.SettingsJobsTest;
import telmeto.start.TestWallpaperManager;
import telmeto.wallpapers.network.stub.CatalogueFixture;

/**
 * From the app's start (against the local catalogue server): offline, Help's "tutorial" row
 * opens the tutorial, which shows the network error screen; with the connection back it shows its
 * pages, and with the steps required each step waits for its own action: a fling on the
 * tutorial's renderer spins the wallpaper, a two-finger tap on it changes the remix, the home
 * screen's "next design" gesture changes the design (counted once), and the dark-mode step prompts
 * until its switch is used; then the last page shows, and its Close button closes the tutorial.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class TutorialFragmentTest {

    private CatalogueFixture catalogue;

    @After
    public void stop() throws Exception {
        if (catalogue != null) catalogue.close();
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

    private static void connect(MainActivity activity, boolean connected) {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            if (connected) callback.onAvailable(connectivity.getActiveNetwork()); else callback.onLost(connectivity.getActiveNetwork());
        }
    }

    @Test
    public void offlineThenEachStepCompletesByItsOwnGesture() throws Exception {
        catalogue = new CatalogueFixture();
        // Home → settings icon.
        MainActivity activity = SettingsJobsTest.openSettingsFromHome();
        ShadowChoreographer.setPaused(true);
        AppComponent2 graph = (AppComponent2) ((MainApplication) activity.getApplication()).appComponent;
        WallpaperApplier wallpapers = (WallpaperApplier) graph.currentWallpaperManagerProvider.get();
        // The home screen's "next design" gesture first moves to a design with several remixes.
        AppLauncher.waitForBackgroundWork();
        graph.actionTriggerProvider.get().isValid(TriggerActionType.ACTION_NEXT_DESIGN);
        AppLauncher.waitForBackgroundWork();

        connect(activity, false);
        SettingsJobsTest.tapToolbarItem(activity, activity.getString(R.string.help));
        settle();
        SettingsJobsTest.tap(SettingsJobsTest.rowWithText(screen(activity).requireView(), activity.getString(R.string.tutorial_help_title)));
        settle();
        assertEquals(R.id.networkErrorFragment, activity.getNavController().getCurrentDestination().getId());
        // The connection comes back: the error screen goes, back to the tutorial.
        connect(activity, true);
        for (int i = 0; i < 50 && activity.getNavController().getCurrentDestination().getId() != R.id.tutorialFragment; i++) {
            Thread.sleep(20);
            settle();
        }

        assertEquals(R.id.tutorialFragment, activity.getNavController().getCurrentDestination().getId());
        assertTrue(activity.devicePreferences.observeFlagA().value());
        TutorialFragment tutorial = (TutorialFragment) screen(activity);
        TutorialViewModel model = tutorial.viewModel;
        View firstPage = TutorialFragment.bindingOf(tutorial).pageList.getChildAt(0);
        assertTrue(texts(firstPage).contains(activity.getString(R.string.tutorial_summary_intro)));
        assertTrue(texts(firstPage).contains("Welcome to " + activity.getString(R.string.app_name)));
        assertEquals(TutorialViewModel.TutorialSteps.INTRO, (int) model.getStepType());

        // With the steps required, Next on a step not done yet stays and says why.
        model.getAppConfig().observeFlagL().setValue(true);
        next(tutorial);
        assertEquals(TutorialViewModel.TutorialSteps.HOME_SPIN, (int) model.getStepType());
        next(tutorial);
        assertEquals(TutorialViewModel.TutorialSteps.HOME_SPIN, (int) model.getStepType());
        assertEquals(activity.getString(R.string.tutorial_required_home_spin_message), ShadowToast.getTextOfLatestToast());

        View screen = activity.getWindow().getDecorView();
        fling(screen);
        next(tutorial);
        assertEquals(TutorialViewModel.TutorialSteps.CYCLE_REMIX, (int) model.getStepType());

        WallpaperRemix before = wallpapers.getCurrentWallpaper().getValue();
        tap(screen, 2);
        settle();
        assertEquals(before.getDesignId(), wallpapers.getCurrentWallpaper().getValue().getDesignId());
        assertNotEquals(before.getRemixId(), wallpapers.getCurrentWallpaper().getValue().getRemixId());
        next(tutorial);
        assertEquals(TutorialViewModel.TutorialSteps.CYCLE_DESIGN, (int) model.getStepType());

        // The home screen's "next design" gesture: one change, counted once.
        AppLauncher.waitForBackgroundWork();
        before = wallpapers.getCurrentWallpaper().getValue();
        graph.actionTriggerProvider.get().isValid(TriggerActionType.ACTION_NEXT_DESIGN);
        settle();
        assertNotEquals(before.getDesignId(), wallpapers.getCurrentWallpaper().getValue().getDesignId());
        assertTrue(Arrays.asList(activity.getResources().getStringArray(R.array.tutorial_action_complete_1))
                .contains(ShadowToast.getTextOfLatestToast()));
        next(tutorial);
        assertEquals(TutorialViewModel.TutorialSteps.DARK_MODE, (int) model.getStepType());

        // The last step prompts until its switch is used; then the last page shows.
        next(tutorial);
        assertEquals(TutorialViewModel.TutorialSteps.DARK_MODE, (int) model.getStepType());
        assertEquals(activity.getString(R.string.tutorial_required_dark_mode_message), ShadowToast.getTextOfLatestToast());
        pageButton(TutorialFragment.bindingOf(tutorial).pageList).performClick();
        next(tutorial);
        assertFalse(model.getHasNext().getValue());
        assertTrue(texts(TutorialFragment.bindingOf(tutorial).pageList).contains(
                "Set " + activity.getString(R.string.app_name) + " as your live wallpaper to try the gestures."));

        // Its button says what it does and closes it, back to Help.
        View close = pageButton(TutorialFragment.bindingOf(tutorial).pageList);
        assertEquals(activity.getString(R.string.action_close), ((TextView) close).getText().toString());
        close.performClick();
        settle();
        assertEquals(R.id.settingsHelpFragment, activity.getNavController().getCurrentDestination().getId());
        assertFalse(activity.devicePreferences.observeFlagA().value());
    }

    private static void next(TutorialFragment tutorial) {
        TutorialFragment.bindingOf(tutorial).nextButton.performClick();
        settle();
    }

    /** The button of the page on screen (the dark-mode page's switch, the last page's close). */
    private static View pageButton(ViewGroup pages) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            if (page.getLeft() >= 0 && page.getLeft() < pages.getWidth()) {
                return button(page);
            }
        }
        throw new AssertionError("no page on screen");
    }

    private static View button(View view) {
        if (view instanceof ExtendedFloatingActionButton) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A finger moves fast up the middle of the screen. */
    private static void fling(View screen) {
        long down = SystemClock.uptimeMillis();
        touch(screen, MotionEvent.ACTION_DOWN, down, new float[] {360, 1000});
        for (int i = 1; i <= 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            touch(screen, MotionEvent.ACTION_MOVE, down, new float[] {360, 1000 - 150 * i});
        }
        touch(screen, MotionEvent.ACTION_UP, down, new float[] {360, 400});
        settle();
    }

    /** Fingers touch the middle of the screen together and lift. */
    private static void tap(View screen, int fingers) {
        long down = SystemClock.uptimeMillis();
        float[][] points = new float[fingers][];
        for (int i = 0; i < fingers; i++) {
            points[i] = new float[] {240 + 120 * i, 640};
        }
        touch(screen, MotionEvent.ACTION_DOWN, down, points[0]);
        for (int i = 1; i < fingers; i++) {
            touch(screen, MotionEvent.ACTION_POINTER_DOWN | (i << MotionEvent.ACTION_POINTER_INDEX_SHIFT), down, Arrays.copyOf(points, i + 1));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (int i = fingers - 1; i >= 1; i--) {
            touch(screen, MotionEvent.ACTION_POINTER_UP | (i << MotionEvent.ACTION_POINTER_INDEX_SHIFT), down, Arrays.copyOf(points, i + 1));
        }
        touch(screen, MotionEvent.ACTION_UP, down, points[0]);
    }

    private static void touch(View screen, int action, long down, float[]... points) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, points.length, properties, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
        screen.dispatchTouchEvent(event);
        event.recycle();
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
