package app.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J89: the install prompt offers Play's install only to the instant app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayInstallPrompterTest {

    @Test
    public void installedAppIsNotPromptedToInstall() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayInstallPrompter prompter = new PlayInstallPrompter(app);
        assertFalse(prompter.isAvailable());
        assertFalse(prompter.launchInstall(activity, 7));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void instantAppOpensThePlayStoreDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        shadowOf(app.getPackageManager()).installPackage(info);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlayInstallPrompter prompter = new PlayInstallPrompter(app);
        assertTrue(prompter.isAvailable());
        assertTrue(prompter.launchInstall(activity, 7));
        Intent started = shadowOf(activity).getNextStartedActivity();
        // No store app is installed to take the install action, so the store's details page opens.
        assertEquals("com.android.vending", started.getPackage());
        assertEquals("market://details?id=" + app.getPackageName(), started.getDataString());
    }
}
