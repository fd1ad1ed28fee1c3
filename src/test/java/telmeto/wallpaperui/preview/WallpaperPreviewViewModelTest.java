package telmeto.wallpaperui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import app.prefs2.MutablePreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The wallpaper preview's view model over the app's current-wallpaper manager (see
 * PreviewFixture), for what the app as started can't reach (WallpaperPreviewScreenTest runs the
 * screen from the start): the fallback of a vanished current remix.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperPreviewViewModelTest {

    private PreviewFixture f;

    @Before
    public void setUp() throws Exception {
        f = new PreviewFixture();
    }

    @Test
    public void aCurrentRemixThatIsGoneFallsBackToItsDesignsPreview() {
        // The stored remix id no longer resolves (say its catalogue entry went away).
        stringPref("design").setValue("cw");
        stringPref("current").setValue("cw~gone");

        assertSame(f.dawn, f.manager.getCurrentWallpaper().getValue());
        assertEquals("cw~a_1", f.prefs.get("current").value());
    }

    @SuppressWarnings("unchecked")
    private MutablePreference<String> stringPref(String name) {
        return (MutablePreference<String>) f.prefs.get(name);
    }
}
