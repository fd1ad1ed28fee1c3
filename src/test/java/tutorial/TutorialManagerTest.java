package tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import app.settings.SettingsFixture;

/** The tutorial's stored progress, which decides the feed's "continue the tutorial" card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TutorialManagerTest {

    @Test
    public void aStartedTutorialIsPendingUntilItsLastStepOrItsCardIsDismissed() {
        Context context = RuntimeEnvironment.getApplication();
        TutorialManager manager = new TutorialManager(SettingsFixture.preferenceSettings(context));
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
