package telmeto.wallpaperui.setlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.render.WallpaperService;
import telmeto.start.TestWallpaperManager;

/** J31 from the start: the "set live wallpaper" shortcut opens the system's preview of the app's wallpaper. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class SetLiveWallpaperShortcutTest {

    @After
    public void forget() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    @Test
    public void theShortcutOpensTheSystemPreviewOfTheAppsWallpaper() throws Exception {
        Application app = AppLauncher.startApplication();
        Intent shortcut = new Intent(Intent.ACTION_VIEW).putExtra("_extra_shortcut_command", "SET_LIVE_WALLPAPER");
        shortcut.setClass(app, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shortcut).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent picker = null;
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(started.getAction())) {
                picker = started;
            }
        }
        ComponentName wallpaper = picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(WallpaperService.class.getName(), wallpaper.getClassName());
        assertEquals(app.getString(R.string.wallpaper_picker_message), ShadowToast.getTextOfLatestToast());
    }
}
