package telmeto.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import app.config2.LazyConfig;
import app.config3.RemoteConfigLiveData;
import app.config3.RemoteConfigValues;
import app.config3.TuningConfigProvider;
import app.info.PackageAppInfo;
import app.lockscreen.DeviceLockState;
import app.process.ProcessNameProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The remote config values reach RemoteConfigLiveData, with the defaults the app sets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigFirebaseTest {

    /** The stand-in's server outlives the test; it serves nothing to the next one. */
    @After
    public void serveNothing() {
        FirebaseRemoteConfig.getInstance().setServerValues(new HashMap<>());
    }

    /** A device already unlocked (the one input here that is not the app's own). */
    public static DeviceLockState unlockedDevice() {
        return new DeviceLockState() {
            @Override public LiveData<Boolean> getLockedState() { return null; }
            @Override public boolean isSupported() { return true; }
            @Override public LiveData<Boolean> getScreenOnState() { return null; }
            @Override public boolean isLocked() { return false; }
            @Override public void register(Context context) { }
            @Override public boolean isPhone() { return true; }
            @Override public void runWhenUnlocked(Function0<Unit> action) { action.invoke(); }
            @Override public boolean isAuthenticated() { return true; }
        };
    }

    /** Builds the remote config as the graph does and waits for its first fetch to be published. */
    public static RemoteConfigLiveData fetch(Map<String, ?> served) throws InterruptedException {
        FirebaseRemoteConfig.getInstance().setServerValues(new HashMap<>(served));
        Context context = RuntimeEnvironment.getApplication();
        RemoteConfigLiveData data = new RemoteConfigLiveData(new RemoteConfigValues(new TuningConfigProvider()));
        int[] updates = {0};
        data.getUpdates().observeForever(unit -> updates[0]++);
        new RemoteConfigFirebase(data, unlockedDevice(), new PackageAppInfo(context, false), new LazyConfig(),
                new ProcessNameProvider(context));
        // Defaults are published first, then the fetched values after activate.
        for (int i = 0; i < 500 && updates[0] < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data;
    }

    @Test
    public void servedValuesReplaceTheDefaults() throws InterruptedException {
        RemoteConfigLiveData before = new RemoteConfigLiveData(new RemoteConfigValues(new TuningConfigProvider()));
        assertEquals(-1L, (long) before.observeVersionCode().getValue());
        assertTrue(before.observeFlagB().getValue());

        Map<String, Object> served = new HashMap<>();
        served.put("force_immediate_app_update_version_code", 4242L);
        served.put("use_dim_when_unlicensed", false);
        served.put("allow_gestures_when_unlicensed", true);
        RemoteConfigLiveData data = fetch(served);

        assertEquals(4242L, (long) data.observeVersionCode().getValue());
        assertFalse(data.observeFlagB().getValue());
        assertTrue(data.observeFlagE().getValue());
        // Not served: keeps its default.
        assertTrue(data.observeFlagD().getValue());
    }
}
