package app.permissions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import telmeto.accessibility.MainAccessibilityService;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionsCheckerTest {

    private static PermissionsChecker checker(Application app) {
        return new PermissionsChecker(app, app.getPackageManager(), MainAccessibilityService.class.getName());
    }

    @Test
    public void accessibilityCountsOnlyWhenThisAppsServiceIsAmongTheEnabledOnes() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionsChecker checker = checker(app);
        assertFalse(checker.isAccessibilityGranted());

        String other = "com.other.app/com.other.app.Service";
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, other);
        assertFalse(checker.isAccessibilityGranted());

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                other + ":" + app.getPackageName() + "/" + MainAccessibilityService.class.getName());
        assertTrue(checker.isAccessibilityGranted());
        assertFalse(checker.checkPermissions());
    }
}
