package telmeto.wallpaperui.quicksettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.service.quicksettings.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = NextWallpaperDesignTileServiceTest.TileApplication.class)
public class NextWallpaperDesignTileServiceTest {

    /** Provides the tile's store the way MainApplication does: one TileStateStore for all three. */
    public static class TileApplication extends Application implements TileServiceProvider {
        private TileStateStore store;

        private TileStateStore store() {
            if (store == null) {
                store = new TileStateStore(this);
            }
            return store;
        }

        @Override public TileStateStore getSettings() { return store(); }
        @Override public TileStateStore getPreferences() { return store(); }
        @Override public TileStateStore getTileRegistry() { return store(); }
    }

    /** J53: the first tile click registers the tile once unlocked; listening shows it inactive. */
    @Test
    public void firstClickRegistersTheTileOnceUnlockedAndListeningShowsItInactive() {
        NextWallpaperDesignTileService service =
                Robolectric.buildService(NextWallpaperDesignTileService.class).create().get();
        TileApplication app = (TileApplication) RuntimeEnvironment.getApplication();
        assertFalse(app.getSettings().getTileState().getValue());

        shadowOf(service).setLocked(true);
        service.onClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(app.getSettings().getTileState().getValue());
        assertTrue(app.getSharedPreferences("quick_settings_tile", 0)
                .getBoolean(TileStateStore.KEY_TILE_ENABLED, false));

        service.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, service.getQsTile().getState());
    }
}
