package app.triggers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.launcher.TriggerActionType;
import app.launcher.TriggerActionTypes;
import app.navigation.StartActivityHelper;
import app.strings.ResourceStringSource;
import launcher.apps.AppSource;
import resources.ResourceRepository;
import telmeto.accessibility.MainAccessibilityService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static telmeto.wallpaperui.preview.PreviewFixture.fake;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionTriggerProviderTest {

    /** The trigger actions as the graph builds them; the installed-apps source is not reached by these actions. */
    public static ActionTriggerProvider provider(Application app) {
        return new ActionTriggerProvider(new TriggerActionTypes(List.of(TriggerActionType.values())), app,
                new ResourceStringSource(app), new ResourceRepository(app), fake(AppSource.class), new StartActivityHelper(app),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void gestureActionsReachTheSwitchingReceiversAndTheAccessibilityService() {
        Application app = RuntimeEnvironment.getApplication();
        ActionTriggerProvider provider = provider(app);

        assertTrue(provider.isValid(TriggerActionType.ACTION_NEXT_DESIGN));
        assertTrue(provider.isValid(TriggerActionType.ACTION_PREVIOUS_REMIX));
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals("telmeto.wallpapers.action.NEXT_DESIGN", broadcasts.get(0).getAction());
        assertEquals("telmeto.wallpapers.action.PREVIOUS_REMIX", broadcasts.get(1).getAction());
        assertEquals(app.getPackageName(), broadcasts.get(0).getPackage());

        assertTrue(provider.isValid(TriggerActionType.ACTION_LOCK_DEVICE));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MainAccessibilityService.class.getName(), service.getComponent().getClassName());
        assertEquals("LOCK_DEVICE", service.getStringExtra("extra_command"));
    }

    @Test
    public void onlyTheFourGlobalActionsNeedTheAccessibilityService() {
        Application app = RuntimeEnvironment.getApplication();
        ActionTriggerProvider provider = provider(app);

        int needsService = 0;
        for (var item : provider.getAll()) {
            if (provider.isFavorite(item)) needsService++;
        }
        assertEquals(4, needsService);
    }
}
