package telmeto.wallpaperui.preview;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import app.wallpaper.design.WallpaperId;
import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.preview.NftWallpaperPreviewFragment;
import telmeto.preview.NftWallpaperPreviewViewModel;
import telmeto.start.TestWallpaperManager;

/**
 * From the start: once the overview is done and a wallpaper is current (Night of the bundled
 * design "aurora"), the app opens on the CryptoWalls home, whose collection preview shows that
 * design on that remix; its next arrow moves the preview to the following remix.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class NftWallpaperPreviewTest {

    @After
    public void forget() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    @Test
    public void theHomesCollectionPreviewShowsTheCurrentDesignAndBrowsesIt() throws Exception {
        MainActivity first = (MainActivity) AppLauncher.startApp();
        first.appState.observeFlagB().setValue(true);
        first.currentWallpaperManager.loadWallpaper(new WallpaperId.WallpaperRemixId("aurora_night"), null, "test");
        first.finish();
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        assertEquals(R.id.homeCryptoWallsFragment, activity.getNavController().getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        PreviewFixture.waitFor(() -> ((NftWallpaperPreviewFragment) home.getChildFragmentManager()
                .findFragmentById(R.id.container)).getViewModel().selectedIndex == 1);
        NftWallpaperPreviewFragment preview = (NftWallpaperPreviewFragment) home.getChildFragmentManager().findFragmentById(R.id.container);
        NftWallpaperPreviewViewModel model = preview.getViewModel();
        assertEquals("Aurora", model.previewTitle.getValue());
        assertEquals("aurora_night", model.getWallpaperRepository().getPreviewWallpaper().getValue().getRemixId().idString);

        preview.binding.nextButton.performClick();
        PreviewFixture.waitFor(() -> "aurora_polar".equals(model.getWallpaperRepository().getPreviewWallpaper().getValue().getRemixId().idString));
    }
}
