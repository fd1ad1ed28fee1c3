/*
 * Builds the ordered list of settings rows for the gesture settings screen. Each row is obtained
 * through getOrCreateItem with a key and a factory, and the factories are fed repositories and
 * states from GestureSettingsViewModel. Three parts depend on current values: sign-in needs the
 * flag from observeFlagS, the tap section depends on the DetailLevel, and the flick rows depend on
 * the touchpad settings. Every other row is added unconditionally. Divider rows all pass the same
 * key and the same factory instance.
 */
package app.settings;

import app.solmenix.DimmingState;
import app.solmenix.SolmeNixManager;
import app.solmenix.SolmeNixState;
import app.solmenix.FeatureTiers;
import app.auth.GoogleAuthManager;
import app.firebaseauth.AuthManager;
import app.gesture.trigger.GestureTriggerSource;
import app.info.AppInfo;
import app.preferences.UserPreferences;
import app.prefs3.AnimationConfig;
import app.prefs3.ExtraSettings;
import app.sensor.SensorStreams;
import app.settings3.SettingsStore;
import app.settings.items.TwoFingerTapSection;
import app.settings.items.DividerItemFactory;
import app.settings.items.FlickFxSection;
import app.settings.items.FlickFxSection2;
import app.settings.items.FlickSensitivityItem;
import app.settings.items.FourFingerTapItem;
import app.settings.items.WallpaperItemFactory;
import app.settings.items.HomeWallpaperItem;
import app.settings.items.LockWallpaperItem;
import app.settings.items.NextWallpaperFavoriteSection;
import app.settings.items.RotateOnVisibilityItemFactory;
import app.settings.items.SettingsItemFactory;
import app.settings.items.SliderItemFactory;
import app.settings.items.WallpaperSwitchFactory;
import app.settings.items.TiltInvertHorizontalSection;
import app.settings.items.TiltInvertVerticalSection;
import app.settings.items.TiltSensitivitySection;
import app.settings.items.TiltSettingItem;
import app.settings.items.TiltSystemBarsItem;
import app.settings.items.TwoFingerTapItemFactory;
import app.upgrade2.UpgradeStrings;

import gesture.DetailLevel;

import java.util.ArrayList;
import java.util.List;

import settings.SettingsItem;

