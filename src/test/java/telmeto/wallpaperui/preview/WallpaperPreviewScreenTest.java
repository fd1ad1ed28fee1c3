package telmeto.wallpaperui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.binding.WallpaperPreviewBinding2;
import art.cryptowalls.playstore.R;
import wallpaper.preview.WallpaperPreviewBindData;

/**
 * The wallpaper preview screen's binding (fragment_wallpaper_preview) over the preview model of
 * PreviewFixture: the sheet's title, the previous arrow and the action row's credit buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperPreviewScreenTest {

    @Test
    public void theSheetBrowsesRemixesAndOffersCreditsForALockedOne() throws Exception {
        PreviewFixture f = new PreviewFixture();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme_Stylized);
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_wallpaper_preview, null);
        WallpaperPreviewBinding2 binding = new WallpaperPreviewBinding2(null, root);
        binding.setViewModel(f.model);
        binding.setPresenter(f.model);
        binding.setCallbacks(new WallpaperPreviewBindData(f.model.getStringRepository(), f.model.getResourceRepository()));
        binding.executePendingBindings();

        assertEquals("Colours", binding.titleText.getText().toString());
        // The previous arrow wraps from the first remix to the last.
        binding.wallpaperNameText.performClick();
        assertSame(f.dusk, f.manager.getPreviewWallpaper().getValue());

        int[] shortOfCredits = {0};
        f.model.getInsufficientCreditsEvent().observeForever(unit -> shortOfCredits[0]++);
        f.model.refreshActionState(false);
        binding.executePendingBindings();
        // Dusk is locked and the app sells credits: one button per cost, the remix and the design.
        assertEquals(2, binding.container.getChildCount());
        TextView design = (TextView) binding.container.getChildAt(1);
        assertEquals("All remixes of this design: 30 credits", design.getText().toString());
        design.performClick();
        assertEquals(1, shortOfCredits[0]);
    }
}
