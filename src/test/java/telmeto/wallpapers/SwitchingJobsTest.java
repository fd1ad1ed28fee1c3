package telmeto.wallpapers;

import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.service.wallpaper.WallpaperService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.di.AppComponent2;
import app.imagecache.FileBitmapStore;
import app.launcher.TriggerActionType;
import app.wallpaper.design.WallpaperAudioLayer;
import app.wallpaper.design.WallpaperImageLayer;
import app.wallpaper.design.WallpaperLayerMedia;
import app.wallpaper.design.WallpaperLayers;
import app.wallpaper.design.WallpaperRemixParallax;
import app.triggers.ActionTriggerProvider;
import app.wallpaper.WallpaperApplier;
import app.wallpaper.design.WallpaperId;
import app.wallpaper.design.WallpaperRemix;
import telmeto.AppLauncher;
import telmeto.application.MainApplication;
import telmeto.start.TestWallpaperManager;
import telmeto.wallpapers.model.MediaType;
import telmeto.wallpapers.network.stub.CatalogueFixture;
import telmeto.wallpapers.network.stub.CatalogueServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static telmeto.wallpapers.network.stub.CatalogueFixture.idle;

/**
 * Wallpaper switching, from the app's start: the app loads the catalogue from the local catalogue
 * server, and the switching broadcasts are sent as the app sends them (launcher shortcut, gesture
 * action), reaching the receivers the manifest registers.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class SwitchingJobsTest {

    private CatalogueFixture catalogue;
    private MainApplication app;
    private AppComponent2 graph;
    private WallpaperApplier wallpapers;

    @Before
    public void start() throws Exception {
        catalogue = new CatalogueFixture();
        app = (MainApplication) AppLauncher.startApplication();
        graph = (AppComponent2) app.appComponent;
        wallpapers = (WallpaperApplier) graph.currentWallpaperManagerProvider.get();
        CatalogueFixture.useAuroraDawn(wallpapers);
        // The designs are loaded again (as on the next start), so the playlist follows that wallpaper.
        Object playlist = graph.playlistManagerProvider.get().getPlaylistLiveData().getValue();
        wallpapers.update(true);
        for (int i = 0; i < 100 && graph.playlistManagerProvider.get().getPlaylistLiveData().getValue() == playlist; i++) {
            idle();
        }
        // What the reload started in the background (the playlist's designs) ends before a test acts.
        AppLauncher.waitForBackgroundWork();
    }

    @After
    public void stop() throws Exception {
        if (catalogue != null) catalogue.close();
    }

    private WallpaperRemix current() {
        return wallpapers.getCurrentWallpaper().getValue();
    }

    /** The started app downloads the screen's catalogue bucket and knows its remixes. */
    @Test
    public void startLoadsTheCatalogue() throws Exception {
        assertEquals(CatalogueServer.CATALOGUE_PATH + "all-buckets.json", catalogue.server.takeRequest().getPath());
        assertEquals(CatalogueServer.CATALOGUE_PATH + "data-min.bucket_1920.json", catalogue.server.takeRequest().getPath());
        assertNotNull(wallpapers.findRemix(new WallpaperId.WallpaperRemixId("prism_glass")));
    }

    /**
     * The current wallpaper's layer images are loaded from the catalogue server and written to
     * the device-protected cache, from which the image loader reads them before the first unlock,
     * so the wallpaper draws then.
     */
    @Test
    public void currentWallpaperImagesGoToTheDirectBootCache() throws Exception {
        WallpaperRemixParallax remix = (WallpaperRemixParallax) current();
        String key = graph.sensorProvider.get().computeKey() + "/"
                + ((WallpaperImageLayer) remix.wallpaperLayers.layers.get(0)).image.getSource();
        File cached = new File(((FileBitmapStore) graph.bitmapStoreProvider.get()).getCachePath(key));
        // The manager waits 2 s (real time) after a change, then loads the images.
        for (int i = 0; i < 600 && cached.length() == 0; i++) {
            idle();
            Thread.sleep(50);
        }
        // Let the manager finish writing the file before the test writes its own.
        AppLauncher.waitForBackgroundWork();
        assertTrue(cached.getPath().contains(app.createDeviceProtectedStorageContext().getDataDir().getPath()));
        assertTrue(cached.length() > 0);

        // Before the user unlocks the device the image loader reads that cache (nothing else is readable).
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.os.UserManager.class)).setUserUnlocked(false);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(cached)) {
            android.graphics.Bitmap.createBitmap(3, 2, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        android.graphics.Bitmap bitmap = (android.graphics.Bitmap) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> graph.notificationHelper.get()
                        .loadFromRequest(((WallpaperImageLayer) remix.wallpaperLayers.layers.get(0)).image,
                                graph.sensorProvider.get(), continuation));
        assertEquals(3, bitmap.getWidth());
    }

    /** An audio layer's media is skipped, and the remix's other images still reach the direct-boot cache. */
    @Test
    public void audioMediaDoesNotStopTheDirectBootCache() throws Exception {
        WallpaperRemixParallax glass = (WallpaperRemixParallax) wallpapers.findRemix(new WallpaperId.WallpaperRemixId("prism_glass"));
        WallpaperImageLayer image = (WallpaperImageLayer) glass.wallpaperLayers.layers.get(0);
        WallpaperAudioLayer audio = new WallpaperAudioLayer("https://i.example/a.mp3", null, null, 1f, false, null, false, false, 0,
                Collections.singletonList(new WallpaperLayerMedia("https://i.example/a.mp3", MediaType.Audio)), null);
        WallpaperRemixParallax remix = new WallpaperRemixParallax(glass.id, glass.label, glass.colors,
                new WallpaperLayers(Arrays.asList(audio, image)), 0.5f, 0.5f, glass.designId, false, 0, null, false, null,
                null, null, null, null, null, null, null, null, null, null, null, 0);
        File cached = new File(((FileBitmapStore) graph.bitmapStoreProvider.get())
                .getCachePath(graph.sensorProvider.get().computeKey() + "/" + image.image.getSource()));
        // Saved off the main thread, as the manager does, while the main thread keeps running.
        kotlinx.coroutines.Job saver = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> app.directBootCacheManager.saveWallpaperAsset(remix, scope, continuation));
        for (int i = 0; i < 600 && saver.isActive(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(cached.length() > 0);
    }

    /**
     * Once the app's wallpaper is the system's live wallpaper, the launcher shows the
     * "next remix" shortcut; opening it switches to another remix of the same design.
     */
    @Test
    public void nextRemixShortcutSwitchesTheRemix() throws Exception {
        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        assertEquals("setLiveWallpaperId", shortcuts.get(0).getId());
        ResolveInfo service = app.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName()),
                PackageManager.GET_META_DATA).get(0);
        TestWallpaperManager.liveWallpaper = new WallpaperInfo(app, service);
        // The app checks the system wallpaper again when it comes back (WallpaperController.reset).
        app.wallpaperController.reset();
        idle();

        ShortcutInfo nextRemix = null;
        for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            if (shortcut.getId().equals("nextRemixId")) nextRemix = shortcut;
        }
        assertNotNull(nextRemix);
        Robolectric.buildActivity(telmeto.ShortcutsHelperActivity.class, nextRemix.getIntent()).create();
        idle();

        assertEquals("aurora", current().getDesignId().idString);
        assertNotEquals("aurora_dawn", current().getRemixId().idString);
    }

    /**
     * The "next design" gesture action moves to another design each time; "previous
     * design" steps back to the design shown before.
     */
    @Test
    public void nextDesignThenPreviousDesign() throws Exception {
        ActionTriggerProvider actions = graph.actionTriggerProvider.get();
        actions.isValid(TriggerActionType.ACTION_NEXT_DESIGN);
        idle();
        WallpaperRemix second = current();
        assertNotEquals("aurora", second.getDesignId().idString);
        // The playlist works out the design after this one in the background.
        AppLauncher.waitForBackgroundWork();
        actions.isValid(TriggerActionType.ACTION_NEXT_DESIGN);
        idle();
        assertNotEquals(second.getDesignId(), current().getDesignId());

        actions.isValid(TriggerActionType.ACTION_PREVIOUS_DESIGN);
        idle();
        assertEquals(second.getRemixId(), current().getRemixId());
    }
}
