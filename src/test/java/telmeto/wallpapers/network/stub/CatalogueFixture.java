package telmeto.wallpapers.network.stub;

import android.os.Looper;

import java.time.Duration;

import apiclient.RetrofitFactory;
import app.wallpaper.WallpaperApplier;
import app.wallpaper.design.WallpaperId;
import telmeto.AppLauncher;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app against the local catalogue server: the constructor starts the server and points the
 * app's clients at it, useAuroraDawn makes "aurora_dawn" the user's wallpaper once the catalogue is
 * in, and close() lets the test's background work end before it stops the server and forgets the
 * process singletons (call it from @After).
 */
public final class CatalogueFixture implements AutoCloseable {

    public final CatalogueServer server;

    public CatalogueFixture() throws java.io.IOException {
        server = new CatalogueServer().start();
        System.setProperty(RetrofitFactory.SERVER_PROPERTY, server.url());
    }

    /** Once the catalogue is in, the user's wallpaper becomes "aurora_dawn" (what the preview's "Use" sets). */
    public static void useAuroraDawn(WallpaperApplier wallpapers) throws InterruptedException {
        for (int i = 0; i < 100 && wallpapers.getObnovel().isEmpty(); i++) {
            idle();
        }
        wallpapers.loadWallpaper(new WallpaperId.WallpaperRemixId("aurora_dawn"), null, "test", true, false);
    }

    @Override
    public void close() throws Exception {
        // Preference changes reach the other process through broadcasts sent from background work;
        // let those of this test go out while its receivers are the ones registered.
        AppLauncher.waitForBackgroundWork();
        System.clearProperty(RetrofitFactory.SERVER_PROPERTY);
        try {
            server.close();
        } catch (java.io.IOException stillServing) {
            // The app's image loads may still hold a connection when the test ends.
        }
        AppLauncher.forgetProcessSingletons();
    }

    /** Runs the main looper's next 100 ms and gives background threads a moment. */
    public static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }
}
