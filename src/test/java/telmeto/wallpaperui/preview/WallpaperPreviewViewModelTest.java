package telmeto.wallpaperui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import org.robolectric.RuntimeEnvironment;

import action.prefs.ObservableValueImpl;
import app.credits.CreditsRepository;
import app.credits.DefaultCreditAmounts;
import app.favorites.FavoritesRepository;
import app.firebaseauth.AuthManager;
import app.install.InstallPrompter;
import app.preferences.UserPreferences;
import app.prefs2.MutablePreference;
import app.prefs4.SettingsFlows;
import app.review.ReviewPrompter;
import app.settings3.SettingsStore;
import app.solmenix.DimmingState;
import app.solmenix.FeatureInfo;
import app.solmenix.FeatureTiers;
import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixState;
import app.strings.ResourceStringSource;
import app.upgrade2.UpgradeStrings;
import app.wallpaper.WallpaperApplier;
import app.wallpaper.WallpaperController;
import app.wallpaper.design.WallpaperDesign;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import app.wallpaper.design.WallpaperRemixColor;
import app.wallpapers.LoadAllDesignsWithObnovel;
import app.wallpapers.LoadDesignWithObnovel;
import app.wallpapers.LoadFavoriteRemix;
import app.wallpapers.LoadRemix;
import app.wallpapers.LoadRemotePreviewRemix;
import app.wallpapers.UpdateFavoriteUseCase;
import app.wallpapers.repository.RemixStoreImpl;
import app.wallpapers.repository.WallpaperViewModel;
import connectivity.ConnectivityState;
import license.LicenseState;
import obnovel.WallpaperRemixRepository;
import resources.ResourceRepository;
import telmeto.feature.FeatureFlag;
import telmeto.upgrade.MonetizationMethod;
import telmeto.wallpapers.network.WallpaperNetworkRepository;
import usecase.AssetsUnlockUseCase;
import ub.CurrentWallpaperRepository;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The wallpaper preview's view model over the app's current-wallpaper manager (see
 * PreviewFixture), for what the app as started can't reach (WallpaperPreviewScreenTest runs the
 * screen from the start): using a remix (J30; unlicensed, the app offers the licence check
 * instead), share and download (J36; nothing in the screen handles them yet), the design's link
 * (J37; the bundled designs have none) and the fallback of a vanished current remix.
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
    public void useWallpaperMakesTheSelectedRemixCurrentAndKeepsHistory() {
        f.model.onUseWallpaperClicked();
        f.model.onRemixClicked(f.dusk.getRemixId());
        f.model.onUseWallpaperClicked();

        assertSame(f.dusk, f.manager.getCurrentWallpaper().getValue());
        assertEquals("cw~a_2", f.prefs.get("current").value());
        assertEquals("cw", f.prefs.get("design").value());
        // The first wallpaper shown starts the history; the change to Dusk is its first entry.
        assertEquals(1, f.manager.getRemixHistory().obnovel.size());
        assertEquals(f.dusk.getRemixId(), f.manager.getRemixHistory().obnovel.get(0).remixId);
    }

    @Test
    public void theLinkOpensTheDesignsWebPage() {
        f.model.onLinkClicked();

        assertEquals("https://example.com/cw", f.model.getNavigateUrlEvent().getValue());
    }

    @Test
    public void shareAndDownloadAreAnnouncedForTheSelectedRemix() {
        f.model.onRemixClicked(f.dusk.getRemixId());
        f.model.onShareWallpaperClicked();
        f.model.onDownloadClicked();

        assertEquals(f.dusk.getRemixId(), f.model.getShareWallpaperEvent().getValue());
        assertEquals(kotlin.Unit.INSTANCE, f.model.getDownloadEvent().getValue());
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
