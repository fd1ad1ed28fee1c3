package telmeto;

import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;


import art.cryptowalls.playstore.R;
import app.render2.SurfaceRenderer;
import telmeto.render.renderer.LoadState;
import telmeto.render.ui.RendererFragment;
import telmeto.start.TestWallpaperManager;
import theme.ThemeStyle;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs that start in MainActivity, launched as AppLauncher launches the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityJobsTest {

    private Application application;

    @Before
    public void setUp() throws Exception {
        application = AppLauncher.startApplication();
    }

    @After
    public void forget() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    private MainActivity launch(Intent intent) {
        intent.setClass(application, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * The blur style puts the background renderer behind the UI, which draws the app's default
     * wallpaper (a plain colour) once its surface is there; another style removes it.
     */
    @Test
    public void blurStyleAddsTheBackgroundRenderer() throws Exception {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        activity.userPreferences.getUserSettingA0Style().setValue(ThemeStyle.WALLPAPER_BLUR);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment renderer = activity.getSupportFragmentManager().findFragmentById(R.id.background_container);
        assertTrue(renderer instanceof RendererFragment);
        SurfaceRenderer surface = find(renderer.requireView(), SurfaceRenderer.class);
        surface.onSurfaceTextureAvailable(new SurfaceTexture(0), 360, 640);
        for (int i = 0; i < 100 && surface.getWallpaperLoadingState().getValue() != LoadState.LOADED; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(LoadState.LOADED, surface.getWallpaperLoadingState().getValue());
        activity.userPreferences.getUserSettingA0Style().setValue(ThemeStyle.DARK);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.background_container));
    }

    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Unlicensed, the start asks for the app-open ad and the ad view model reloads after each close. */
    @Test
    public void unlicensedStartRequestsAds() {
        MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdManager").size() > 0);
        assertTrue(MainActivity.Companion.getMainViewModel(activity).getClosed().hasObservers());
    }
}
