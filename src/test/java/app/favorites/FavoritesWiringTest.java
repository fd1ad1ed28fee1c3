package app.favorites;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import app.di.AppComponent2;
import app.wallpaper.design.WallpaperId;
import telmeto.AppLauncher;
import telmeto.application.MainApplication;
import telmeto.render.WallpaperService;
import telmeto.start.TestWallpaperManager;
import telmeto.wallpapers.nextartwork.NextDesignReceiver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The next-design receiver and the wallpaper service are injected with the favourites store the app writes (they were handed a Firestore repository). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = TestWallpaperManager.class)
public class FavoritesWiringTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    @Test
    public void receiverAndWallpaperServiceReadTheAppsFavourites() throws Exception {
        MainApplication application = (MainApplication) AppLauncher.startApplication();
        WallpaperId.WallpaperRemixId id = new WallpaperId.WallpaperRemixId("remix-1");
        ((AppComponent2) application.appComponent).favoritesStoreImplProvider.get().setFavorite(id, true);
        NextDesignReceiver receiver = new NextDesignReceiver();
        application.injector.inject(receiver);
        WallpaperService service = new WallpaperService();
        application.injector.inject(service);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(receiver.favoritesRepository.isFavorite(id));
        assertTrue(service.scheduleWallpaperChangeController.isFavorite(id));
        app.backup.AppBackupAgentTest.awaitBackgroundPosts(application);
    }
}
