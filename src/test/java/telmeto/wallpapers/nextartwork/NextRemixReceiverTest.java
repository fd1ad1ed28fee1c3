package telmeto.wallpapers.nextartwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.playlist.NextDesignResult;
import app.playlist.PlaylistManager;
import app.playlist.RemixResult;
import app.preferences.PreferenceSettings;
import app.process.ProcessNameProvider;
import app.render2.MutableLoadingState;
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
import static telmeto.wallpaperui.preview.PreviewFixture.fake;

@RunWith(RobolectricTestRunner.class)
@Config(application = NextRemixReceiverTest.InjectingApplication.class)
public class NextRemixReceiverTest {

    static RemixResult result;
    static final MutableLiveData<Boolean> appVisible = new MutableLiveData<>(false);
    static PreferenceSettings userPreferences;

    /**
     * Injects the receiver as the graph does. The playlist manager and the current-wallpaper
     * manager (their implementations are not in the build yet) stand in with the result under test.
     */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                NextRemixReceiver receiver = (NextRemixReceiver) instance;
                receiver.playlistManager = new PlaylistManager() {
                    @Override public RemixResult getRemixResult() { return result; }
                    @Override public NextDesignResult getNextDesignResult() { return NextDesignResult.Idle.INSTANCE; }
                };
                receiver.currentWallpaperManager = fake(WallpaperRepository.class);
                receiver.sceneTransitionProvider = new MutableLoadingState();
                receiver.userPreferences = userPreferences;
                receiver.toastDisplayController = new ToastDisplayControllerDefault(this);
                receiver.appVisibility = () -> appVisible;
                receiver.process = new ProcessNameProvider(this);
            };
        }
    }

    private static void send(RemixResult next) {
        result = next;
        ShadowToast.reset();
        new NextRemixReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("telmeto.wallpapers.action.NEXT_REMIX"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lockedRemixesAlwaysToastAndTheEndOfTheListOnlyWhenChangesAreAnnounced() {
        Application app = RuntimeEnvironment.getApplication();
        userPreferences = SettingsFixture.preferenceSettings(app);
        userPreferences.getUserSettingE0().setValue(false);

        send(RemixResult.Unavailable.INSTANCE);
        assertEquals("All other remixes of this design are locked", ShadowToast.getTextOfLatestToast());

        send(RemixResult.Exhausted.INSTANCE);
        assertEquals(0, ShadowToast.shownToastCount());

        userPreferences.getUserSettingE0().setValue(true);
        send(RemixResult.Exhausted.INSTANCE);
        assertTrue(ShadowToast.showedToast("The next remix is not available"));

        // While the app is on screen the change shows by itself.
        appVisible.setValue(true);
        send(RemixResult.Exhausted.INSTANCE);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
