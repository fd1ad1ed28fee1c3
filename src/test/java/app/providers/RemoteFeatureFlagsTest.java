package app.providers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.config3.RemoteConfigLiveData;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import telmeto.remoteconfig.RemoteConfigFirebaseTest;

/** J96: the kill switch the main screen observes follows zzz_force_block_all_app_usage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteFeatureFlagsTest {

    @Test
    public void theKillSwitchIsOffByDefaultAndOnWhenServed() throws InterruptedException {
        RemoteConfigLiveData unset = RemoteConfigFirebaseTest.fetch(Collections.emptyMap());
        assertFalse(new RemoteFeatureFlags(unset).observeEnabled().getValue());

        RemoteConfigLiveData blocked = RemoteConfigFirebaseTest.fetch(
                Collections.singletonMap("zzz_force_block_all_app_usage", true));
        assertTrue(new RemoteFeatureFlags(blocked).observeEnabled().getValue());
    }
}
