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
