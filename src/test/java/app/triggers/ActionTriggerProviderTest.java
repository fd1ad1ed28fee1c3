package app.triggers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.launcher.TriggerActionType;
import app.launcher.TriggerActionTypes;
import app.navigation.StartActivityHelper;
import app.strings.ResourceStringSource;
import launcher.apps.AppSource;
import resources.ResourceRepository;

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
