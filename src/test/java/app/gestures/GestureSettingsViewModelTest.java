package app.gestures;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.gesture.trigger.GestureTriggerSource;
import app.launcher.ActionTriggerItem;
import app.launcher.TriggerItem;
import app.strings.ResourceStringSource;
import art.cryptowalls.playstore.R;
import gesture.GestureType;

import java.util.EnumMap;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import settings.SettingsState;

/**
 * J59: each gesture row shows the label of the action assigned to its gesture ("none" when
 * unassigned, again after the binding is removed), and tapping a row reports its gesture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GestureSettingsViewModelTest {

    @Test
    public void rowsShowAssignedActionsAndReportTheirGesture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The graph's GestureTriggerRepository is not built yet: a source holding triggers by gesture.
        MutableLiveData<Unit> changes = new MutableLiveData<>(Unit.INSTANCE);
        Map<GestureType, TriggerItem> triggers = new EnumMap<>(GestureType.class);
        GestureTriggerSource source = new GestureTriggerSource() {
            public LiveData<Unit> getChanges() { return changes; }
            public int checkGestureStatus(GestureType gesture) { return 0; }
            public TriggerItem getTrigger(GestureType gesture) { return triggers.get(gesture); }
            public void setTrigger(GestureType gesture, TriggerItem item) {
                triggers.put(gesture, item);
                changes.setValue(Unit.INSTANCE);
            }
        };
        GestureSettingsViewModel viewModel = new GestureSettingsViewModel(new ResourceStringSource(app), source);
        String none = app.getString(R.string.none);
        SettingsState twoFingerRow = viewModel.items.getValue().get(1).data;
        twoFingerRow.summaryData.observeForever(value -> { });

        source.setTrigger(GestureType.GESTURE_TWO_FINGER_TAP, new ActionTriggerItem(new JSONObject(
                "{\"trigger_mode\":\"app\",\"intent\":\"#Intent;action=android.intent.action.VIEW;end\",\"name\":\"Camera\"}")));
        assertEquals("Camera", twoFingerRow.summaryData.getValue().toString());
        assertEquals(none, viewModel.doubleTapLabel.getValue().toString());

        twoFingerRow.handleClick(new View(app));
        assertEquals(GestureType.GESTURE_TWO_FINGER_TAP, viewModel.gestureEvents.getValue());

        source.setTrigger(GestureType.GESTURE_TWO_FINGER_TAP, null);
        assertEquals(none, twoFingerRow.summaryData.getValue().toString());
    }
}
