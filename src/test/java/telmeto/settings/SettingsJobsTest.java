package telmeto.settings;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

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
import app.nav.NavigateData;
import app.nav.NavigationKt;
import app.settings.schedule.ScheduledChangeViewModel;
import app.teldevex.TeldeVexViewModel;
import art.cryptowalls.playstore.R;
import gesture.GestureType;
import settings.SettingsFragment;
import settings.SettingsItem;
import telmeto.AppLauncher;
import telmeto.MainActivity;
import telmeto.application.MainApplication;
import telmeto.bottomsheet.BottomSheetFragmentActivity;
import telmeto.navigation.SingleFragmentActivity;
import telmeto.overview.UpdateOverviewFragment;
import telmeto.settings.scheduledchange.ScheduledChangeInterval;
import telmeto.start.TestWallpaperManager;
import telmeto.wallpaperui.preview.PreviewFixture;
import theme.ThemeStyle;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings jobs, run from the app's start: a returning user's app opens on the home, whose
 * settings icon opens the settings root; its rows, toolbar items and the rows of the screens they
 * open are the views tapped (the theme, gesture-list and debug screens, which no row of this
 * flavour's root opens, are opened with the app's own navigation actions). Each job's result is
 * read from the rows on screen, the preferences, the navigation or the started intents, and stored
 * values are read again after a restart of the app.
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

    /** Lets posted work and the next frames run, so a scrolled list lays out its rows. */
    private static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Fragment open(MainActivity activity, NavigateData data) {
        NavigationKt.navigate(data, activity.getNavController());
        idle();
        return screen(activity);
    }

    public static Fragment screen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int destination(MainActivity activity) {
        return activity.getNavController().getCurrentDestination().getId();
    }

    /**
     * Starts the app as a returning user (the overview done, so it opens on the home), waits for
     * the home's collection preview and taps its settings icon.
     */
    public static MainActivity openSettingsFromHome() throws Exception {
        return tapSettingsIcon(startOnHome());
    }

    /** Starts the app as a returning user (the overview done), so it opens on the home. */
    public static MainActivity startOnHome() throws Exception {
        MainActivity first = (MainActivity) AppLauncher.startApp();
        first.appState.observeFlagB().setValue(true);
        first.finish();
        return (MainActivity) AppLauncher.startApp();
    }

    /** Waits for the home's collection preview and taps its settings icon, which lies inside the window. */
    public static MainActivity tapSettingsIcon(MainActivity activity) throws Exception {
        assertEquals(R.id.homeCryptoWallsFragment, destination(activity));
        PreviewFixture.waitFor(() -> {
            View icon = activity.findViewById(R.id.settings_button);
            return icon != null && icon.isShown();
        });
        View icon = activity.findViewById(R.id.settings_button);
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        assertTrue(at[1] >= 0 && at[1] + icon.getHeight() <= activity.getWindow().getDecorView().getHeight());
        tap(icon);
        assertEquals(R.id.settingsRootFragment, destination(activity));
        return activity;
    }

    /**
     * The app's process starts again, then the launcher activity starts.
     */
    private static MainActivity restart(MainActivity activity) throws Exception {
        activity.finish();
        idle();
        AppLauncher.restartProcess();
        return (MainActivity) AppLauncher.startApp();
    }

    /** The settings list of the screen on show. */
    private static RecyclerView list(MainActivity activity) {
        return screen(activity).requireView().findViewById(R.id.settings_list);
    }

    /** The position of the row with this key in the shown settings screen's list, or -1. */
    private static int position(MainActivity activity, String key) {
        List<SettingsItem> items = ((SettingsFragment) screen(activity)).getSettingsItems().getValue();
        for (int i = 0; i < items.size(); i++) if (key.equals(items.get(i).data.key)) return i;
        return -1;
    }

    /** The row view at this position, scrolled into view and laid out. */
    private static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not laid out", holder);
        return holder.itemView;
    }

    /** The row view of the shown settings screen with this key. */
    private static View keyedRow(MainActivity activity, String key) {
        int position = position(activity, key);
        assertTrue("no row " + key, position >= 0);
        return rowAt(list(activity), position);
    }

    /** The first row view showing this text in a list under the given view. */
    public static View rowWithText(View root, CharSequence text) {
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = rowAt(list, i);
                if (shownText(row, text) != null) return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView && view.isShown()) found.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** The shown text view under this view whose text is this text, or null. */
    private static TextView shownText(View view, CharSequence text) {
        if (view instanceof TextView && view.isShown() && text.toString().equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T child(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = child(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void tap(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** Taps the item of the settings toolbar's menu with this title. */
    public static void tapToolbarItem(MainActivity activity, String title) {
        ActionMenuView menu = screen(activity).requireView().findViewById(R.id.settings_toolbar_custom_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (title.contentEquals(menu.getChildAt(i).getContentDescription())) {
                tap(menu.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no toolbar item " + title);
    }

    /** The rows of a picker's list, once the list (observed, as the bound list is) has some. */
    private static List<SettingsItem> loaded(LiveData<List<SettingsItem>> rows) throws Exception {
        rows.observeForever(items -> { });
        PreviewFixture.waitFor(() -> rows.getValue() != null && !rows.getValue().isEmpty());
        return rows.getValue();
    }

    private static AppComponent2 graph(MainActivity activity) {
        return (AppComponent2) ((MainApplication) activity.getApplication()).appComponent;
    }

    /**
     * The home's settings icon opens the root with its rows laid out and no account row (off
     * in this flavour); the spin sliders show their titles and ranges; the dim slider and the
     * single-tap switch store their own preferences (not the tutorial card's), which hold after a
     * restart.
     */
    @Test
    public void settingsIconOpensRootWhoseRowsStoreTheirPreferences() throws Exception {
        MainActivity activity = openSettingsFromHome();
        assertTrue(list(activity).getChildCount() > 0);
        assertEquals(-1, position(activity, "_key_sign_in"));

        View speed = keyedRow(activity, "_key_rotation_speed_intensity");
        assertNotNull(shownText(speed, activity.getString(R.string.settings_item_spin_speed)));
        assertEquals(6f, child(speed, Slider.class).getValueFrom(), 0f);
        assertEquals(126f, child(speed, Slider.class).getValueTo(), 0f);
        View afterDrag = keyedRow(activity, "_key_post_drag_rotation_intensity");
        assertNotNull(shownText(afterDrag, activity.getString(R.string.settings_item_post_drag_rotation_intensity_title)));
        assertEquals(8f, child(afterDrag, Slider.class).getValueFrom(), 0f);
        assertEquals(24f, child(afterDrag, Slider.class).getValueTo(), 0f);

        child(keyedRow(activity, "_key_render_dim"), Slider.class).setValue(5f);
        assertEquals(Integer.valueOf(65), activity.userPreferences.dimAmount().value());
        boolean tutorialCard = graph(activity).settingsStoreProvider.get().lastSyncEnabled.value();
        boolean singleTap = activity.userPreferences.getUserPrefZ().value();
        tap(keyedRow(activity, "_key_gesture_spin_on_single_finger_tap"));
        assertEquals(!singleTap, activity.userPreferences.getUserPrefZ().value());
        assertEquals(tutorialCard, graph(activity).settingsStoreProvider.get().lastSyncEnabled.value());

        MainActivity again = restart(activity);
        assertEquals(Integer.valueOf(65), again.userPreferences.dimAmount().value());
        assertEquals(!singleTap, again.userPreferences.getUserPrefZ().value());
    }

    /** Picking the dark row on the theme screen stores the dark theme style, kept after a restart. */
    @Test
    public void themeScreenStoresThemeStyle() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        Fragment theme = open(activity, activity.navigationActions.openThemeSettings());
        tap(rowWithText(theme.requireView(), activity.getString(R.string.theme_dark_label)));
        assertEquals(ThemeStyle.DARK, activity.userPreferences.getUserSettingA0Style().value());
        assertEquals(ThemeStyle.DARK, restart(activity).userPreferences.getUserSettingA0Style().value());
    }

    /** The root's dark-theme row opens the dark-wallpaper screen, whose dim switch stores its preference. */
    @Test
    public void darkThemeRowOpensDarkWallpapersAndDimSwitchStores() throws Exception {
        MainActivity activity = openSettingsFromHome();
        tap(keyedRow(activity, "_key_dark_theme_behavior"));
        assertEquals(R.id.settingsDarkWallpapersFragment, destination(activity));

        boolean dim = activity.userPreferences.getUserSettingM().value();
        tap(rowWithText(screen(activity).requireView(), activity.getString(R.string.settings_dim_during_dark_theme)));
        assertEquals(!dim, activity.userPreferences.getUserSettingM().value());
    }

    /**
     * A gesture row opens the trigger picker for its gesture, which offers the upgrade
     * (the app is unlicensed); picking an action there stores it, returns to the list and the row
     * shows the action's label.
     */
    @Test
    public void gestureRowOpensTriggerPickerAndPickedActionIsShown() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        Fragment gestures = open(activity, activity.navigationActions.openGesturesSettings());
        String title = activity.getString(R.string.settings_title_gesture_two_finger_tap);
        tap(rowWithText(gestures.requireView(), title));
        assertEquals(R.id.teldeVexFragment, destination(activity));
        assertNotNull(shownText(screen(activity).requireView(), activity.getString(R.string.upgrade)));

        // With the accessibility service and the overlay access granted the picker asks for neither.
        android.provider.Settings.Secure.putString(activity.getContentResolver(), android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                activity.getPackageName() + "/" + telmeto.accessibility.MainAccessibilityService.class.getName());
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        String next = activity.getString(R.string.trigger_action_previous_remix);
        View pickerView = screen(activity).requireView();
        PreviewFixture.waitFor(() -> {
            layout();
            return !lists(pickerView, new ArrayList<>()).isEmpty() && lists(pickerView, new ArrayList<>()).get(0).getAdapter().getItemCount() > 0;
        });
        tap(rowWithText(pickerView, next));

        assertEquals(R.id.settingsGesturesFragment, destination(activity));
        assertNotNull(shownText(rowWithText(screen(activity).requireView(), title), next));
    }

    /**
     * The root's two-finger row opens the basic picker; the picked action is stored for
     * the gesture, the graph's trigger source performs it (the previous-remix broadcast), and after
     * a restart the gesture still performs it.
     */
    @Test
    public void basicPickerStoresActionAndGesturePerformsItAfterRestart() throws Exception {
        MainActivity activity = openSettingsFromHome();
        tap(keyedRow(activity, "_key_gesture_two_finger_tap"));
        assertEquals(R.id.settingsBasicGesturePickerFragment, destination(activity));

        View pickerView = screen(activity).requireView();
        PreviewFixture.waitFor(() -> {
            layout();
            return list(activity).getAdapter().getItemCount() > 0;
        });
        // The two-finger tap's default is the next remix.
        tap(rowWithText(pickerView, activity.getString(R.string.trigger_action_previous_remix)));

        assertEquals(1, graph(activity).gestureTriggerSourceProvider.get().checkGestureStatus(GestureType.GESTURE_TWO_FINGER_TAP));
        List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals("telmeto.wallpapers.action.PREVIOUS_REMIX", broadcasts.get(broadcasts.size() - 1).getAction());

        MainActivity again = restart(activity);
        shadowOf(again.getApplication()).clearBroadcastIntents();
        assertEquals(1, graph(again).gestureTriggerSourceProvider.get().checkGestureStatus(GestureType.GESTURE_TWO_FINGER_TAP));
        broadcasts = shadowOf(again.getApplication()).getBroadcastIntents();
        assertEquals("telmeto.wallpapers.action.PREVIOUS_REMIX", broadcasts.get(broadcasts.size() - 1).getAction());
    }

    /**
     * Without the motion sensors: the root's flick row opens the unsupported screen, which
     * names the app and shows the flick demo placeholder.
     */
    @Test
    public void flickRowOpensUnsupportedScreen() throws Exception {
        MainActivity activity = openSettingsFromHome();
        tap(keyedRow(activity, "_key_flick_unsupported"));
        assertEquals(R.id.settingsFlickEffectsUnsupportedFragment, destination(activity));

        TextView info = child(rowAt(list(activity), 0), TextView.class);
        assertTrue(info.getText().toString().contains(activity.getString(R.string.app_name)));
        assertTrue(rowAt(list(activity), 1).getHeight() > 0);
    }

    /**
     * On a device with the motion sensors (the app started again once they are there): the
     * root's flick row opens the flick screen, whose master switch stores flickFx.
     */
    @Test
    public void flickRowOpensFlickScreenAndMasterSwitchStores() throws Exception {
        MainActivity first = (MainActivity) AppLauncher.startApp();
        first.appState.observeFlagB().setValue(true);
        android.hardware.SensorManager sensors = (android.hardware.SensorManager) first.getApplication()
                .getSystemService(android.content.Context.SENSOR_SERVICE);
        for (int type : new int[] {android.hardware.Sensor.TYPE_ROTATION_VECTOR, android.hardware.Sensor.TYPE_GRAVITY,
                android.hardware.Sensor.TYPE_LINEAR_ACCELERATION}) {
            shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(type));
        }
        MainActivity activity = tapSettingsIcon(restart(first));
        tap(keyedRow(activity, "_key_flick_enabled"));
        assertEquals(R.id.settingsFlickEffectsFragment, destination(activity));

        boolean on = activity.userPreferences.getUserSettingD0().value();
        tap(rowAt(list(activity), 0));
        assertEquals(!on, activity.userPreferences.getUserSettingD0().value());
    }

    /**
     * The scheduled-change screen (this flavour's root leaves its row out, so it is opened
     * with the row's navigation action): its interval slider stores the change interval, kept
     * after a restart.
     */
    @Test
    public void scheduledChangeSliderStoresInterval() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        open(activity, activity.navigationActions.openScheduledChangeSettings());
        child(rowAt(list(activity), 1), Slider.class).setValue(3f);
        assertEquals(ScheduledChangeInterval.OneHour.durationMillis, (long) activity.userPreferences.changeInterval().value());
        assertEquals(ScheduledChangeInterval.OneHour.durationMillis, (long) restart(activity).userPreferences.changeInterval().value());
    }

    /**
     * Going back from the scheduled-change screen clears its view model, which then no longer
     * follows the stored change interval.
     */
    @Test
    public void scheduledChangeViewModelStopsObservingWhenCleared() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        Fragment screen = open(activity, activity.navigationActions.openScheduledChangeSettings());
        ScheduledChangeViewModel model = new ViewModelProvider(screen).get(ScheduledChangeViewModel.class);
        String summary = model.summaryText.getValue();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        activity.userPreferences.changeInterval().setValue(ScheduledChangeInterval.SixHours.durationMillis);
        idle();
        assertEquals(summary, model.summaryText.getValue());
    }

    /** The root's Help toolbar item opens help, whose FAQ row opens the FAQ page. */
    @Test
    public void helpToolbarItemOpensHelpAndFaqOpensPage() throws Exception {
        MainActivity activity = openSettingsFromHome();
        tapToolbarItem(activity, activity.getString(R.string.help));
        assertEquals(R.id.settingsHelpFragment, destination(activity));

        tap(rowWithText(screen(activity).requireView(), activity.getString(R.string.faq_title)));
        assertEquals("https://app.example/faq", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    /** The debug screen's switch stores the draw-bitmap-bounds preference (not another), kept after a restart. */
    @Test
    public void debugSwitchStoresPreference() throws Exception {
        MainActivity activity = (MainActivity) AppLauncher.startApp();
        Fragment debug = open(activity, activity.navigationActions.openDebugSettings());
        boolean bounds = activity.appConfig.debugOverlay().value();
        boolean tint = activity.userPreferences.getUserSettingO().value();
        tap(rowWithText(debug.requireView(), activity.getString(R.string.debug_draw_bitmap_bounds)));
        assertEquals(!bounds, activity.appConfig.debugOverlay().value());
        assertEquals(tint, activity.userPreferences.getUserSettingO().value());
        assertEquals(!bounds, restart(activity).appConfig.debugOverlay().value());
    }

    /**
     * The update-overview navigation opens the expanded sheet loading the notes page,
     * with its upgrade and close buttons worded; its upgrade button opens the single-fragment
     * activity on the upgrade pager.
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
        assertEquals(activity.getString(R.string.upgrade), notes.binding.getValue().firstButton.getText().toString());
        assertEquals(activity.getString(R.string.action_close), notes.binding.getValue().doneButton.getText().toString());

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

    /** The trigger picker's shortcut tab lists an installed shortcut maker. */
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
