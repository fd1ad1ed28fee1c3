package telmeto.wallpapers.updateartwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import app.prefs2.MutablePreference;
import app.prefs2.Subscription;
import app.prefs4.SettingsFlows;
import app.render2.MutableLoadingState;
import app.wallpaper.design.WallpaperId;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import telmeto.render.renderer.RenderMode;
import toast.ToastDisplayControllerDefault;
import wallpaper.remix.RemixHistoryViewModel;
import wallpaper.remix.SavedRemix;
import wallpaper.remix.WallpaperRepository;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import static telmeto.wallpaperui.preview.PreviewFixture.answering;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;

@RunWith(RobolectricTestRunner.class)
@Config(application = UpdateArtworkActionReceiverTest.InjectingApplication.class)
public class UpdateArtworkActionReceiverTest {

    /** The stored wallpaper-history preference. */
    static final class HistoryPreference implements MutablePreference<Set<String>> {
        Set<String> value = new LinkedHashSet<>();
        @Override public String key() { return "pref_wallpaper_history_stack"; }
        @Override public Set<String> value() { return value; }
        @Override public void setDefault(Set<String> v) { value = v; }
        @Override public void setValue(Set<String> v) { value = v; }
        @Override public Subscription observe(LifecycleOwner owner, boolean now, Function1<? super Set<String>, Unit> callback) { return null; }
    }

    static final HistoryPreference stored = new HistoryPreference();
    static final List<String> loaded = new ArrayList<>();
    static final MutableLoadingState transition = new MutableLoadingState();
    static RemixHistoryViewModel history;

    /**
     * Injects the receiver as the graph does. The current-wallpaper manager (its implementation
     * is not in the build yet) stands in as a proxy that hands out the history and records loads.
     */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                UpdateArtworkActionReceiver receiver = (UpdateArtworkActionReceiver) instance;
                receiver.currentWallpaperManager = answering(WallpaperRepository.class, (name, args) -> {
                    if (name.equals("getRemixHistory")) return history;
                    if (name.equals("loadWallpaper")) loaded.add(((WallpaperId) args[0]).getIdString());
                    return null;
                });
                receiver.sceneTransitionProvider = transition;
                receiver.toastDisplayController = new ToastDisplayControllerDefault(this);
            };
        }
    }

    private static String entry(String remix, String design, int order) {
        return "{\"wallpaperRemixId\":\"" + remix + "\",\"designId\":\"" + design + "\",\"order\":" + order + "}";
    }

    private static void send(String action) {
        Application app = RuntimeEnvironment.getApplication();
        new UpdateArtworkActionReceiver().onReceive(app, new Intent(action));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Previous design and previous remix step back through the saved history. */
    @Test
    public void previousDesignAndRemixStepBackThroughTheSavedHistory() {
        stored.value.add(entry("a_1", "a", 0));
        stored.value.add(entry("b_1", "b", 1));
        stored.value.add(entry("a_2", "a", 2));
        history = new RemixHistoryViewModel(fake(SettingsFlows.class, "observeNamesLowerZ", stored));
        history.currentRemix = new SavedRemix(new WallpaperId.WallpaperRemixId("a_3"), new WallpaperId.WallpaperDesignId("a"), 3);

        send("telmeto.wallpapers.action.PREVIOUS_DESIGN");
        assertEquals(List.of("b_1"), loaded);
        assertEquals(RenderMode.CROSS_FADE, transition.getLoadingState().getValue());
        assertEquals(2, stored.value.size());

        send("telmeto.wallpapers.action.PREVIOUS_REMIX");
        assertEquals(List.of("b_1", "a_2"), loaded);
        assertEquals(RenderMode.NONE, transition.getLoadingState().getValue());

        send("telmeto.wallpapers.action.PREVIOUS_DESIGN");
        assertEquals(2, loaded.size());
        assertTrue(ShadowToast.showedToast("The previous design is not available"));
    }
}