public final class GestureSettingsItems extends GestureSettingsViewModel {
    @Override
    public List<SettingsItem> buildSessionItems() {
        // The order of the adds below is the order of the returned list.
        List<SettingsItem> result = new ArrayList<>();

        // The value is unboxed as a Boolean, so a null value throws NullPointerException.
        if ((Boolean) deviceRepository.observeFlagS().value()) {
            // The sign-in row and its divider appear only when the flag is true.
            result.add(getOrCreateItem("_key_sign_in", new SignInItemFactory(this)));

            result.add(getOrCreateItem("_key_divider", DividerItemFactory.INSTANCE));
        }

        result.add(getOrCreateItem("_key_theme", new ThemeSettingsItemFactory(this)));

        result.add(getOrCreateItem("_key_dark_theme_behavior", new TwoFingerTapSection(settingsRepository, themeSummary, flickEnabledState)));

        result.add(getOrCreateItem("_key_divider", DividerItemFactory.INSTANCE));

        // The value is read once per build, and a null DetailLevel throws at ordinal().
        DetailLevel value = (DetailLevel) deviceRepository.observeRecordV().value();
        int ordinal = value.ordinal();
        // Ordinal 0 adds three tap rows, ordinal 1 adds one granular row, and any other ordinal
        // adds no gesture row.
        if (ordinal == 0) {
            // Each tap factory gets its own tap state, a null third argument and the shared
            // gestureItems.
            result.add(getOrCreateItem("_key_gesture_two_finger_tap", new TwoFingerTapItemFactory(settingsRepository, twoFingerTapState, null, gestureItems)));

            result.add(getOrCreateItem("_key_gesture_three_finger_tap", new WallpaperSwitchFactory(settingsRepository, threeFingerTapState, null, gestureItems)));

            result.add(getOrCreateItem("_key_gesture_four_finger_tap", new FourFingerTapItem(settingsRepository, fourFingerTapState, null, gestureItems)));
        } else if (ordinal == 1) {
            result.add(getOrCreateItem("_key_gesture_granular", new WallpaperItemFactory(settingsRepository, flickSpeedDetailState)));
        }

        // From here to the touchpad check, every row is added whatever the flags are.
        result.add(getOrCreateItem("_key_next_wallpaper_use_favorite", new NextWallpaperFavoriteSection(settingsRepository, pointerFlag)));

        result.add(getOrCreateItem("_key_divider", DividerItemFactory.INSTANCE));

        // The slider takes the formatter, the labels and pointerSpeed from the view model.
        result.add(getOrCreateItem("_key_rotation_speed_intensity", new SliderItemFactory(settingsRepository, fastSensitivityFormatter, sensitivityLabels, pointerSpeed)));

        result.add(getOrCreateItem("_key_divider", DividerItemFactory.INSTANCE));

        result.add(getOrCreateItem("_key_center_on_home_screen", new HomeWallpaperItem(settingsRepository)));

        result.add(getOrCreateItem("_key_center_on_lock_screen", new LockWallpaperItem(settingsRepository)));

        result.add(getOrCreateItem("_key_divider", DividerItemFactory.INSTANCE));

        result.add(getOrCreateItem("_key_tilt_enabled", new TiltSettingItem(settingsRepository)));

        result.add(getOrCreateItem("_key_tilt_sensitivity", new TiltSensitivitySection(settingsRepository, flickEnabled, flickSpeedRaw)));

        // Both invert rows share flickEnabledCombined and differ in their flag state.
        result.add(getOrCreateItem("_key_invert_horizontal_tilt", new TiltInvertHorizontalSection(settingsRepository, gestureFlag, flickEnabledCombined)));

        result.add(getOrCreateItem("_key_invert_vertical_tilt", new TiltInvertVerticalSection(settingsRepository, shortcutFlag, flickEnabledCombined)));

        result.add(getOrCreateItem("_key_divider", DividerItemFactory.INSTANCE));

        result.add(getOrCreateItem("_key_tint_system_bars", new TiltSystemBarsItem(settingsRepository)));

        result.add(getOrCreateItem("_key_divider", DividerItemFactory.INSTANCE));

        // An active touchpad gives two flick rows: the enabled toggle and the sensitivity row.
        // Otherwise a single row with the _key_flick_unsupported key is added.
        if (touchpadSettings.isActive()) {
            result.add(getOrCreateItem("_key_flick_enabled", new FlickFxSection2(settingsRepository, darkThemeSummary, sensitivityLabels, darkThemeState)));

            result.add(getOrCreateItem("_key_flick_sensitivity", new FlickSensitivityItem(settingsRepository, scrollFlag, scrollSpeed)));
        } else {
            result.add(getOrCreateItem("_key_flick_unsupported", new FlickFxSection(settingsRepository, bonusState)));
        }

        // Always the last row of the list.
        result.add(getOrCreateItem("_key_rotate_on_visibility_change", new RotateOnVisibilityItemFactory(settingsRepository)));

        return result;
    }

    public GestureSettingsItems(SettingsItemFactory settingsItemFactory, UpgradeStrings stringRepository, ExtraSettings preferenceStorage, SettingsStore appConfig, GestureTriggerSource gestureTriggerManager, AuthManager firebaseAuthManager, GoogleAuthManager googleAuthManager, UserPreferences userPreferences, SensorStreams sensorRepository, AppInfo buildConfig, DimmingState featureGate, SolmeNixManager solmeNixManager, SolmeNixState solmeNixState, FeatureTiers solmeNixConstants, AnimationConfig preferenceDefaultsProvider) {
        // Every dependency goes straight to the superclass; the fields read in buildSessionItems
        // come from there.
        super(settingsItemFactory, stringRepository, preferenceStorage, appConfig, gestureTriggerManager, firebaseAuthManager, googleAuthManager, userPreferences, sensorRepository, buildConfig, featureGate, solmeNixManager, solmeNixState, solmeNixConstants, preferenceDefaultsProvider);
    }
}
