package telmeto.wallpaperui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;
import static telmeto.wallpaperui.preview.PreviewFixture.waitFor;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.binding.NftWallpaperPreviewBindingImpl;
import app.install.InstallPrompter;
import app.livedata.EventLiveData;
import app.review.ReviewPrompter;
import app.strings.ResourceStringSource;
import app.upgrade2.UpgradeStrings;
import app.wallpaper.WallpaperController;
import app.wallpapers.LoadDesignWithObnovel;
import app.wallpapers.LoadRemix;
import app.wallpapers.LoadRemotePreviewRemix;
import art.cryptowalls.playstore.R;
import connectivity.ConnectivityState;
import resources.ResourceRepository;
import telmeto.preview.NftWallpaperPreviewViewModel;
import telmeto.wallpapers.network.WallpaperNetworkRepository;

/**
 * The collection preview of the CryptoWalls home (J28): its model over the app's current-wallpaper
 * manager, loaded the way NftWallpaperPreviewFragment loads it (a design with the remix to open
 * on), and its screen binding's buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NftWallpaperPreviewTest {

    @Test
    public void opensOnTheGivenRemixAndTheButtonsBrowseAndApply() throws Exception {
        PreviewFixture f = new PreviewFixture();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme_Stylized);
        NftWallpaperPreviewViewModel model = new NftWallpaperPreviewViewModel(f.manager,
                new LoadDesignWithObnovel(f.catalogue), new LoadRemotePreviewRemix(fake(WallpaperNetworkRepository.class)),
                new LoadRemix(f.catalogue), fake(WallpaperController.class, "observeEnabled", new MutableLiveData<>(true)),
                new UpgradeStrings(new ResourceStringSource(activity), new ResourceRepository(activity), null, null, null, null, null, null),
                new ResourceRepository(activity), fake(ConnectivityState.class, "isConnected", true),
                fake(ReviewPrompter.class, "getPromptEvents", new EventLiveData<>()), fake(InstallPrompter.class));
        model.setSelectedRemixId(f.dusk.getRemixId());
        model.getThumbnails().observeForever(model.getThumbnailsObserver());
        model.getDesignLoader().execute(f.designId);
        waitFor(() -> model.selectedIndex == 1);

        assertSame(f.dusk, f.manager.getPreviewWallpaper().getValue());
        assertEquals("Colours", model.previewTitle.getValue());

        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_nft_wallpaper_preview, null);
        NftWallpaperPreviewBindingImpl binding = new NftWallpaperPreviewBindingImpl(null, root);
        binding.setViewModel(model);
        binding.setListener(model);
        binding.setPreviewBindData(model.previewBindData);
        binding.executePendingBindings();

        // Next wraps from the last remix to the first.
        binding.nextButton.performClick();
        assertSame(f.dawn, f.manager.getPreviewWallpaper().getValue());
        binding.executePendingBindings();
        // The row holds "View NFT" and, this app being the live wallpaper, "Use".
        assertEquals(2, binding.actionContainer.getChildCount());
        binding.actionContainer.getChildAt(1).performClick();
        assertSame(f.dawn, f.manager.getCurrentWallpaper().getValue());
    }
}
