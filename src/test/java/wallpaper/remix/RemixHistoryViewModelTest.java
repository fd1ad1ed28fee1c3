package wallpaper.remix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.prefs2.MutablePreference;
import app.prefs4.SettingsFlows;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixColor;

import java.util.Collections;
import java.util.Set;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;
import telmeto.wallpaperui.preview.PreviewFixture;

/**
 * Using a wallpaper saves a history entry: the history observes the current wallpaper and
 * stores each change as JSON in the wallpaper history preference. The settings store is not in
 * the build yet, so the preference is the store's own preference class over a LiveData.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemixHistoryViewModelTest {

    @Test
    public void aChangeOfWallpaperIsSavedAndRestored() throws Exception {
        MutableLiveData<Set<String>> stored = new MutableLiveData<>(Collections.emptySet());
        MutablePreference<Set<String>> history = PreviewFixture.livePref("pref_wallpaper_history_stack", stored);
        SettingsFlows settings = fake(SettingsFlows.class, "observeNamesLowerZ", history);

        RemixHistoryViewModel model = new RemixHistoryViewModel(settings);
        model.onChanged(remix("cw~a_1"));
        model.onChanged(remix("cw~a_1"));
        // The wallpaper shown first, and a repeat of it, are not history yet.
        assertTrue(stored.getValue().isEmpty());

        model.onChanged(remix("cw~b_1"));
        assertEquals(1, stored.getValue().size());
        JSONObject saved = new JSONObject(stored.getValue().iterator().next());
        assertEquals("cw~b_1", saved.getString("wallpaperRemixId"));
        assertEquals("cw", saved.getString("designId"));
        assertEquals(0, saved.getInt("order"));

        RemixHistoryViewModel restored = new RemixHistoryViewModel(settings);
        assertEquals(new WallpaperId.WallpaperRemixId("cw~b_1"), restored.obnovel.get(0).remixId);
    }

    private static WallpaperRemix remix(String id) {
        return new WallpaperRemixColor(new WallpaperId.WallpaperRemixId(id), id, 0xff000000,
                new WallpaperId.WallpaperDesignId("cw"), false, false, 0, null, false, null, null, null, null,
                null, null, null, null, null, null, null, null, 0);
    }
}
