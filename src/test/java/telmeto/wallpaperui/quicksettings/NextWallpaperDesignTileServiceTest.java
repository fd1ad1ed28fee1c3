package telmeto.wallpaperui.quicksettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.service.quicksettings.Tile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import telmeto.AppLauncher;
import telmeto.application.MainApplication;
import telmeto.start.TestWallpaperManager;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class NextWallpaperDesignTileServiceTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    /**
     * In the started app, the manifest's tile service takes its store from the application;
     * the first tile click registers the tile once unlocked and opens the live-wallpaper picker;
     * listening shows it inactive.
     */
    @Test
    public void firstClickRegistersTheTileOnceUnlockedAndListeningShowsItInactive() throws Exception {
        MainApplication app = (MainApplication) AppLauncher.startApplication();
        NextWallpaperDesignTileService service = Robolectric.setupService(NextWallpaperDesignTileService.class);
        assertFalse(app.getSettings().getTileState().getValue());

        shadowOf(service).setLocked(true);
        service.onClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(app.getSettings().getTileState().getValue());
        assertTrue(app.getSharedPreferences("quick_settings_tile", 0)
                .getBoolean(TileStateStore.KEY_TILE_ENABLED, false));
        // The live-wallpaper picker opens on this app's wallpaper.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", shadowOf(app).getNextStartedActivity().getAction());

        service.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, service.getQsTile().getState());
    }
}
