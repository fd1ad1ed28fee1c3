package tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.bridge.BridgePrefsManagerImpl;
import app.memory.MemoryInfo;
import app.preferences.PreferenceSettings;
import app.prefs3.AppPreferences;
import app.prefs3.DefaultAnimationConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J12: the tutorial's stored progress, which decides the feed's "continue the tutorial" card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TutorialManagerTest {

    @Test
    public void aStartedTutorialIsPendingUntilItsLastStepOrItsCardIsDismissed() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences defaults = new AppPreferences(
                new DefaultAnimationConfig(0L, 0L, false, false, false, new MemoryInfo(0L, 1), null, 64));
        TutorialManager manager = new TutorialManager(new PreferenceSettings(defaults,
                context.getSharedPreferences("user", Context.MODE_PRIVATE),
                context.getSharedPreferences("gate", Context.MODE_PRIVATE), new BridgePrefsManagerImpl()));
        assertFalse(manager.getPending().getValue());

        manager.setCurrentStep(3);
        assertTrue(manager.getPending().getValue());
        assertFalse(manager.isComplete());
        assertEquals(3, (int) manager.tutorialState().getValue());

        manager.dismissContinueItem();
        assertFalse(manager.getPending().getValue());

        manager.reset();
        manager.setCurrentStep(1);
        assertTrue(manager.getPending().getValue());
        manager.setCurrentStep(TutorialManager.LAST_STEP);
        assertTrue(manager.isComplete());
        assertFalse(manager.getPending().getValue());
    }
}
