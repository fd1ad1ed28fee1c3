package app.shortcuts2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.UserManager;

import androidx.lifecycle.LiveData;

import app.icon.IconGenerator;
import app.launcher.TriggerActionType;
import app.launcher.TriggerActionTypes;
import app.launcher.TriggerItem;
import app.navigation.StartActivityHelper;
import app.strings.ResourceStringSource;
import app.triggers.ActionTriggerProvider;
import apps.PackageInfoSource;
import launcher.apps.PackageManagerInfoProvider;
import resources.ResourceRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import telmeto.wallpaperui.preview.PreviewFixture;

/**
 * J102: an installed activity that answers CREATE_SHORTCUT becomes a shortcut trigger that
 * launches it, with a generated icon (drawn with native graphics: the icon trimmer reads an
 * ALPHA_8 bitmap).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class PackageShortcutSourceTest {

    @Test
    public void createShortcutActivityBecomesShortcutTriggerWithIcon() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        ComponentName maker = new ComponentName("com.example.notes", "com.example.notes.NewNoteShortcut");
        shadowOf(packageManager).addActivityIfNotPresent(maker);
        shadowOf(packageManager).addIntentFilterForActivity(maker, new IntentFilter("android.intent.action.CREATE_SHORTCUT"));

        // Built as the graph builds them (DependencyFactory case 1, DependencyProvider case 10).
        PackageInfoSource appSource = new PackageInfoSource(app, new PackageManagerInfoProvider(app));
        ActionTriggerProvider actions = new ActionTriggerProvider(new TriggerActionTypes(List.of(TriggerActionType.values())),
                app, new ResourceStringSource(app), new ResourceRepository(app), appSource, new StartActivityHelper(app),
                packageManager.getLaunchIntentForPackage(app.getPackageName()));
        PackageShortcutSource source = new PackageShortcutSource(appSource, packageManager,
                (UserManager) app.getSystemService(Context.USER_SERVICE), new IconGenerator(app), actions);

        List<TriggerItem> shortcuts = new ArrayList<>(source.getShortcuts());
        assertEquals(1, shortcuts.size());
        TriggerItem shortcut = shortcuts.get(0);
        assertEquals(TriggerMode.TRIGGER_MODE_SHORTCUT, shortcut.getTriggerMode());
        assertEquals(maker, shortcut.getIntent().getComponent());

        LiveData<Drawable> icon = shortcut.getIcon();
        AtomicReference<Drawable> seen = new AtomicReference<>();
        icon.observeForever(seen::set);
        PreviewFixture.waitFor(() -> seen.get() != null);
    }
}
