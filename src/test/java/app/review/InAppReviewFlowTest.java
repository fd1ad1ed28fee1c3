package app.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.review.testing.FakeReviewManager;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import app.di.AppComponent2;
import app.nav.NavigationKt;
import app.navigation.WallpaperPreviewNavigationArguments;
import app.preview.WallpaperPreviewConfig;
import app.prefs4.SettingsFlows;
import app.ui.binding.PreviewBinding;
import app.wallpaper.design.WallpaperId;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.application.MainApplication;
import telmeto.start.TestWallpaperManager;
import telmeto.wallpaperui.preview.PreviewFixture;
import telmeto.wallpaperui.preview.WallpaperPreviewFragment;

/**
 * On a fresh install a review is due; picking another remix in the preview asks Play for
 * the review flow and, once Play answers, the preview launches it and the app records it
 * (later prompts wait a day). Play Store is not on this device, so the review library's own
 * fake review manager answers in its place.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class InAppReviewFlowTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    @Test
    public void pickingARemixInThePreviewLaunchesTheReviewFlow() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        AppComponent2 graph = (AppComponent2) ((MainApplication) activity.getApplication()).appComponent;
        InAppReviewController review = (InAppReviewController) graph.reviewPrompterProvider.get();
        Field manager = InAppReviewController.class.getDeclaredField("reviewManager");
        manager.setAccessible(true);
        manager.set(review, new FakeReviewManager(activity));
        SettingsFlows settings = graph.settingsFlowsProvider.get();
        assertFalse(settings.observeFlagM().value());

        NavigationKt.navigate(activity.navigationActions.openWallpaperPreview(new WallpaperPreviewNavigationArguments(
                new WallpaperPreviewConfig(new WallpaperId.WallpaperDesignId("aurora"), null, null, null), false, false)),
                activity.getNavController());
        PreviewFixture.waitFor(() -> shown(activity).binding.previewThumbnails.getAdapter().getItemCount() == 3);
        RecyclerView thumbnails = shown(activity).binding.previewThumbnails;
        PreviewFixture.waitFor(() -> thumbnails.findViewHolderForAdapterPosition(1) != null);
        // The thumbnail's card is the remix's button.
        ((PreviewBinding) DataBindingUtil.getBinding(thumbnails.findViewHolderForAdapterPosition(1).itemView)).cardView.performClick();

        PreviewFixture.waitFor(() -> settings.observeFlagM().value());
        assertEquals(Boolean.TRUE, settings.observeFlagM().value());
        assertEquals(1, shown(activity).getViewModel().getSelectedIndex());
    }

    private static WallpaperPreviewFragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return (WallpaperPreviewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
