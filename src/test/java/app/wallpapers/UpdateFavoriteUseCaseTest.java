package app.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.favorites.FavoritesRepository;
import app.preferences.UserPreferences;
import app.prefs2.MutablePreference;
import app.wallpaper.design.WallpaperId;


import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import result.Result;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;
import telmeto.wallpaperui.preview.PreviewFixture;

/**
 * Favourite / unfavourite: the preview's favourite toggle runs UpdateFavoriteUseCase, which
 * stores the remix id in the favourites preference (ids joined with commas) through
 * FavoritesRepository. The user preference store is not in the build yet, so the favourites
 * preference is the store's own preference class over a LiveData.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateFavoriteUseCaseTest {

    private final MutableLiveData<String> stored = new MutableLiveData<>("");

    @Test
    public void favouriteIsStoredOnceAndUnfavouriteRemovesIt() throws Exception {
        MutablePreference<String> favourites = PreviewFixture.livePref("pref_favorites", stored);
        FavoritesRepository repository = new FavoritesRepository(fake(UserPreferences.class, "getFavoritesPreference", favourites));
        UpdateFavoriteUseCase useCase = new UpdateFavoriteUseCase(repository);
        WallpaperId.WallpaperRemixId a = new WallpaperId.WallpaperRemixId("cw~a_1");
        WallpaperId.WallpaperRemixId b = new WallpaperId.WallpaperRemixId("cw~b_1");

        run(useCase, new FavoriteParams(a, true));
        run(useCase, new FavoriteParams(b, true));
        run(useCase, new FavoriteParams(a, true));
        assertEquals("cw~a_1,cw~b_1", stored.getValue());
        assertTrue(repository.isFavorite(a));

        run(useCase, new FavoriteParams(a, false));
        assertEquals("cw~b_1", stored.getValue());
        assertFalse(repository.isFavorite(a));
        assertTrue(repository.isFavorite(b));
    }

    private static void run(UpdateFavoriteUseCase useCase, FavoriteParams params) throws InterruptedException {
        MutableLiveData<Result<Unit>> result = new MutableLiveData<>();
        useCase.execute(params, result);
        PreviewFixture.waitFor(() -> result.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(result.getValue()), result.getValue() instanceof Result.Success);
    }
}
