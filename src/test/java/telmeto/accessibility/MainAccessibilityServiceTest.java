package telmeto.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.content.Intent;

import accessibility.AccessibilityEventHandler;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J92: each command sent to the accessibility service performs its global action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainAccessibilityServiceTest.InjectingApplication.class)
public class MainAccessibilityServiceTest {

    /** Injects the service as the graph does: with a new AccessibilityEventHandler. */
    public static class InjectingApplication extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> ((MainAccessibilityService) instance).eventHandler = new AccessibilityEventHandler();
        }
    }

    private static Intent command(String name) {
        return new Intent(RuntimeEnvironment.getApplication(), MainAccessibilityService.class)
                .putExtra("extra_command", name);
    }

    @Test
    public void eachGestureCommandPerformsItsGlobalAction() {
        MainAccessibilityService service = Robolectric.buildService(MainAccessibilityService.class).create().get();

        for (String name : new String[]{"LOCK_DEVICE", "OPEN_RECENTS", "TOGGLE_NOTIFICATIONS", "OPEN_QUICK_SETTINGS"}) {
            service.onStartCommand(command(name), 0, 1);
        }

        assertEquals(Arrays.asList(
                AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN,
                AccessibilityService.GLOBAL_ACTION_RECENTS,
                AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS,
                AccessibilityService.GLOBAL_ACTION_QUICK_SETTINGS),
                shadowOf(service).getGlobalActionsPerformed());
    }

    @Test
    public void anUnknownOrMissingCommandPerformsNothing() {
        MainAccessibilityService service = Robolectric.buildService(MainAccessibilityService.class).create().get();

        service.onStartCommand(command("REBOOT"), 0, 1);
        service.onStartCommand(null, 0, 2);

        assertTrue(shadowOf(service).getGlobalActionsPerformed().isEmpty());
    }
}
