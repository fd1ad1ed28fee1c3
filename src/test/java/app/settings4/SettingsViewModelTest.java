package app.settings4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.jakewharton.processphoenix.ProcessPhoenix;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import app.nav.NavigationKt;
import art.cryptowalls.playstore.R;
import settings.SettingsFragment;
import settings.SettingsItem;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.start.TestWallpaperManager;

/**
 * J100: from the started app, settings, its Help toolbar item, then the help screen's
 * crash-reporting switch: the preference flips, a toast says the app reloads, and the app is
 * restarted through ProcessPhoenix into the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
public class SettingsViewModelTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    private static Fragment screen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theCrashReportingSwitchStoresToastsAndRestarts() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        NavigationKt.navigate(activity.navigationActions.openSettingsRoot(null), activity.getNavController());
        shadowOf(Looper.getMainLooper()).idle();
        MenuBuilder menu = (MenuBuilder) ((ActionMenuView) screen(activity).requireView()
                .findViewById(R.id.settings_toolbar_custom_menu)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (activity.getString(R.string.help).contentEquals(item.getTitle())) menu.performItemAction(item, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.settingsHelpFragment, activity.getNavController().getCurrentDestination().getId());

        SettingsItem crash = null;
        List<SettingsItem> rows = ((SettingsFragment) screen(activity)).getSettingsItems().getValue();
        for (SettingsItem row : rows) {
            row.data.titleData.observeForever(value -> { });
            CharSequence title = row.data.titleData.getValue();
            if (title != null && activity.getString(R.string.crash_reporting_setting_title).contentEquals(title)) crash = row;
        }
        assertNotNull(crash);
        boolean before = activity.userPreferences.getUserPrefQ().value();
        crash.data.handleClick(new View(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(!before, activity.userPreferences.getUserPrefQ().value());
        assertEquals(activity.getString(R.string.applying_setting_change_reloading), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent rebirth = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), rebirth.getComponent().getClassName());
        List<Intent> next = rebirth.getParcelableArrayListExtra("phoenix_restart_intents");
        assertEquals(MainActivity.class.getName(), next.get(0).getComponent().getClassName());
    }
}
