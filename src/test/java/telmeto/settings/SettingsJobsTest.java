package telmeto.settings;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import action.bottomsheet.BottomSheetLayout;
import app.di.AppComponent2;
import app.gesture.trigger.GestureTriggerSource;
import app.nav.NavigateData;
import app.nav.NavigationKt;
import app.settings.gesture.GesturePickerViewModel;
import app.teldevex.TeldeVexViewModel;
import art.cryptowalls.playstore.R;
import gesture.GestureType;
import settings.SettingsAdapter;
import settings.SettingsFragment;
import settings.SettingsItem;
import settings.SettingsState;
import settings.SliderSettingsState;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.application.MainApplication;
import telmeto.bottomsheet.BottomSheetFragmentActivity;
import telmeto.navigation.SingleFragmentActivity;
import telmeto.overview.UpdateOverviewFragment;
import telmeto.settings.root.SettingsRootFragment;
import telmeto.settings.scheduledchange.ScheduledChangeInterval;
import telmeto.start.TestWallpaperManager;
import telmeto.wallpaperui.preview.PreviewFixture;
import theme.ThemeStyle;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings jobs, run from the app's start: the launcher activity comes up as AppLauncher
 * starts it, the settings screens are opened through its NavController with the app's own
 * navigation actions (or by the rows and toolbar items of a screen already open), and each job's
 * result is read from the preferences, the navigation or the started intents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TestWallpaperManager.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsJobsTest {

    @After
    public void forgetApp() throws Exception {
        AppLauncher.forgetProcessSingletons();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment open(MainActivity activity, NavigateData data) {
        NavigationKt.navigate(data, activity.getNavController());
        idle();
        return screen(activity);
    }

    private static Fragment screen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int destination(MainActivity activity) {
        return activity.getNavController().getCurrentDestination().getId();
    }

    /** The row with this key or title. */
    private static SettingsState row(List<SettingsItem> items, CharSequence keyOrTitle) {
        for (SettingsItem item : items) {
            // A row's title is a mediator: it holds its value once observed, as the bound row does.
            item.data.titleData.observeForever(value -> { });
            CharSequence title = item.data.titleData.getValue();
            if (keyOrTitle.equals(item.data.key) || (title != null && keyOrTitle.toString().equals(title.toString()))) {
                return item.data;
            }
        }
        StringBuilder seen = new StringBuilder();
        for (SettingsItem item : items) seen.append(item.data.key).append('/').append(item.data.titleData.getValue()).append(", ");
        throw new AssertionError("no row " + keyOrTitle + " in " + seen);
    }

    private static SettingsState row(Fragment screen, CharSequence keyOrTitle) {
        return row(((SettingsFragment) screen).getSettingsItems().getValue(), keyOrTitle);
    }

    private static void click(MainActivity activity, SettingsState row) {
        row.handleClick(new View(activity));
        idle();
    }

    /** Starts the app, opens the settings root and clicks its row with this key. */
    private static MainActivity clickRootRow(String key) throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        click(activity, row(open(activity, activity.navigationActions.openSettingsRoot(null)), key));
        return activity;
    }

    /** The rows of a picker's list, once the list (observed, as the bound list is) has some. */
    private static List<SettingsItem> loaded(LiveData<List<SettingsItem>> rows) throws Exception {
        rows.observeForever(items -> { });
        PreviewFixture.waitFor(() -> rows.getValue() != null && !rows.getValue().isEmpty());
        return rows.getValue();
    }

    /** J56: the root opens at the named row, highlights it, and its dim slider stores the dim preference. */
    @Test
    public void settingsRootOpensAtItemAndSliderStoresPreference() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        SettingsRootFragment root = (SettingsRootFragment) open(activity, activity.navigationActions.openSettingsRoot("_key_render_dim"));

        List<SettingsItem> items = root.getSettingsItems().getValue();
        SettingsState dim = row(items, "_key_render_dim");
        int position = -1;
        for (int i = 0; i < items.size(); i++) if (items.get(i).data == dim) position = i;
        assertEquals(position, ((SettingsAdapter) root.binding.settingsList.getAdapter()).getHighlightedPosition());

        ((SliderSettingsState) dim).progressData.setValue(5f);
        assertEquals(Integer.valueOf(65), activity.userPreferences.dimAmount().value());
    }

    /** J57: picking the dark row on the theme screen stores the dark theme style. */
    @Test
    public void themeScreenStoresThemeStyle() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        Fragment theme = open(activity, activity.navigationActions.openThemeSettings());
        click(activity, row(theme, activity.getString(R.string.theme_dark_label)));
        assertEquals(ThemeStyle.DARK, activity.userPreferences.getUserSettingA0Style().value());
    }

    /** J58: the root's dark-theme row opens the dark-wallpaper screen, whose dim switch stores its preference. */
    @Test
    public void darkThemeRowOpensDarkWallpapersAndDimSwitchStores() throws Exception {
        MainActivity activity = clickRootRow("_key_dark_theme_behavior");
        assertEquals(R.id.settingsDarkWallpapersFragment, destination(activity));

        boolean dim = activity.userPreferences.getUserSettingM().value();
        click(activity, row(screen(activity), activity.getString(R.string.settings_dim_during_dark_theme)));
        assertEquals(!dim, activity.userPreferences.getUserSettingM().value());
    }

    /**
     * J59, J60: a gesture row opens the trigger picker for its gesture; picking an action there
     * stores it, returns to the list and the row shows the action's label.
     */
    @Test
    public void gestureRowOpensTriggerPickerAndPickedActionIsShown() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        Fragment gestures = open(activity, activity.navigationActions.openGesturesSettings());
        String title = activity.getString(R.string.settings_title_gesture_two_finger_tap);
        click(activity, row(gestures, title));
        assertEquals(R.id.teldeVexFragment, destination(activity));

        // With the accessibility service and the overlay access granted the picker asks for neither.
        android.provider.Settings.Secure.putString(activity.getContentResolver(), android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                activity.getPackageName() + "/" + telmeto.accessibility.MainAccessibilityService.class.getName());
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        TeldeVexViewModel picker = new ViewModelProvider(screen(activity)).get(TeldeVexViewModel.class);
        String next = activity.getString(R.string.trigger_action_next_remix);
        click(activity, row(loaded(picker.actionItems), next));

        assertEquals(R.id.settingsGesturesFragment, destination(activity));
        SettingsState twoFinger = row(screen(activity), title);
        twoFinger.summaryData.observeForever(value -> { });
        assertEquals(next, twoFinger.summaryData.getValue().toString());
    }

    /**
     * J61, J62: the root's two-finger row opens the basic picker; the picked action is stored for
     * the gesture and the graph's trigger source performs it (the next-remix broadcast).
     */
    @Test
    public void basicPickerStoresActionAndGesturePerformsIt() throws Exception {
        MainActivity activity = clickRootRow("_key_gesture_two_finger_tap");
        assertEquals(R.id.settingsBasicGesturePickerFragment, destination(activity));

        GesturePickerViewModel picker = new ViewModelProvider(screen(activity)).get(GesturePickerViewModel.class);
        click(activity, row(loaded(picker.items), activity.getString(R.string.trigger_action_next_remix)));

        GestureTriggerSource triggers = ((AppComponent2) ((MainApplication) activity.getApplication()).appComponent)
                .gestureTriggerSourceProvider.get();
        assertEquals(1, triggers.checkGestureStatus(GestureType.GESTURE_TWO_FINGER_TAP));
        List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals("telmeto.wallpapers.action.NEXT_REMIX", broadcasts.get(broadcasts.size() - 1).getAction());
    }

    /** J63: without a gyroscope the root's flick row opens the unsupported screen; the flick screen's switch stores flickFx. */
    @Test
    public void flickRowOpensUnsupportedAndMasterSwitchStores() throws Exception {
        MainActivity activity = clickRootRow("_key_flick_unsupported");
        assertEquals(R.id.settingsFlickEffectsUnsupportedFragment, destination(activity));

        Fragment flick = open(activity, activity.navigationActions.openFlickEffectsSettings());
        boolean on = activity.userPreferences.getUserSettingD0().value();
        click(activity, ((SettingsFragment) flick).getSettingsItems().getValue().get(0).data);
        assertEquals(!on, activity.userPreferences.getUserSettingD0().value());
    }

    /** J64: the interval slider of the scheduled-change screen stores the change interval. */
    @Test
    public void scheduledChangeSliderStoresInterval() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        Fragment schedule = open(activity, activity.navigationActions.openScheduledChangeSettings());
        SliderSettingsState interval = (SliderSettingsState) ((SettingsFragment) schedule).getSettingsItems().getValue().get(1).data;
        interval.progressData.setValue(3f);
        assertEquals(ScheduledChangeInterval.OneHour.durationMillis, (long) activity.userPreferences.changeInterval().value());
    }

    /** J65: the root's Help toolbar item opens help, whose FAQ row opens the FAQ page. */
    @Test
    public void helpToolbarItemOpensHelpAndFaqOpensPage() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        Fragment root = open(activity, activity.navigationActions.openSettingsRoot(null));
        MenuBuilder menu = (MenuBuilder) ((ActionMenuView) root.requireView().findViewById(R.id.settings_toolbar_custom_menu)).getMenu();
        MenuItem help = null;
        for (int i = 0; i < menu.size(); i++) {
            if (activity.getString(R.string.help).contentEquals(menu.getItem(i).getTitle())) help = menu.getItem(i);
        }
        menu.performItemAction(help, 0);
        idle();
        assertEquals(R.id.settingsHelpFragment, destination(activity));

        click(activity, row(screen(activity), activity.getString(R.string.faq_title)));
        assertEquals("https://app.example/faq", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    /** J66: the debug screen's switch stores the draw-bitmap-bounds preference. */
    @Test
    public void debugSwitchStoresPreference() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        Fragment debug = open(activity, activity.navigationActions.openDebugSettings());
        boolean bounds = activity.userPreferences.getUserSettingO().value();
        click(activity, row(debug, activity.getString(R.string.debug_draw_bitmap_bounds)));
        assertEquals(!bounds, activity.userPreferences.getUserSettingO().value());
    }

    /**
     * J67, J68: the update-overview navigation opens the expanded sheet loading the notes page;
     * its upgrade button opens the single-fragment activity on the upgrade pager.
     */
    @Test
    public void whatsNewSheetLoadsNotesAndUpgradeOpensSingleFragmentActivity() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        activity.navigationActions.openUpdateOverviewSheet(activity);
        Intent sheetIntent = shadowOf(activity).getNextStartedActivity();
        BottomSheetFragmentActivity sheet = Robolectric.buildActivity(BottomSheetFragmentActivity.class, sheetIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(BottomSheetLayout.State.EXPANDED, sheet.bottomSheetLayout.getState());

        UpdateOverviewFragment notes = (UpdateOverviewFragment) sheet.getSupportFragmentManager().findFragmentById(R.id.update_overview_fragment);
        assertEquals("https://cdn.example/posts/6_0/update_6_0.html", shadowOf(notes.binding.getValue().webView).getLastLoadedUrl());

        notes.binding.getValue().firstButton.performClick();
        Intent single = shadowOf(sheet).getNextStartedActivity();
        sheet.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(sheet).getResultCode());

        // Created only: once visible, the upgrade pager's animations ask for frames without end here.
        SingleFragmentActivity upgrade = Robolectric.buildActivity(SingleFragmentActivity.class, single).create().get();
        NavHostFragment host = (NavHostFragment) upgrade.getSupportFragmentManager().findFragmentById(R.id.singleFragmentActivityNavHost);
        assertEquals(R.id.upgradePagingFragment, host.getNavController().getCurrentDestination().getId());
        assertTrue(single.getBooleanExtra("finishOnUpClick", false));
        // Started with no destination, the single-fragment activity finishes at once.
        assertTrue(Robolectric.buildActivity(SingleFragmentActivity.class).setup().get().isFinishing());
    }

    /** J102: the trigger picker's shortcut tab lists an installed shortcut maker. */
    @Test
    public void triggerPickerListsInstalledShortcutMaker() throws Exception {
        ComponentName maker = new ComponentName("com.example.notes", "com.example.notes.NewNoteShortcut");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maker);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(maker, new IntentFilter("android.intent.action.CREATE_SHORTCUT"));
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        open(activity, activity.navigationActions.openTeldeVex(GestureType.GESTURE_DOUBLE_TAP));

        TeldeVexViewModel picker = new ViewModelProvider(screen(activity)).get(TeldeVexViewModel.class);
        assertEquals(1, loaded(picker.shortcutItems).size());
        assertTrue(picker.appItems.getValue() != null);
    }
}
