package app.gesture.trigger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import app.bridge.BridgePrefsManagerImpl;
import app.common.BillingKey;
import app.config.StoreAppConfig;
import app.config3.RemoteConfigLiveData;
import app.config3.RemoteConfigValues;
import app.config3.TuningConfigProvider;
import app.launcher.ActionTriggerItem;
import app.launcher.TriggerActionType;
import app.launcher.TriggerActionTypes;
import app.navigation.StartActivityHelper;
import app.preferences.GesturePreferencesImpl;
import app.prefs3.AppPreferences;
import app.prefs3.DefaultAnimationConfig;
import app.prefs3.SettingsStore2;
import app.solmenix.DefaultSolmeNixManager;
import app.strings.ResourceStringSource;
import app.triggers.ActionTriggerProvider;
import device.DeviceNameProvider;
import gesture.GestureType;
import launcher.apps.AppSource;
import resources.ResourceRepository;

import java.lang.reflect.Proxy;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J60/J62: picking an action for a gesture stores it in the gesture's preference, and the
 * trigger read back from it performs the action when the gesture comes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GestureTriggerRepositoryTest {

    /** The repository as the graph builds it, over the app's own preferences. */
    public static GestureTriggerRepository repository(Application app, ActionTriggerProvider provider) {
        SettingsStore2 settings = new SettingsStore2(
                new AppPreferences(new DefaultAnimationConfig(0L, 0L, false, false, false, null, null, 127)),
                app.getSharedPreferences("user", Context.MODE_PRIVATE), new BridgePrefsManagerImpl());
        return new GestureTriggerRepository(new GesturePreferencesImpl(settings), new StartActivityHelper(app),
                provider, new DefaultSolmeNixManager(), () -> null,
                new RemoteConfigLiveData(new RemoteConfigValues(new TuningConfigProvider())),
                new StoreAppConfig(app.getPackageName(), new DeviceNameProvider(app), new BillingKey()));
    }

    /** The action triggers as the graph builds them, every action type exposed. */
    public static ActionTriggerProvider provider(Application app) {
        AppSource apps = (AppSource) Proxy.newProxyInstance(app.getClassLoader(), new Class<?>[]{AppSource.class},
                (proxy, method, args) -> null);
        return new ActionTriggerProvider(new TriggerActionTypes(List.of(TriggerActionType.values())),
                app, new ResourceStringSource(app), new ResourceRepository(app), apps, new StartActivityHelper(app),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void pickedActionIsStoredAndPerformedOnTheGesture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActionTriggerProvider provider = provider(app);

        GestureTriggerRepository reader = repository(app, provider);
        reader.setTrigger(GestureType.GESTURE_DOUBLE_TAP, new ActionTriggerItem(
                TriggerActionType.ACTION_NEXT_DESIGN, new ResourceStringSource(app), new ResourceRepository(app)));

        assertEquals("action", new JSONObject(reader.gesturePreferences.getGestureKeyF().value()).getString("trigger_mode"));
        assertEquals(1, reader.checkGestureStatus(GestureType.GESTURE_DOUBLE_TAP));
        assertEquals("telmeto.wallpapers.action.NEXT_DESIGN", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
