package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.config3.RemoteConfigLiveData;
import app.info.PackageAppInfo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import telmeto.remoteconfig.RemoteConfigFirebaseTest;
import telmeto.wallpaperui.preview.PreviewFixture;

/** J95: a remote minimum version at or above the installed one requires the update; an immediate update that cannot start (no Play Store here) ends in ERROR, which sends the app to the update-required screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigUpdateRequirementTest {

    @Test
    public void theInstalledVersionAtOrBelowTheRemoteOneMustUpdate() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        PackageAppInfo appInfo = new PackageAppInfo(context, false);
        long installed = appInfo.getVersionCode();

        RemoteConfigLiveData below = RemoteConfigFirebaseTest.fetch(
                Collections.singletonMap("force_immediate_app_update_version_code", installed - 1));
        assertFalse(new RemoteConfigUpdateRequirement(appInfo, below).getUpdateRequired().getValue());

        RemoteConfigLiveData same = RemoteConfigFirebaseTest.fetch(
                Collections.singletonMap("force_immediate_app_update_version_code", installed));
        assertTrue(new RemoteConfigUpdateRequirement(appInfo, same).getUpdateRequired().getValue());
    }

    @Test
    public void anImmediateUpdateThatCannotStartAsksForTheUpdateScreen() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUpdateManagerImpl updates = new AppUpdateManagerImpl(activity);
        updates.triggerImmediateUpdate(activity);
        assertEquals(AppUpdateManager.UpdateState.CHECKING, updates.getUpdateState().getValue());
        PreviewFixture.waitFor(() -> updates.getUpdateState().getValue() != AppUpdateManager.UpdateState.CHECKING);
        assertEquals(AppUpdateManager.UpdateState.ERROR, updates.getUpdateState().getValue());
    }
}
