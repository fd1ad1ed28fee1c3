package app.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.BillingKey;
import app.config.StoreAppConfig;
import app.strings.ResourceStringSource;
import app.wallpaper.WallpaperController;
import device.DeviceNameProvider;
import telmeto.ShortcutsHelperActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShortcutManagerHelperTest {

    private static List<String> dynamicShortcutIds(Application app) {
        List<String> ids = new ArrayList<>();
        for (ShortcutInfo info : app.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            ids.add(info.getId());
        }
        ids.sort(null);
        return ids;
    }

    /**
     * The system's answer to "is our live wallpaper current". Robolectric's WallpaperManager shadow
     * does not load on SDK 35, so the state is set here instead of through WallpaperSetter.
     */
    private static final class SystemWallpaper implements WallpaperController {
        final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);
        @Override public WallpaperInfo getWallpaperInfo() { return null; }
        @Override public Integer getWallpaperId(int which) { return null; }
        @Override public ParcelFileDescriptor openWallpaperFile(int which) { return null; }
        @Override public void reset() { }
        @Override public LiveData<Boolean> observeEnabled() { return enabled; }
    }

    /** J54: the dynamic shortcuts follow whether the app is the current live wallpaper. */
    @Test
    public void shortcutsFollowWhetherTheAppIsTheCurrentLiveWallpaper() {
        Application app = RuntimeEnvironment.getApplication();
        SystemWallpaper wallpaper = new SystemWallpaper();
        // Built as the graph builds it (the lock dispatcher is only used while the user is locked).
        new ShortcutManagerHelper(app, null, new ResourceStringSource(app), wallpaper,
                new StoreAppConfig(app.getPackageName(), new DeviceNameProvider(app), new BillingKey()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("setLiveWallpaperId"), dynamicShortcutIds(app));

        wallpaper.enabled.setValue(true);

        // The store build has no next-design shortcut.
        assertEquals(List.of("currentWallpaperId", "nextRemixId"), dynamicShortcutIds(app));
    }

    @Test
    public void helperActivityBroadcastsNextRemixAndHandsOtherCommandsToTheApp() {
        Application app = RuntimeEnvironment.getApplication();

        Robolectric.buildActivity(ShortcutsHelperActivity.class,
                new Intent(app, ShortcutsHelperActivity.class).putExtra("_extra_shortcut_command", "NEXT_REMIX")).create();
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("telmeto.wallpapers.action.NEXT_REMIX", broadcast.getAction());
        assertEquals(app.getPackageName(), broadcast.getPackage());

        ShortcutsHelperActivity activity = Robolectric.buildActivity(ShortcutsHelperActivity.class,
                new Intent(app, ShortcutsHelperActivity.class).putExtra("_extra_shortcut_command", "CURRENT_WALLPAPER")).create().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("telmeto.MainActivity", started.getComponent().getClassName());
        assertEquals("CURRENT_WALLPAPER", started.getStringExtra("_extra_shortcut_command"));
    }
}
