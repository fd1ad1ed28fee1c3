package telmeto.wallpaperui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import app.nav.NavigationKt;
import app.navigation.WallpaperPreviewNavigationArguments;
import app.preview.WallpaperPreviewConfig;
import app.ui.binding.WallpaperPreviewBinding;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import art.cryptowalls.playstore.R;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.start.TestWallpaperManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import apiclient.RetrofitFactory;
import telmeto.wallpapers.network.stub.CatalogueServer;

/**
 * The wallpaper preview as the app opens it: MainActivity started from the launcher (or by an
 * image shared in), the preview reached through the activity's NavController with the app's own
 * arguments, its view model from the activity's view-model map. The bundled catalogue's design
 * "aurora" has the remixes Dawn, Night and Polar. The app is unlicensed (the licence server
 * refuses), so the action row offers only the licence check.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class WallpaperPreviewScreenTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forget() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    /** The preview of a design opened from the app shows its name, remixes and first remix. */
    @Test
    public void theDesignsPreviewShowsItsRemixes() throws Exception {
        MainActivity activity = openAurora();
        WallpaperPreviewFragment preview = shown(activity);

        assertEquals(R.id.wallpaperPreview, activity.getNavController().getCurrentDestination().getId());
        assertEquals("Aurora", preview.binding.titleText.getText().toString());
        for (android.widget.ImageView icon : new android.widget.ImageView[] {preview.binding.wallpaperNameText,
                preview.binding.selectionMarker, preview.binding.shareWallpaperButton}) {
            assertTrue(icon.isShown() && icon.getDrawable() != null);
        }
        assertEquals(3, preview.binding.previewThumbnails.getAdapter().getItemCount());
        assertEquals("aurora_dawn", previewed(preview).getRemixId().idString);
    }

    /** The sheet's next arrow makes the following remix the preview wallpaper. */
    @Test
    public void theNextArrowChoosesTheNextRemix() throws Exception {
        WallpaperPreviewFragment preview = shown(openAurora());

        preview.binding.shareWallpaperButton.performClick();
        PreviewFixture.waitFor(() -> "aurora_night".equals(previewed(preview).getRemixId().idString));
        assertEquals(1, preview.getViewModel().getSelectedIndex());
    }

    /** Unlicensed, the action row's button leads to the licence screen and the wallpaper stays. */
    @Test
    public void unlicensedTheActionButtonChecksTheLicence() throws Exception {
        MainActivity activity = openAurora();
        WallpaperPreviewFragment preview = shown(activity);
        WallpaperRemix before = preview.getViewModel().getCurrentWallpaperManager().getCurrentWallpaper().getValue();

        preview.binding.container.getChildAt(0).performClick();
        PreviewFixture.waitFor(() -> activity.getNavController().getCurrentDestination().getId() == R.id.unlicensedFragment);
        assertEquals(before, preview.getViewModel().getCurrentWallpaperManager().getCurrentWallpaper().getValue());
    }

    /** The heart stores the previewed remix among the favourites in the user's preferences. */
    @Test
    public void theHeartStoresTheRemixAsFavourite() throws Exception {
        MainActivity activity = openAurora();
        WallpaperPreviewViewModel model = shown(activity).getViewModel();

        model.onSelectedChanged(true);
        PreviewFixture.waitFor(() -> activity.userPreferences.getFavoritesPreference().value().contains("aurora_dawn"));
        assertEquals(Boolean.TRUE, model.isFavorite().getValue());
    }

    /** Unlocking opens the feature meter for the remix's tier. */
    @Test
    public void unlockOpensTheFeatureMeter() throws Exception {
        MainActivity activity = openAurora();
        java.util.List<Integer> reached = new java.util.ArrayList<>();
        activity.getNavController().addOnDestinationChangedListener((controller, destination, args) -> reached.add(destination.getId()));

        shown(activity).getViewModel().onUnlockClicked(true);
        PreviewFixture.waitFor(() -> reached.contains(R.id.solmeNixFragment));
    }

    /** Upgrade from the preview opens the upgrade screen. */
    @Test
    public void upgradeOpensTheUpgradeScreen() throws Exception {
        MainActivity activity = openAurora();

        shown(activity).getViewModel().onUpgradeClicked();
        PreviewFixture.waitFor(() -> activity.getNavController().getCurrentDestination().getId() != R.id.wallpaperPreview);
        String shownName = activity.getResources().getResourceEntryName(activity.getNavController().getCurrentDestination().getId());
        assertTrue(shownName, shownName.startsWith("upgrade"));
    }

    /** Share gives the previewed remix's id; download makes it the preview wallpaper again first. */
    @Test
    public void shareAndDownloadEmitTheirEvents() throws Exception {
        WallpaperPreviewViewModel model = shown(openAurora()).getViewModel();
        WallpaperRemix night = model.getPreviewState().getValue().wallpaperObnovel.get(1);

        model.onShareWallpaperClicked();
        assertEquals("aurora_dawn", model.getShareWallpaperEvent().getValue().idString);
        model.getCurrentWallpaperManager().selectRemix(night.getRemixId());
        PreviewFixture.waitFor(() -> "aurora_night".equals(model.getCurrentWallpaperManager().getPreviewWallpaper().getValue().getRemixId().idString));
        model.onDownloadClicked();
        assertEquals(kotlin.Unit.INSTANCE, model.getDownloadEvent().getValue());
        PreviewFixture.waitFor(() -> "aurora_dawn".equals(model.getCurrentWallpaperManager().getPreviewWallpaper().getValue().getRemixId().idString));
    }

    /** A design with a web link shows the link button on the preview, which opens the link. */
    @Test
    public void theLinkButtonOpensTheDesignsPage() throws Exception {
        File dir = folder.newFolder("catalogue");
        File stub = new File("stubs/catalogue");
        new File(dir, "images").mkdir();
        Files.copy(new File(stub, "all-buckets.json").toPath(), new File(dir, "all-buckets.json").toPath());
        Files.copy(new File(stub, "images/layer.png").toPath(), new File(dir, "images/layer.png").toPath());
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File(stub, "data-min.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonArray("designs").get(0).getAsJsonObject().addProperty("sourceLink", "https://example.com/aurora");
        Files.write(new File(dir, "data-min.json").toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        try (CatalogueServer server = new CatalogueServer(dir).start()) {
            System.setProperty(RetrofitFactory.SERVER_PROPERTY, server.url());
            MainActivity activity = openAurora();
            WallpaperPreviewFragment preview = shown(activity);
            PreviewFixture.waitFor(() -> preview.binding.customizeButton.getVisibility() == View.VISIBLE);
            assertTrue(preview.binding.customizeButton.isShown());
            assertEquals(activity.getString(R.string.link), preview.binding.customizeButton.getText().toString());

            preview.binding.customizeButton.performClick();
            Intent opened = null;
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                opened = started;
            }
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://example.com/aurora", opened.getDataString());
        } finally {
            System.clearProperty(RetrofitFactory.SERVER_PROPERTY);
        }
    }

    /** An image shared in by another app opens the preview of that image. */
    @Test
    public void anImageSharedInOpensItsPreview() throws Exception {
        Application app = AppLauncher.startApplication();
        File image = File.createTempFile("shared", ".png");
        image.deleteOnExit();
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        Uri uri = Uri.fromFile(image);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri);
        send.setClass(app, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, send).setup().get();

        PreviewFixture.waitFor(() -> previewed(shown(activity)) != null);
        assertEquals(R.id.wallpaperPreview, activity.getNavController().getCurrentDestination().getId());
        assertEquals(uri.toString(), previewed(shown(activity)).getRemixId().idString);
    }

    static MainActivity openAurora() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        NavigationKt.navigate(activity.navigationActions.openWallpaperPreview(new WallpaperPreviewNavigationArguments(
                new WallpaperPreviewConfig(new WallpaperId.WallpaperDesignId("aurora"), null, null, null), false, false)),
                activity.getNavController());
        PreviewFixture.waitFor(() -> shown(activity).getViewModel().getPreviewState().getValue().wallpaperRemixIds.size() == 3
                && previewed(shown(activity)) != null);
        return activity;
    }

    static WallpaperPreviewFragment shown(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return (WallpaperPreviewFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static WallpaperRemix previewed(WallpaperPreviewFragment preview) {
        return preview.getViewModel().getCurrentWallpaperManager().getPreviewWallpaper().getValue();
    }
}
