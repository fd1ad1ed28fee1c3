package telmeto.wallpapers.nextartwork;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.playlist.NextDesignResult;
import app.playlist.PlaylistManager;
import app.playlist.RemixResult;
import app.process.ProcessNameProvider;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import toast.ToastDisplayControllerDefault;
import wallpaper.remix.WallpaperRepository;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import app.settings.SettingsFixture;
import static telmeto.wallpaperui.preview.PreviewFixture.answering;

@RunWith(RobolectricTestRunner.class)
@Config(application = NextDesignReceiverTest.InjectingApplication.class)
public class NextDesignReceiverTest {

    static NextDesignResult result;
    static int wallpaperCalls;

    /**
     * Injects the receiver as the graph does. The playlist manager and the current-wallpaper
     * manager (their implementations are not in the build yet) stand in with the result under test;
     * favourites are not reached while "next design from favourites" is off.
     */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                NextDesignReceiver receiver = (NextDesignReceiver) instance;
                receiver.playlistManager = new PlaylistManager() {
                    @Override public RemixResult getRemixResult() { return RemixResult.Exhausted.INSTANCE; }
                    @Override public NextDesignResult getNextDesignResult() { return result; }
                };
                receiver.currentWallpaperManager = answering(WallpaperRepository.class, (name, args) -> {
                    wallpaperCalls++;
                    return name.equals("getCurrentWallpaper") ? new MutableLiveData<>() : null;
                });
                receiver.userPreferences = SettingsFixture.preferenceSettings(this);
                receiver.toastDisplayController = new ToastDisplayControllerDefault(this);
                receiver.appVisibility = () -> new MutableLiveData<>(false);
                receiver.process = new ProcessNameProvider(this);
            };
        }
    }

    private static void send(NextDesignResult next) {
        result = next;
        ShadowToast.reset();
        new NextDesignReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("telmeto.wallpapers.action.NEXT_DESIGN"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theSameDesignAgainToastsAndAnIdlePlaylistChangesNothing() {
        send(new NextDesignResult.SameDesignError(null));
        assertEquals("The next design is not available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, wallpaperCalls);

        send(NextDesignResult.Idle.INSTANCE);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(0, wallpaperCalls);
    }
}
