package app.settings.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.provider.Settings;
import android.view.View;

import app.common.BillingKey;
import app.config.StoreAppConfig;
import app.config3.RemoteConfigLiveData;
import app.config3.RemoteConfigValues;
import app.config3.TuningConfigProvider;
import app.gesture.trigger.GestureTriggerRepository;
import app.gestures.ActionTriggersUseCase;
import app.launcher.TriggerActionType;
import app.navigation.StartActivityHelper;
import app.permissions.PermissionsChecker;
import app.preferences.GesturePreferencesImpl;
import app.settings.SettingsFixture;
import app.settings.schedule.SettingsUtils;
import app.solmenix.DefaultSolmeNixManager;
import app.triggers.ActionTriggerProvider;
import app.triggers.ActionTriggerProviderTest;
import art.cryptowalls.playstore.R;
import device.DeviceNameProvider;
import gesture.GestureType;
import kotlin.Unit;
import settings.SettingsItem;
import telmeto.accessibility.MainAccessibilityService;
import telmeto.wallpaperui.preview.PreviewFixture;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The basic gesture picker lists the actions as radio rows; picking a global action while the
 * accessibility service is off asks for the accessibility screen instead, and once it is on the
 * pick is stored as the gesture's trigger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GesturePickerViewModelTest {

    private static GestureTriggerRepository repository(Application app, ActionTriggerProvider provider) {
        return new GestureTriggerRepository(new GesturePreferencesImpl(SettingsFixture.userSettings()), new StartActivityHelper(app),
                provider, new DefaultSolmeNixManager(), () -> null,
                new RemoteConfigLiveData(new RemoteConfigValues(new TuningConfigProvider())),
                new StoreAppConfig(app.getPackageName(), new DeviceNameProvider(app), new BillingKey()));
    }

    @Test
    public void globalActionAsksForAccessibilityUntilGrantedThenIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As the graph's case 25 builds it.
        GestureTriggerRepository triggers = repository(app, ActionTriggerProviderTest.provider(app));
        GesturePickerViewModel viewModel = new GesturePickerViewModel(triggers,
                new ActionTriggersUseCase(ActionTriggerProviderTest.provider(app)),
                new PermissionsChecker(app, app.getPackageManager(), MainAccessibilityService.class.getName()));
        // As SettingsBasicGesturePickerFragment sets it up.
        viewModel.selectedGesture = GestureType.GESTURE_DOUBLE_TAP;
        triggers.getChanges().observeForever(viewModel.gestureObserver);
        PreviewFixture.waitFor(() -> !viewModel.items.getValue().isEmpty());
        List<SettingsItem> rows = viewModel.items.getValue();
        assertEquals(TriggerActionType.values().length, rows.size());
        SettingsItem lock = null;
        for (SettingsItem row : rows) {
            if (app.getString(R.string.trigger_action_lock_device).equals(row.data.titleData.getValue().toString())) {
                lock = row;
            }
        }

        lock.data.handleClick(new View(app));
        assertEquals(Unit.INSTANCE, viewModel.refreshEvent.getValue());
        assertNull(triggers.getTrigger(GestureType.GESTURE_DOUBLE_TAP));

        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + MainAccessibilityService.class.getName());
        lock.data.handleClick(new View(app));
        assertEquals(TriggerActionType.ACTION_LOCK_DEVICE,
                SettingsUtils.getActionType(triggers.getTrigger(GestureType.GESTURE_DOUBLE_TAP)));
        assertEquals(Boolean.TRUE, lock.data.checked.getValue());
    }
}
