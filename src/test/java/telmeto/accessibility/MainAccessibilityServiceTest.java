package telmeto.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import app.di.AppComponent2;
import art.cryptowalls.playstore.R;
import gesture.GestureType;
import telmeto.AppLauncher;
import telmeto.application.MainApplication;
import telmeto.permission.GesturePicker;
import telmeto.start.TestWallpaperManager;

/**
 * From the app's start: with the service enabled, "Lock device" picked for a gesture is
 * stored; performing that gesture sends the command to the accessibility service, which locks the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainAccessibilityServiceTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    @Test
    public void pickedLockActionLocksTheScreenThroughTheService() throws Exception {
        GesturePicker picker = GesturePicker.open(GestureType.GESTURE_DOUBLE_TAP);
        Application app = picker.app;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + MainAccessibilityService.class.getName());
        picker.pick(R.string.trigger_action_lock_device);

        assertEquals(1, ((AppComponent2) ((MainApplication) app).appComponent).gestureTriggerSourceProvider.get()
                .checkGestureStatus(GestureType.GESTURE_DOUBLE_TAP));
        Intent command = picker.lastStartedService();
        assertEquals(MainAccessibilityService.class.getName(), command.getComponent().getClassName());
        MainAccessibilityService service = Robolectric.buildService(MainAccessibilityService.class, command)
                .create().startCommand(0, 1).get();

        assertEquals(List.of(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN), shadowOf(service).getGlobalActionsPerformed());
    }

    @Test
    public void anUnknownOrMissingCommandPerformsNothing() throws Exception {
        Application app = AppLauncher.startApplication();
        MainAccessibilityService service = Robolectric.buildService(MainAccessibilityService.class).create().get();

        service.onStartCommand(new Intent(app, MainAccessibilityService.class).putExtra("extra_command", "REBOOT"), 0, 1);
        service.onStartCommand(null, 0, 2);

        assertTrue(shadowOf(service).getGlobalActionsPerformed().isEmpty());
    }
}
