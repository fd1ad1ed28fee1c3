package telmeto.wallpapers.nextartwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static telmeto.wallpaperui.preview.PreviewFixture.answering;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.playlist.NextDesignResult;
import app.playlist.PlaylistManager;
import app.playlist.RemixResult;
import app.preferences.PreferenceSettings;
import app.process.ProcessNameProvider;
import app.render2.MutableLoadingState;
import app.settings.SettingsFixture;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import toast.ToastDisplayControllerDefault;
import wallpaper.remix.WallpaperRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The next-design and next-remix receivers, injected as the graph does. The playlist manager and
 * the current-wallpaper manager (their implementations are not in the build yet) stand in with the
 * result under test; favourites are not reached while "next design from favourites" is off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NextArtworkReceiversTest.InjectingApplication.class)
public class NextArtworkReceiversTest {

    static NextDesignResult designResult;
    static RemixResult remixResult;
    static int wallpaperCalls;
    static final MutableLiveData<Boolean> appVisible = new MutableLiveData<>(false);
    static PreferenceSettings userPreferences;

    public static class InjectingApplication extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                PlaylistManager playlist = new PlaylistManager() {
                    @Override public RemixResult getRemixResult() { return remixResult; }
                    @Override public NextDesignResult getNextDesignResult() { return designResult; }
                };
                WallpaperRepository wallpapers = answering(WallpaperRepository.class, (name, args) -> {
                    wallpaperCalls++;
                    return name.equals("getCurrentWallpaper") ? new MutableLiveData<>() : null;
                });
                if (instance instanceof NextDesignReceiver) {
                    NextDesignReceiver receiver = (NextDesignReceiver) instance;
                    receiver.playlistManager = playlist;
                    receiver.currentWallpaperManager = wallpapers;
                    receiver.userPreferences = userPreferences;
                    receiver.toastDisplayController = new ToastDisplayControllerDefault(this);
                    receiver.appVisibility = () -> appVisible;
                    receiver.process = new ProcessNameProvider(this);
                } else {
                    NextRemixReceiver receiver = (NextRemixReceiver) instance;
                    receiver.playlistManager = playlist;
                    receiver.currentWallpaperManager = wallpapers;
                    receiver.sceneTransitionProvider = new MutableLoadingState();
                    receiver.userPreferences = userPreferences;
                    receiver.toastDisplayController = new ToastDisplayControllerDefault(this);
                    receiver.appVisibility = () -> appVisible;
                    receiver.process = new ProcessNameProvider(this);
                }
            };
        }
    }

    @Before
    public void setUp() {
        userPreferences = SettingsFixture.preferenceSettings(RuntimeEnvironment.getApplication());
        appVisible.setValue(false);
        wallpaperCalls = 0;
    }

    private static void send(BroadcastReceiver receiver, String action) {
        ShadowToast.reset();
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent("telmeto.wallpapers.action." + action));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void next(NextDesignResult result) {
        designResult = result;
        send(new NextDesignReceiver(), "NEXT_DESIGN");
    }

    private static void next(RemixResult result) {
        remixResult = result;
        send(new NextRemixReceiver(), "NEXT_REMIX");
    }

    @Test
    public void theSameDesignAgainToastsAndAnIdlePlaylistChangesNothing() {
        next(new NextDesignResult.SameDesignError(null));
        assertEquals("The next design is not available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, wallpaperCalls);

        next(NextDesignResult.Idle.INSTANCE);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(0, wallpaperCalls);
    }

    @Test
    public void lockedRemixesAlwaysToastAndTheEndOfTheListOnlyWhenChangesAreAnnounced() {
        userPreferences.getUserSettingE0().setValue(false);

        next(RemixResult.Unavailable.INSTANCE);
        assertEquals("All other remixes of this design are locked", ShadowToast.getTextOfLatestToast());

        next(RemixResult.Exhausted.INSTANCE);
        assertEquals(0, ShadowToast.shownToastCount());

        userPreferences.getUserSettingE0().setValue(true);
        next(RemixResult.Exhausted.INSTANCE);
        assertTrue(ShadowToast.showedToast("The next remix is not available"));

        // While the app is on screen the change shows by itself.
        appVisible.setValue(true);
        next(RemixResult.Exhausted.INSTANCE);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
