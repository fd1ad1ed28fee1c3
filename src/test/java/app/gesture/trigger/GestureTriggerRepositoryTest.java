package app.gesture.trigger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import app.common.BillingKey;
import app.config.StoreAppConfig;
import app.config3.RemoteConfigLiveData;
import app.config3.RemoteConfigValues;
import app.config3.TuningConfigProvider;
import app.launcher.ActionTriggerItem;
import app.launcher.TriggerActionType;
import app.navigation.StartActivityHelper;
import app.preferences.GesturePreferencesImpl;
import app.solmenix.DefaultSolmeNixManager;
import app.strings.ResourceStringSource;
import app.triggers.ActionTriggerProvider;
import device.DeviceNameProvider;
import gesture.GestureType;
import resources.ResourceRepository;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import app.settings.SettingsFixture;
import app.triggers.ActionTriggerProviderTest;

/**
 * J60/J62: picking an action for a gesture stores it in the gesture's preference, and the
 * trigger read back from it performs the action when the gesture comes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GestureTriggerRepositoryTest {

    public static GestureTriggerRepository repository(Application app, ActionTriggerProvider provider) {
        return new GestureTriggerRepository(new GesturePreferencesImpl(SettingsFixture.userSettings()), new StartActivityHelper(app),
                provider, new DefaultSolmeNixManager(), () -> null,
                new RemoteConfigLiveData(new RemoteConfigValues(new TuningConfigProvider())),
                new StoreAppConfig(app.getPackageName(), new DeviceNameProvider(app), new BillingKey()));
    }

    @Test
    public void pickedActionIsStoredAndPerformedOnTheGesture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActionTriggerProvider provider = ActionTriggerProviderTest.provider(app);

        GestureTriggerRepository reader = repository(app, provider);
        reader.setTrigger(GestureType.GESTURE_DOUBLE_TAP, new ActionTriggerItem(
                TriggerActionType.ACTION_NEXT_DESIGN, new ResourceStringSource(app), new ResourceRepository(app)));

        assertEquals("action", new JSONObject(reader.gesturePreferences.getGestureKeyF().value()).getString("trigger_mode"));
        assertEquals(1, reader.checkGestureStatus(GestureType.GESTURE_DOUBLE_TAP));
        assertEquals("telmeto.wallpapers.action.NEXT_DESIGN", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
