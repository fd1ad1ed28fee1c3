package telmeto.wallpaperui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The current-wallpaper manager as the live-wallpaper engine calls it when the shown remix fails
 * to load (PreviewFixture: design "cw" with Dawn as its preview remix, and Dusk).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrentWallpaperLoadErrorTest {

    @Test
    public void aRemixThatFailsToLoadFallsBackToItsDesignsPreview() throws Exception {
        PreviewFixture f = new PreviewFixture();
        f.manager.showWallpaper(f.dusk, null, "test", false, false);

        f.manager.handleLoadError();

        assertSame(f.dawn, f.manager.getCurrentWallpaper().getValue());
        assertEquals("cw~a_1", f.prefs.get("current").value());
    }
}
