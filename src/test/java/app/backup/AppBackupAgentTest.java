package app.backup;

import android.app.Application;
import android.app.backup.BackupDataOutput;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.BackupDataEntity;
import org.robolectric.shadows.BackupDataInputBuilder;
import org.robolectric.shadows.BackupDataOutputFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import app.di.AppComponent2;
import app.favorites.FavoritesRepository;
import app.wallpaper.design.WallpaperId;
import telmeto.AppLauncher;
import telmeto.application.MainApplication;
import telmeto.start.TestWallpaperManager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The backup agent the manifest names backs up the user preferences the app wrote and restores them. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = TestWallpaperManager.class)
public class AppBackupAgentTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    @Test
    public void backupAndRestoreCarryTheFavouritesTheAppStored() throws Exception {
        MainApplication application = (MainApplication) AppLauncher.startApplication();
        FavoritesRepository favourites = ((AppComponent2) application.appComponent).favoritesStoreImplProvider.get();
        WallpaperId.WallpaperRemixId id = new WallpaperId.WallpaperRemixId("remix-1");
        favourites.setFavorite(id, true);
        shadowOf(Looper.getMainLooper()).idle();

        AppBackupAgent agent = Robolectric.buildBackupAgent(AppBackupAgent.class).create().get();
        BackupDataOutput out = BackupDataOutputFactory.newInstance();
        ParcelFileDescriptor state = ParcelFileDescriptor.open(File.createTempFile("backup", null), ParcelFileDescriptor.MODE_READ_WRITE);
        agent.onBackup(state, out, state);

        List<String> entries = new ArrayList<>();
        for (BackupDataEntity entity : shadowOf(out).getEntities()) {
            for (Object bytes : (List<?>) new ObjectInputStream(new ByteArrayInputStream(entity.data())).readObject()) {
                entries.add(entity.key() + ":" + new String((byte[]) bytes, "UTF-8"));
            }
        }
        assertTrue(entries.toString(), entries.contains("test_backup_key_0:pref_favorites,remix-1"));

        // Restoring that backup brings back the favourite removed since.
        favourites.setFavorite(id, false);
        BackupDataInputBuilder backup = BackupDataInputBuilder.newBuilder();
        for (BackupDataEntity entity : shadowOf(out).getEntities()) {
            backup.addEntity(entity);
        }
        agent.onRestore(backup.build(), 1, state);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(favourites.isFavorite(id));
        awaitBackgroundPosts(application);
    }

    /**
     * Preference changes are also posted to the wallpaper process from a background thread; waits
     * (at most two seconds) until no new post has come for 100 ms, so none reaches a later test.
     */
    public static void awaitBackgroundPosts(Application application) throws InterruptedException {
        int seen = -1;
        for (int i = 0; i < 20 && shadowOf(application).getBroadcastIntents().size() != seen; i++) {
            seen = shadowOf(application).getBroadcastIntents().size();
            Thread.sleep(100);
        }
    }
}
