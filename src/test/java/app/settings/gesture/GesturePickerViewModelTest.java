package app.settings.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import app.gesture.trigger.GestureTriggerRepository;
import app.gesture.trigger.GestureTriggerRepositoryTest;
import app.triggers.ActionTriggerProviderTest;
import app.gestures.ActionTriggersUseCase;
import app.triggers.ActionTriggerProviderTest;
import app.launcher.TriggerActionType;
import app.permissions.PermissionsChecker;
import app.settings.schedule.SettingsUtils;
import art.cryptowalls.playstore.R;
import gesture.GestureType;
import kotlin.Unit;
import settings.SettingsItem;
import telmeto.accessibility.MainAccessibilityService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J61: the basic gesture picker lists the actions as radio rows; picking a global action while the
 * accessibility service is off asks for the accessibility screen instead, and once it is on the
 * pick is stored as the gesture's trigger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GesturePickerViewModelTest {

    @Test
    public void globalActionAsksForAccessibilityUntilGrantedThenIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // As the graph's case 25 builds it.
        GestureTriggerRepository triggers = GestureTriggerRepositoryTest.repository(app, ActionTriggerProviderTest.provider(app));
        GesturePickerViewModel viewModel = new GesturePickerViewModel(triggers,
                new ActionTriggersUseCase(ActionTriggerProviderTest.provider(app)),
                new PermissionsChecker(app, app.getPackageManager(), MainAccessibilityService.class.getName()));
        // As SettingsBasicGesturePickerFragment sets it up.
        viewModel.selectedGesture = GestureType.GESTURE_DOUBLE_TAP;
        triggers.getChanges().observeForever(viewModel.gestureObserver);
        for (int i = 0; i < 200 && viewModel.items.getValue().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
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
