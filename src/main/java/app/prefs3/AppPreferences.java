/*
 * Builds a catalogue of typed PreferenceInfo descriptors, each pairing a key string with a default
 * value of the declared type. One AppPreferences is made from an AnimationConfig, which supplies
 * several defaults through its methods and its source field. The other defaults are literals, a
 * small JSON string built during construction, the running SDK level, or a country-code check.
 * Every descriptor is a public final field fixed once the constructor returns. The getters,
 * present for many but not all fields, return those same instances, so callers may read the field
 * or the getter interchangeably. Nothing in this class reads or writes stored values itself.
 */
package app.prefs3;

import android.os.Build;

import app.prefs2.DefaultValue;
import app.prefs2.PreferenceInfo;

import app.locale.CountryCodes;

import app.preferences.StandardPreferenceDefaults;

import java.util.Set;

import ol.t_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only descriptors and never a stored value, so two instances built from configs whose
 * methods return the same results carry equal keys and equal defaults.
 */
public class AppPreferences {

    /**
     * The only field given its descriptor at its declaration; field initialisers run before the
     * constructor body, so theme is already set while the constructor assigns every other field.
     * Its default is the text WALLPAPER_BLUR.
     */
    public final PreferenceInfo<String> theme = new PreferenceInfo<>("pref_theme", "WALLPAPER_BLUR");
    /**
     * Each final field without an initialiser must be assigned exactly once on every path through
     * the constructor. The compiler rejects any path that could leave one unset, which is why the
     * JSON block in the constructor has to end its catch branch with a throw.
     */
    public final PreferenceInfo<Boolean> darkThemeUsesBlack;
    /**
     * Item and design ids are kept as strings rather than numbers, so the defaults "0" and "2"
     * compare as text, not as integers.
     */
    public final PreferenceInfo<String> currentWallpaperItemId;
    public final PreferenceInfo<String> currentDesignId;
    public final PreferenceInfo<String> nextWallpaperItemId;
    public final PreferenceInfo<String> currentPreviewWallpaperItemId;
    public final PreferenceInfo<Boolean> centerWallpaperOnHomeScreen;
    /**
     * Unlike the home-screen flag, whose default is the literal false, this default is whatever
     * animationConfig.isEnabled() returns during construction. The two flags can therefore start
     * out different.
     */
    public final PreferenceInfo<Boolean> centerWallpaperOnLockScreen;
    /**
     * Its default is animationConfig.getMaxDimension(), while renderDim starts at 1 and renderGray
     * at 0.
     */
    public final PreferenceInfo<Integer> renderBlur;
    public final PreferenceInfo<Integer> renderDim;
    public final PreferenceInfo<Integer> renderGray;
    /**
     * All three lock-screen render values default to 0, so the lock screen starts with different
     * render defaults from the home screen.
     */
    public final PreferenceInfo<Integer> lockScreenRenderBlur;
    public final PreferenceInfo<Integer> lockScreenRenderDim;
    public final PreferenceInfo<Integer> lockScreenRenderGray;
    public final PreferenceInfo<Boolean> tiltEnabled;
    public final PreferenceInfo<Double> tiltSensitivity;
    public final PreferenceInfo<Boolean> tiltInvertHorizontal;
    public final PreferenceInfo<Boolean> tiltInvertVertical;
    public final PreferenceInfo<Boolean> contextualSpin;
    public final PreferenceInfo<Boolean> spinOnSingleFingerTap;
    /**
     * Gesture triggers are plain strings. The two-finger tap default is JSON text built in the
     * constructor, the three-finger tap default comes from the config, and the remaining triggers
     * default to an empty literal.
     */
    public final PreferenceInfo<String> gestureDoubleTapTrigger;
    public final PreferenceInfo<String> gestureTwoFingerTapTrigger;
    public final PreferenceInfo<String> gestureThreeFingerTapTrigger;
    public final PreferenceInfo<String> gestureFourFingerTapTrigger;
    public final PreferenceInfo<String> gestureSwipeUpTrigger;
    public final PreferenceInfo<String> gestureSwipeUpTwoFingersTrigger;
    public final PreferenceInfo<String> gestureSwipeUpThreeFingersTrigger;
    public final PreferenceInfo<String> gestureSwipeUpMultiTrigger;
    public final PreferenceInfo<String> gestureSwipeDownTrigger;
    public final PreferenceInfo<String> gestureSwipeDownTwoFingersTrigger;
    public final PreferenceInfo<String> gestureSwipeDownThreeFingersTrigger;
    public final PreferenceInfo<String> gestureSwipeDownMultiTrigger;
    public final PreferenceInfo<String> gesturePinchInTrigger;
    public final PreferenceInfo<String> gesturePinchOutTrigger;
    /**
     * Both this default and the next are read from the config, from getDurationMillis() and
     * getStartMillis() respectively, rather than from the system clock.
     */
    public final PreferenceInfo<Long> appInstallTime;
    public final PreferenceInfo<Long> appInstallVersionCode;
    public final PreferenceInfo<Boolean> useHomePagingScreen;
    public final PreferenceInfo<String> favorites;
    public final PreferenceInfo<Boolean> nextWallpaperUseFavorites;
    public final PreferenceInfo<Integer> lastAppLoadIntroModeVersion;
    public final PreferenceInfo<Boolean> exposeUpgradeScrollScreen;
    public final PreferenceInfo<Boolean> overviewInfoClosed;
    /**
     * This field and the other hidden* fields have short keys that don't follow the pref_ prefix
     * used by most keys here. Copy them exactly when editing, because a changed string is a
     * different key.
     */
    public final PreferenceInfo<Long> hiddenLongPrimary;
    public final PreferenceInfo<Long> hiddenLongSecondary;
    /**
     * Its key is pref_feature_meter_tutorial_finished, which shares no words with the field name,
     * so searching for the field name won't find the key.
     */
    public final PreferenceInfo<Boolean> solmeNixTutorialFinished;
    public final PreferenceInfo<Boolean> hiddenFlag;
    public final PreferenceInfo<Boolean> useDarkRemixDuringDarkTheme;
    public final PreferenceInfo<Boolean> dimDuringDarkTheme;
    public final PreferenceInfo<String> gestureControls;
    public final PreferenceInfo<Boolean> tintSystemBars;
    public final PreferenceInfo<Boolean> flickEnabled;
    public final PreferenceInfo<Double> flickSensitivity;
    public final PreferenceInfo<String> playlistImageCacheMethod;
    public final PreferenceInfo<Boolean> hiddenToggle;
    public final PreferenceInfo<Boolean> exposeUserAccount;
    public final PreferenceInfo<Boolean> exposeFavorites;
    public final PreferenceInfo<Boolean> useSystemZoom;
    public final PreferenceInfo<Boolean> powerSaverInfoClosed;
    public final PreferenceInfo<Integer> transitionTime;
    public final PreferenceInfo<Boolean> showWallpaperChangeNotif;
    public final PreferenceInfo<Boolean> showScheduledChangeNotif;
    public final PreferenceInfo<Boolean> isCurrentSystemWallpaperApp;
    /**
     * Its default is 0L, while most other time fields here default to -1L. Code comparing against
     * a default has to use the matching value.
     */
    public final PreferenceInfo<Long> lastNetworkRefreshTime;
    public final PreferenceInfo<String> lastNetworkApiPath;
    public final PreferenceInfo<Boolean> lastKnownDarkModeState;
    public final PreferenceInfo<String> bucketOverride;
    public final PreferenceInfo<Double> liveWallpaperOffset;
    public final PreferenceInfo<Boolean> appShowing;
    public final PreferenceInfo<Boolean> enableZoomPan;
    public final PreferenceInfo<String> deepLinkObnovel;
    /**
     * Both default ids use the literal text <unset> rather than an empty string, so a test such as
     * isEmpty() returns false for the default.
     */
    public final PreferenceInfo<String> defaultRemixId;
    public final PreferenceInfo<String> defaultDesignId;
    public final PreferenceInfo<Boolean> blurHomeWallpaper;
    public final PreferenceInfo<Boolean> acceptedTerms;
    public final PreferenceInfo<Integer> totalHomeScreens;
    public final PreferenceInfo<Integer> centerHomeScreen;
    public final PreferenceInfo<Boolean> enableCustomHomeScreenOffset;
    /**
     * The value type is Set<String>, so a value can hold each string at most once. Its default is
     * t_2.p.
     */
    public final PreferenceInfo<Set<String>> wallpaperHistoryStack;
    public final PreferenceInfo<Boolean> dataRefreshFromNetworkEvent;
    public final PreferenceInfo<String> hiddenTextPrimary;
    public final PreferenceInfo<String> hiddenTextSecondary;
    public final PreferenceInfo<Boolean> rotateOnVisibilityChange;
    public final PreferenceInfo<Double> rotationEffectSensitivity;
    public final PreferenceInfo<Double> postDragRotationIntensity;
    public final PreferenceInfo<Boolean> drawBitmapBounds;
    public final PreferenceInfo<String> hiddenNumericText;
    public final PreferenceInfo<Integer> hiddenInt;
    public final PreferenceInfo<Boolean> hiddenSwitch;
    /** Set once the companion licence-key check has verified the licence. */
    public final PreferenceInfo<Boolean> licenseVerified;
    /** Set once the upgrade thanks sheet has been shown. */
    public final PreferenceInfo<Boolean> thanksShown;
    public final PreferenceInfo<String> maxFeedPreviewRenderMode;
    public final PreferenceInfo<Boolean> showToastOnWallpaperChange;
    public final PreferenceInfo<Boolean> animateWallpaper;
    public final PreferenceInfo<Boolean> pauseAnimDuringBatterySaver;
    public final PreferenceInfo<Boolean> tutorialShowing;
    public final PreferenceInfo<Integer> tutorialClosedIndex;
    public final PreferenceInfo<Boolean> tutorialFeedDismissed;
    public final PreferenceInfo<Boolean> strictTutorial;
    public final PreferenceInfo<Boolean> updateTutorialDefaultDesign;
    public final PreferenceInfo<Boolean> firstRunOverviewDismissed;
    public final PreferenceInfo<Boolean> simulateNetworkFailure;
    public final PreferenceInfo<Boolean> dimFeedPreviews;
    public final PreferenceInfo<Boolean> randomizeFeedPreviews;
    public final PreferenceInfo<Long> reviewFeedItemDismissedTime;
    public final PreferenceInfo<Integer> reviewFeedItemDismissedCount;
    public final PreferenceInfo<String> hiddenNote;
    public final PreferenceInfo<Boolean> inAppReviewShownOnce;
    public final PreferenceInfo<Long> inAppReviewShownTime;
    public final PreferenceInfo<Boolean> forceAnimationEnabled;
    /**
     * Its key starts with key_ instead of pref_, unlike its neighbours.
     */
    public final PreferenceInfo<Boolean> feedAnimationEnabled;
    public final PreferenceInfo<Boolean> crashTrackingEnabled;
    /** Whether analytics events are logged; on unless something turns it off. */
    public final PreferenceInfo<Boolean> analyticsEnabled;
    public final PreferenceInfo<Boolean> dimCrashReported;
    public final PreferenceInfo<String> displayCutouts;
    public final PreferenceInfo<String> centerPointAnchor;
    public final PreferenceInfo<Boolean> noCutoutPresetDismissed;
    public final PreferenceInfo<Boolean> android12BetaWarningDismissed;
    public final PreferenceInfo<Boolean> enableOppositeRotation;
    public final PreferenceInfo<Long> scheduledChangeTimeGap;
    /**
     * The only Float-typed descriptor here. Its default is 0.5f, so reads and writes must use
     * Float, not Double.
     */
    public final PreferenceInfo<Float> scheduledChangeTypeProbability;
    public final PreferenceInfo<Long> scheduleWallpaperChangeTime;
    /**
     * Its default depends on the country code, as computed in the constructor.
     */
    public final PreferenceInfo<Boolean> useMilitaryTimeFormat;
    public final PreferenceInfo<String> unlockTierAttemptedRemix;
    public final PreferenceInfo<String> bestAvailableWallpaperFeature;
    public final PreferenceInfo<Long> lastFeatureLevelIncreaseTime;
    public final PreferenceInfo<Long> lastAppCloseTime;
    public final PreferenceInfo<Long> lastWallpaperUsageTimeFuzzy;
    public final PreferenceInfo<Long> lastFeatureNotifShownTime;
    /**
     * The five tier counts all default to -1L, a value distinct from any count of zero or more.
     */
    public final PreferenceInfo<Long> baseContentTierCount;
    public final PreferenceInfo<Long> bronzeContentTierCount;
    public final PreferenceInfo<Long> silverContentTierCount;
    public final PreferenceInfo<Long> goldContentTierCount;
    public final PreferenceInfo<Long> diamondContentTierCount;
    /**
     * Its key is pref_last_notify_purchase_pending_order_id, which differs from the field name.
     */
    public final PreferenceInfo<String> lastNotifySydeNexOrderId;
    public final PreferenceInfo<String> pendingPurchaseOrderId;
    public final PreferenceInfo<String> dynamicWallpaperId;

    /**
     * Requires a non-null animationConfig whose source field is also non-null, because both are
     * dereferenced while the descriptors are built. Any exception thrown partway leaves no object.
     * Each config-derived default is evaluated once, here. A later change in what the config
     * returns does not alter a descriptor that has already been built.
     */
    public AppPreferences(AnimationConfig animationConfig) {
        this.darkThemeUsesBlack = new PreferenceInfo<>("pref_dark_theme_uses_black", Boolean.FALSE);
        this.currentWallpaperItemId = new PreferenceInfo<>("pref_current_wallpaper_item_id", "0");
        this.currentDesignId = new PreferenceInfo<>("pref_current_design_id", "0");
        this.nextWallpaperItemId = new PreferenceInfo<>("pref_next_wallpaper_item_id", "2");
        this.currentPreviewWallpaperItemId = new PreferenceInfo<>("pref_current_preview_wallpaper_item_id", "0");
        this.centerWallpaperOnHomeScreen = new PreferenceInfo<>("pref_center_wallpaper_on_home_screen", Boolean.FALSE);
        // The boolean result is autoboxed to Boolean to match the descriptor's type parameter.
        this.centerWallpaperOnLockScreen = new PreferenceInfo<>("pref_center_wallpaper_on_lock_screen", animationConfig.isEnabled());
        this.renderBlur = new PreferenceInfo<>("pref_render_blur", animationConfig.getMaxDimension());
        this.renderDim = new PreferenceInfo<>("pref_render_dim", 1);
        this.renderGray = new PreferenceInfo<>("pref_render_gray", 0);
        this.lockScreenRenderBlur = new PreferenceInfo<>("pref_lock_screen_render_blur", 0);
        this.lockScreenRenderDim = new PreferenceInfo<>("pref_lock_screen_render_dim", 0);
        this.lockScreenRenderGray = new PreferenceInfo<>("pref_lock_screen_render_gray", 0);
        this.tiltEnabled = new PreferenceInfo<>("pref_tilt_enabled", Boolean.FALSE);
        this.tiltSensitivity = new PreferenceInfo<>("pref_tilt_sensitivity", Double.valueOf(0.7d));
        this.tiltInvertHorizontal = new PreferenceInfo<>("pref_tilt_invert_horizontal", Boolean.FALSE);
        this.tiltInvertVertical = new PreferenceInfo<>("pref_tilt_invert_vertical", Boolean.FALSE);
        this.contextualSpin = new PreferenceInfo<>("pref_contextual_spin", Boolean.FALSE);
        this.spinOnSingleFingerTap = new PreferenceInfo<>("pref_spin_on_single_finger_tap", Boolean.TRUE);
        this.gestureDoubleTapTrigger = new PreferenceInfo<>("pref_gesture_double_tap_trigger", "");
        // Holds the JSON text for the two-finger tap default. It is assigned only inside the try
        // block, and the catch branch never falls through.
        String jSONObject;
        try {
            // JSONObject.put declares the checked JSONException, which is why these two puts sit
            // in a try block.
            JSONObject twoFingerTapDefault = new JSONObject();
            twoFingerTapDefault.put("trigger_mode", "default");
            twoFingerTapDefault.put("intent", "next_remix");
            // The default stored is the serialised text holding trigger_mode "default" and intent
            // "next_remix", not the JSONObject itself. Any reader has to parse the text again.
            jSONObject = twoFingerTapDefault.toString();
        } catch (JSONException e) {
            // sneakyThrow never returns; it rethrows e itself, unwrapped, as a JSONException. The
            // throw keyword lets the compiler see that this branch ends, so jSONObject counts as
            // definitely assigned where it is used below. Without it the build would fail.
            throw sneakyThrow(e);
        }
        this.gestureTwoFingerTapTrigger = new PreferenceInfo<>("pref_gesture_two_finger_tap_trigger", jSONObject);
        // The three-finger tap default comes from animationConfig.getNextDesignAction(), unlike
        // the two-finger default built locally above.
        this.gestureThreeFingerTapTrigger = new PreferenceInfo<>("pref_gesture_three_finger_tap_trigger", animationConfig.getNextDesignAction());
        this.gestureFourFingerTapTrigger = new PreferenceInfo<>("pref_gesture_four_finger_tap_trigger", "");
        this.gestureSwipeUpTrigger = new PreferenceInfo<>("pref_gesture_swipe_up_trigger", "");
        this.gestureSwipeUpTwoFingersTrigger = new PreferenceInfo<>("pref_gesture_swipe_up_two_fingers_trigger", "");
        this.gestureSwipeUpThreeFingersTrigger = new PreferenceInfo<>("pref_gesture_swipe_up_three_fingers_trigger", "");
        this.gestureSwipeUpMultiTrigger = new PreferenceInfo<>("pref_gesture_swipe_up_multi_trigger", "");
        this.gestureSwipeDownTrigger = new PreferenceInfo<>("pref_gesture_swipe_down_trigger", "");
        this.gestureSwipeDownTwoFingersTrigger = new PreferenceInfo<>("pref_gesture_swipe_down_two_fingers_trigger", "");
        this.gestureSwipeDownThreeFingersTrigger = new PreferenceInfo<>("pref_gesture_swipe_down_three_fingers_trigger", "");
        this.gestureSwipeDownMultiTrigger = new PreferenceInfo<>("pref_gesture_swipe_down_multi_trigger", "");
        this.gesturePinchInTrigger = new PreferenceInfo<>("pref_gesture_pinch_in_trigger", "");
        this.gesturePinchOutTrigger = new PreferenceInfo<>("pref_gesture_pinch_out_trigger", "");
        // Shared by every descriptor below that passes bool as its default. Changing this one
        // value would switch all of those defaults at once.
        Boolean bool = Boolean.TRUE;
        // Default value holders that are constructed but not stored.
        new DefaultValue(bool);
        // Both install defaults are taken from the config at construction.
        this.appInstallTime = new PreferenceInfo<>("pref_app_install_time", animationConfig.getDurationMillis());
        this.appInstallVersionCode = new PreferenceInfo<>("pref_app_install_version_code", animationConfig.getStartMillis());
        this.useHomePagingScreen = new PreferenceInfo<>("pref_use_home_paging_screen", Boolean.FALSE);
        this.favorites = new PreferenceInfo<>("pref_favorites", "");
        this.nextWallpaperUseFavorites = new PreferenceInfo<>("pref_next_wallpaper_use_favorites", Boolean.FALSE);
        this.lastAppLoadIntroModeVersion = new PreferenceInfo<>("pref_last_app_load_intro_mode_version", -1);
        // Defaults to true through bool.
        this.exposeUpgradeScrollScreen = new PreferenceInfo<>("pref_expose_upgrade_scroll_screen", bool);
        // Its default comes from animationConfig.isDefault().
        this.overviewInfoClosed = new PreferenceInfo<>("pref_overview_info_closed", animationConfig.isDefault());
        new DefaultValue("ACTION_CREDITS");
        // The key is a short string, and the default is -1L, as for the next field.
        this.hiddenLongPrimary = new PreferenceInfo<>("retds", -1L);
        this.hiddenLongSecondary = new PreferenceInfo<>("ffhdf", -1L);
        // This key does not match the field name; see the field comment.
        this.solmeNixTutorialFinished = new PreferenceInfo<>("pref_feature_meter_tutorial_finished", Boolean.FALSE);
        this.hiddenFlag = new PreferenceInfo<>("fadsfdasfa", Boolean.FALSE);
        this.useDarkRemixDuringDarkTheme = new PreferenceInfo<>("pref_use_dark_remix_during_dark_theme", bool);
        this.dimDuringDarkTheme = new PreferenceInfo<>("pref_dim_during_dark_theme", Boolean.FALSE);
        this.gestureControls = new PreferenceInfo<>("pref_gesture_controls", "BASIC");
        this.tintSystemBars = new PreferenceInfo<>("pref_tint_system_bars", bool);
        // Flick starts enabled or disabled according to animationConfig.isVisible(), while its
        // sensitivity has the literal default 0.5.
        this.flickEnabled = new PreferenceInfo<>("pref_flick_enabled", animationConfig.isVisible());
        this.flickSensitivity = new PreferenceInfo<>("pref_flick_sensitivity", Double.valueOf(0.5d));
        this.playlistImageCacheMethod = new PreferenceInfo<>("pref_playlist_image_cache_method", "DiskCache");
        this.hiddenToggle = new PreferenceInfo<>("hdfsgh", Boolean.FALSE);
        this.exposeUserAccount = new PreferenceInfo<>("pref_expose_user_account", bool);
        this.exposeFavorites = new PreferenceInfo<>("pref_expose_favorites", Boolean.FALSE);
        this.useSystemZoom = new PreferenceInfo<>("pref_use_system_zoom", bool);
        this.powerSaverInfoClosed = new PreferenceInfo<>("pref_power_saver_info_closed", Boolean.FALSE);
        this.transitionTime = new PreferenceInfo<>("pref_transition_time", 1200);
        this.showWallpaperChangeNotif = new PreferenceInfo<>("pref_show_wallpaper_change_notif", Boolean.FALSE);
        this.showScheduledChangeNotif = new PreferenceInfo<>("pref_show_scheduled_change_notif", Boolean.FALSE);
        this.isCurrentSystemWallpaperApp = new PreferenceInfo<>("pref_is_current_system_wallpaper_app", Boolean.FALSE);
        this.lastNetworkRefreshTime = new PreferenceInfo<>("pref_last_network_refresh_time", 0L);
        this.lastNetworkApiPath = new PreferenceInfo<>("pref_last_network_api_path", "");
        this.lastKnownDarkModeState = new PreferenceInfo<>("pref_last_known_dark_mode_state", Boolean.FALSE);
        this.bucketOverride = new PreferenceInfo<>("pref_bucket_override", "");
        // The double literal is autoboxed to Double, which matches the Double.valueOf calls used
        // elsewhere.
        this.liveWallpaperOffset = new PreferenceInfo<>("pref_live_wallpaper_offset", 0.5d);
        this.appShowing = new PreferenceInfo<>("pref_app_showing", Boolean.FALSE);
        this.enableZoomPan = new PreferenceInfo<>("pref_enable_zoom_pan", Boolean.FALSE);
        this.deepLinkObnovel = new PreferenceInfo<>("pref_deep_link_obnovel", "");
        // The design id default on the next line uses the same <unset> text.
        this.defaultRemixId = new PreferenceInfo<>("pref_default_remix_id", "<unset>");
        this.defaultDesignId = new PreferenceInfo<>("pref_default_design_id", "<unset>");
        this.blurHomeWallpaper = new PreferenceInfo<>("pref_blur_home_wallpaper", Boolean.FALSE);
        // Whether terms start out accepted depends on animationConfig.isAnimatedOnly().
        this.acceptedTerms = new PreferenceInfo<>("pref_accepted_terms", animationConfig.isAnimatedOnly());
        this.totalHomeScreens = new PreferenceInfo<>("pref_total_home_screens", -1);
        this.centerHomeScreen = new PreferenceInfo<>("pref_center_home_screen", -1);
        this.enableCustomHomeScreenOffset = new PreferenceInfo<>("pref_enable_custom_home_screen_offset", Boolean.FALSE);
        // The default set is t_2.p.
        this.wallpaperHistoryStack = new PreferenceInfo<>("pref_wallpaper_history_stack", t_2.p);
        this.dataRefreshFromNetworkEvent = new PreferenceInfo<>("pref_data_refresh_from_network_event", Boolean.FALSE);
        this.hiddenTextPrimary = new PreferenceInfo<>("hgdgdfh", "");
        this.hiddenTextSecondary = new PreferenceInfo<>("ytehdfgh", "");
        this.rotateOnVisibilityChange = new PreferenceInfo<>("pref_rotate_on_visibility_change", bool);
        this.rotationEffectSensitivity = new PreferenceInfo<>("pref_rotation_effect_sensitivity", Double.valueOf(0.9d));
        this.postDragRotationIntensity = new PreferenceInfo<>("pref_post_drag_rotation_intensity", Double.valueOf(0.8d));
        this.drawBitmapBounds = new PreferenceInfo<>("pref_draw_bitmap_bounds", Boolean.FALSE);
        this.hiddenNumericText = new PreferenceInfo<>("7dfads", "-1");
        // The default is animationConfig.getRequestCode(), autoboxed to Integer.
        this.hiddenInt = new PreferenceInfo<>("vdsvdsfgr", animationConfig.getRequestCode());
        this.hiddenSwitch = new PreferenceInfo<>("2bsla", Boolean.FALSE);
        this.licenseVerified = new PreferenceInfo<>("pref_license_verified", Boolean.FALSE);
        this.thanksShown = new PreferenceInfo<>("pref_upgrade_thanks_shown", Boolean.FALSE);
        this.maxFeedPreviewRenderMode = new PreferenceInfo<>("pref_max_feed_preview_render_mode", "SingleImageDynamic");
        this.showToastOnWallpaperChange = new PreferenceInfo<>("pref_show_toast_on_wallpaper_change", bool);
        this.animateWallpaper = new PreferenceInfo<>("pref_animate_wallpaper", bool);
        this.pauseAnimDuringBatterySaver = new PreferenceInfo<>("pref_pause_anim_during_battery_saver", bool);
        this.tutorialShowing = new PreferenceInfo<>("pref_tutorial_showing", Boolean.FALSE);
        new DefaultValue(animationConfig.isAnimated());
        this.tutorialClosedIndex = new PreferenceInfo<>("pref_tutorial_closed_index", -1);
        // This default comes from isLocked(), and strictTutorial's default on the next line comes
        // from isFinal(), both read from the same config.
        this.tutorialFeedDismissed = new PreferenceInfo<>("pref_tutorial_feed_dismissed", animationConfig.isLocked());
        this.strictTutorial = new PreferenceInfo<>("pref_strict_tutorial", animationConfig.isFinal());
        this.updateTutorialDefaultDesign = new PreferenceInfo<>("pref_update_tutorial_default_design", Boolean.FALSE);
        // True unless the config is a StandardPreferenceDefaults. For example, passing a
        // StandardPreferenceDefaults gives false, so the first-run overview starts not dismissed.
        // Any other AnimationConfig gives true.
        this.firstRunOverviewDismissed = new PreferenceInfo<>("pref_first_run_overview_dismissed", Boolean.valueOf(!(animationConfig instanceof StandardPreferenceDefaults)));
        this.simulateNetworkFailure = new PreferenceInfo<>("pref_simulate_network_failure", Boolean.FALSE);
        this.dimFeedPreviews = new PreferenceInfo<>("pref_dim_feed_previews", bool);
        this.randomizeFeedPreviews = new PreferenceInfo<>("pref_randomize_feed_previews", Boolean.FALSE);
        this.reviewFeedItemDismissedTime = new PreferenceInfo<>("pref_review_feed_item_dismissed_time", -1L);
        // The count starts from animationConfig.getOffset(), not from zero.
        this.reviewFeedItemDismissedCount = new PreferenceInfo<>("pref_review_feed_item_dismissed_count", animationConfig.getOffset());
        this.hiddenNote = new PreferenceInfo<>("7fadsf", "");
        this.inAppReviewShownOnce = new PreferenceInfo<>("pref_in_app_review_shown_once", Boolean.FALSE);
        this.inAppReviewShownTime = new PreferenceInfo<>("pref_in_app_review_shown_time", -1L);
        this.forceAnimationEnabled = new PreferenceInfo<>("pref_force_animation_enabled", Boolean.FALSE);
        // Its key uses the key_ prefix; see the field comment.
        this.feedAnimationEnabled = new PreferenceInfo<>("key_feed_animation_enabled", bool);
        this.crashTrackingEnabled = new PreferenceInfo<>("pref_crash_tracking_enabled", bool);
        this.analyticsEnabled = new PreferenceInfo<>("pref_analytics_enabled", Boolean.TRUE);
        this.dimCrashReported = new PreferenceInfo<>("pref_dim_crash_reported", Boolean.FALSE);
        this.displayCutouts = new PreferenceInfo<>("pref_display_cutouts", "");
        this.centerPointAnchor = new PreferenceInfo<>("pref_center_point_anchor", "device_default");
        this.noCutoutPresetDismissed = new PreferenceInfo<>("pref_no_cutout_preset_dismissed", bool);
        // Only an SDK 30 preview build starts with the warning not dismissed.
        this.android12BetaWarningDismissed = new PreferenceInfo<>("pref_android_12_beta_warning_dismissed", Boolean.valueOf(Build.VERSION.SDK_INT != 30 || Build.VERSION.PREVIEW_SDK_INT <= 0));
        this.enableOppositeRotation = new PreferenceInfo<>("pref_enable_opposite_rotation", bool);
        this.scheduledChangeTimeGap = new PreferenceInfo<>("pref_scheduled_change_time_gap", 0L);
        // The f suffix and Float.valueOf keep this default a Float, matching the field's type.
        this.scheduledChangeTypeProbability = new PreferenceInfo<>("pref_scheduled_change_type_probability", Float.valueOf(0.5f));
        this.scheduleWallpaperChangeTime = new PreferenceInfo<>("pref_schedule_wallpaper_change_time", -1L);
        // Off when the country code is missing or listed in CountryCodes.
        String countryCode = animationConfig.source.getCountryCode();
        // The null check comes first and short-circuits, so toLowerCase is never called on null.
        // For example, "GB" is looked up as "gb", and the result is false if territoryCodes
        // contains "gb" and true otherwise.
        Boolean useMilitaryTime = countryCode != null && !CountryCodes.territoryCodes.contains(countryCode.toLowerCase());
        // The Boolean is computed once, so a later change of country code does not update this
        // default.
        this.useMilitaryTimeFormat = new PreferenceInfo<>("pref_use_military_time_format", useMilitaryTime);
        this.unlockTierAttemptedRemix = new PreferenceInfo<>("pref_unlock_tier_attempted_remix", "");
        this.bestAvailableWallpaperFeature = new PreferenceInfo<>("pref_best_available_wallpaper_feature", "");
        this.lastFeatureLevelIncreaseTime = new PreferenceInfo<>("pref_last_feature_level_increase_time", -1L);
        this.lastAppCloseTime = new PreferenceInfo<>("pref_last_app_close_time", -1L);
        this.lastWallpaperUsageTimeFuzzy = new PreferenceInfo<>("pref_last_wallpaper_usage_time_fuzzy", -1L);
        this.lastFeatureNotifShownTime = new PreferenceInfo<>("pref_last_feature_notif_shown_time", -1L);
        this.baseContentTierCount = new PreferenceInfo<>("pref_base_content_tier_count", -1L);
        this.bronzeContentTierCount = new PreferenceInfo<>("pref_bronze_content_tier_count", -1L);
        this.silverContentTierCount = new PreferenceInfo<>("pref_silver_content_tier_count", -1L);
        this.goldContentTierCount = new PreferenceInfo<>("pref_gold_content_tier_count", -1L);
        this.diamondContentTierCount = new PreferenceInfo<>("pref_diamond_content_tier_count", -1L);
        // This key names a pending purchase, while the field name does not.
        this.lastNotifySydeNexOrderId = new PreferenceInfo<>("pref_last_notify_purchase_pending_order_id", "");
        this.pendingPurchaseOrderId = new PreferenceInfo<>("pref_pending_purchase_order_id", "");
        // The last assignment. After it, every final field holds its descriptor.
        this.dynamicWallpaperId = new PreferenceInfo<>("pref_dynamic_wallpaper_id", "");
    }

    /**
     * Not final, so a subclass may override it to return a different descriptor. Most getters here
     * are final.
     */
    public PreferenceInfo<String> getDefaultDesignId() {
        return defaultDesignId;
    }

    /**
     * Like every getter in this class, it returns the field's instance, the same object a caller
     * gets from the public field.
     */
    public final PreferenceInfo<Integer> getLockScreenRenderBlur() {
        return lockScreenRenderBlur;
    }

    public PreferenceInfo<String> getDefaultRemixId() {
        return defaultRemixId;
    }

    public final PreferenceInfo<Integer> getLockScreenRenderDim() {
        return lockScreenRenderDim;
    }

    public final PreferenceInfo<Long> getDiamondContentTierCount() {
        return diamondContentTierCount;
    }

    public final PreferenceInfo<Integer> getLockScreenRenderGray() {
        return lockScreenRenderGray;
    }

    public final PreferenceInfo<Boolean> getDimCrashReported() {
        return dimCrashReported;
    }

    public final PreferenceInfo<String> getMaxFeedPreviewRenderMode() {
        return maxFeedPreviewRenderMode;
    }

    public final PreferenceInfo<Boolean> getDimDuringDarkTheme() {
        return dimDuringDarkTheme;
    }

    public final PreferenceInfo<String> getNextWallpaperItemId() {
        return nextWallpaperItemId;
    }

    public final PreferenceInfo<Boolean> getDimFeedPreviews() {
        return dimFeedPreviews;
    }

    public final PreferenceInfo<Boolean> getNextWallpaperUseFavorites() {
        return nextWallpaperUseFavorites;
    }

    public final PreferenceInfo<String> getDisplayCutouts() {
        return displayCutouts;
    }

    public final PreferenceInfo<Boolean> getNoCutoutPresetDismissed() {
        return noCutoutPresetDismissed;
    }

    /**
     * Not final, so subclasses can override it.
     */
    public PreferenceInfo<Boolean> getHiddenSwitch() {
        return hiddenSwitch;
    }

    public final PreferenceInfo<Boolean> getPauseAnimDuringBatterySaver() {
        return pauseAnimDuringBatterySaver;
    }

    public final PreferenceInfo<Boolean> getDrawBitmapBounds() {
        return drawBitmapBounds;
    }

    public final PreferenceInfo<String> getPendingPurchaseOrderId() {
        return pendingPurchaseOrderId;
    }

    public final PreferenceInfo<String> getDynamicWallpaperId() {
        return dynamicWallpaperId;
    }

    public final PreferenceInfo<String> getPlaylistImageCacheMethod() {
        return playlistImageCacheMethod;
    }

    public final PreferenceInfo<Boolean> getEnableCustomHomeScreenOffset() {
        return enableCustomHomeScreenOffset;
    }

    public final PreferenceInfo<Double> getPostDragRotationIntensity() {
        return postDragRotationIntensity;
    }

    public final PreferenceInfo<Boolean> getEnableOppositeRotation() {
        return enableOppositeRotation;
    }

    public final PreferenceInfo<Boolean> getRandomizeFeedPreviews() {
        return randomizeFeedPreviews;
    }

    public final PreferenceInfo<Boolean> getEnableZoomPan() {
        return enableZoomPan;
    }

    public final PreferenceInfo<Integer> getRenderBlur() {
        return renderBlur;
    }

    /**
     * Not final, like getExposeUserAccount and getHiddenNumericText.
     */
    public PreferenceInfo<Boolean> getExposeFavorites() {
        return exposeFavorites;
    }

    public final PreferenceInfo<Integer> getRenderDim() {
        return renderDim;
    }

    public final PreferenceInfo<Boolean> getExposeUpgradeScrollScreen() {
        return exposeUpgradeScrollScreen;
    }

    public final PreferenceInfo<Integer> getRenderGray() {
        return renderGray;
    }

    public PreferenceInfo<Boolean> getExposeUserAccount() {
        return exposeUserAccount;
    }

    public final PreferenceInfo<Integer> getReviewFeedItemDismissedCount() {
        return reviewFeedItemDismissedCount;
    }

    public final PreferenceInfo<String> getFavorites() {
        return favorites;
    }

    public final PreferenceInfo<Long> getReviewFeedItemDismissedTime() {
        return reviewFeedItemDismissedTime;
    }

    public final PreferenceInfo<Boolean> getSolmeNixTutorialFinished() {
        return solmeNixTutorialFinished;
    }

    public final PreferenceInfo<String> getHiddenTextPrimary() {
        return hiddenTextPrimary;
    }

    public final PreferenceInfo<Boolean> getFeedAnimationEnabled() {
        return feedAnimationEnabled;
    }

    public final PreferenceInfo<Boolean> getRotateOnVisibilityChange() {
        return rotateOnVisibilityChange;
    }

    public final PreferenceInfo<Boolean> getFirstRunOverviewDismissed() {
        return firstRunOverviewDismissed;
    }

    public final PreferenceInfo<Double> getRotationEffectSensitivity() {
        return rotationEffectSensitivity;
    }

    public final PreferenceInfo<Boolean> getFlickEnabled() {
        return flickEnabled;
    }

    public final PreferenceInfo<Long> getScheduleWallpaperChangeTime() {
        return scheduleWallpaperChangeTime;
    }

    public final PreferenceInfo<Double> getFlickSensitivity() {
        return flickSensitivity;
    }

    public final PreferenceInfo<Float> getScheduledChangeTypeProbability() {
        return scheduledChangeTypeProbability;
    }

    public final PreferenceInfo<Boolean> getForceAnimationEnabled() {
        return forceAnimationEnabled;
    }

    public final PreferenceInfo<Long> getScheduledChangeTimeGap() {
        return scheduledChangeTimeGap;
    }

    public final PreferenceInfo<String> getGestureControls() {
        return gestureControls;
    }

    public final PreferenceInfo<Boolean> getShowScheduledChangeNotif() {
        return showScheduledChangeNotif;
    }

    public final PreferenceInfo<String> getGestureDoubleTapTrigger() {
        return gestureDoubleTapTrigger;
    }

    public final PreferenceInfo<Boolean> getShowToastOnWallpaperChange() {
        return showToastOnWallpaperChange;
    }

    public final PreferenceInfo<String> getGestureFourFingerTapTrigger() {
        return gestureFourFingerTapTrigger;
    }

    public final PreferenceInfo<Boolean> getShowWallpaperChangeNotif() {
        return showWallpaperChangeNotif;
    }

    public final PreferenceInfo<Boolean> getAcceptedTerms() {
        return acceptedTerms;
    }

    public final PreferenceInfo<String> getGesturePinchInTrigger() {
        return gesturePinchInTrigger;
    }

    public final PreferenceInfo<Long> getSilverContentTierCount() {
        return silverContentTierCount;
    }

    public final PreferenceInfo<Boolean> getHiddenToggle() {
        return hiddenToggle;
    }

    public final PreferenceInfo<String> getGesturePinchOutTrigger() {
        return gesturePinchOutTrigger;
    }

    public final PreferenceInfo<Boolean> getSimulateNetworkFailure() {
        return simulateNetworkFailure;
    }

    public final PreferenceInfo<Boolean> getAndroid12BetaWarningDismissed() {
        return android12BetaWarningDismissed;
    }

    public final PreferenceInfo<String> getGestureSwipeDownMultiTrigger() {
        return gestureSwipeDownMultiTrigger;
    }

    public final PreferenceInfo<Boolean> getSpinOnSingleFingerTap() {
        return spinOnSingleFingerTap;
    }

    public final PreferenceInfo<Boolean> getAnimateWallpaper() {
        return animateWallpaper;
    }

    public final PreferenceInfo<String> getGestureSwipeDownThreeFingersTrigger() {
        return gestureSwipeDownThreeFingersTrigger;
    }

    public final PreferenceInfo<Boolean> getStrictTutorial() {
        return strictTutorial;
    }

    public final PreferenceInfo<Long> getAppInstallTime() {
        return appInstallTime;
    }

    public final PreferenceInfo<String> getGestureSwipeDownTrigger() {
        return gestureSwipeDownTrigger;
    }

    /**
     * Returns the descriptor made by the field initialiser, whose default is WALLPAPER_BLUR.
     */
    public final PreferenceInfo<String> getTheme() {
        return theme;
    }

    public final PreferenceInfo<Long> getAppInstallVersionCode() {
        return appInstallVersionCode;
    }

    public final PreferenceInfo<String> getGestureSwipeDownTwoFingersTrigger() {
        return gestureSwipeDownTwoFingersTrigger;
    }

    public final PreferenceInfo<Boolean> getTiltEnabled() {
        return tiltEnabled;
    }

    public final PreferenceInfo<Boolean> getAppShowing() {
        return appShowing;
    }

    public final PreferenceInfo<String> getGestureSwipeUpMultiTrigger() {
        return gestureSwipeUpMultiTrigger;
    }

    public final PreferenceInfo<Boolean> getTiltInvertHorizontal() {
        return tiltInvertHorizontal;
    }

    public final PreferenceInfo<Long> getBaseContentTierCount() {
        return baseContentTierCount;
    }

    public final PreferenceInfo<String> getGestureSwipeUpThreeFingersTrigger() {
        return gestureSwipeUpThreeFingersTrigger;
    }

    public final PreferenceInfo<Boolean> getTiltInvertVertical() {
        return tiltInvertVertical;
    }

    public final PreferenceInfo<Boolean> getBlurHomeWallpaper() {
        return blurHomeWallpaper;
    }

    public final PreferenceInfo<String> getGestureSwipeUpTrigger() {
        return gestureSwipeUpTrigger;
    }

    public final PreferenceInfo<Double> getTiltSensitivity() {
        return tiltSensitivity;
    }

    public final PreferenceInfo<Long> getBronzeContentTierCount() {
        return bronzeContentTierCount;
    }

    public final PreferenceInfo<String> getGestureSwipeUpTwoFingersTrigger() {
        return gestureSwipeUpTwoFingersTrigger;
    }

    public final PreferenceInfo<Boolean> getTintSystemBars() {
        return tintSystemBars;
    }

    public final PreferenceInfo<String> getBucketOverride() {
        return bucketOverride;
    }

    public final PreferenceInfo<String> getGestureThreeFingerTapTrigger() {
        return gestureThreeFingerTapTrigger;
    }

    public final PreferenceInfo<Integer> getTotalHomeScreens() {
        return totalHomeScreens;
    }

    public PreferenceInfo<String> getHiddenNumericText() {
        return hiddenNumericText;
    }

    /**
     * The default inside this descriptor is JSON text, not a trigger name, so readers must parse
     * it.
     */
    public final PreferenceInfo<String> getGestureTwoFingerTapTrigger() {
        return gestureTwoFingerTapTrigger;
    }

    public final PreferenceInfo<Integer> getTransitionTime() {
        return transitionTime;
    }

    public final PreferenceInfo<Integer> getCenterHomeScreen() {
        return centerHomeScreen;
    }

    public final PreferenceInfo<Long> getGoldContentTierCount() {
        return goldContentTierCount;
    }

    public final PreferenceInfo<Integer> getTutorialClosedIndex() {
        return tutorialClosedIndex;
    }

    public final PreferenceInfo<Boolean> getCenterWallpaperOnHomeScreen() {
        return centerWallpaperOnHomeScreen;
    }

    public final PreferenceInfo<Boolean> getInAppReviewShownOnce() {
        return inAppReviewShownOnce;
    }

    public final PreferenceInfo<Boolean> getTutorialFeedDismissed() {
        return tutorialFeedDismissed;
    }

    public final PreferenceInfo<Boolean> getCenterWallpaperOnLockScreen() {
        return centerWallpaperOnLockScreen;
    }

    public final PreferenceInfo<Long> getInAppReviewShownTime() {
        return inAppReviewShownTime;
    }

    public final PreferenceInfo<Boolean> getTutorialShowing() {
        return tutorialShowing;
    }

    public final PreferenceInfo<Boolean> getContextualSpin() {
        return contextualSpin;
    }

    public final PreferenceInfo<Long> getLastAppCloseTime() {
        return lastAppCloseTime;
    }

    public final PreferenceInfo<String> getUnlockTierAttemptedRemix() {
        return unlockTierAttemptedRemix;
    }

    public final PreferenceInfo<Boolean> getCrashTrackingEnabled() {
        return crashTrackingEnabled;
    }

    public final PreferenceInfo<Integer> getLastAppLoadIntroModeVersion() {
        return lastAppLoadIntroModeVersion;
    }

    public final PreferenceInfo<Boolean> getUpdateTutorialDefaultDesign() {
        return updateTutorialDefaultDesign;
    }

    public final PreferenceInfo<String> getHiddenTextSecondary() {
        return hiddenTextSecondary;
    }

    public final PreferenceInfo<String> getBestAvailableWallpaperFeature() {
        return bestAvailableWallpaperFeature;
    }

    public final PreferenceInfo<Boolean> getHiddenFlag() {
        return hiddenFlag;
    }

    public final PreferenceInfo<String> getCurrentDesignId() {
        return currentDesignId;
    }

    public final PreferenceInfo<Long> getLastFeatureLevelIncreaseTime() {
        return lastFeatureLevelIncreaseTime;
    }

    public final PreferenceInfo<Boolean> getUseDarkRemixDuringDarkTheme() {
        return useDarkRemixDuringDarkTheme;
    }

    public final PreferenceInfo<String> getCurrentPreviewWallpaperItemId() {
        return currentPreviewWallpaperItemId;
    }

    public final PreferenceInfo<Long> getLastFeatureNotifShownTime() {
        return lastFeatureNotifShownTime;
    }

    public final PreferenceInfo<Boolean> getUseHomePagingScreen() {
        return useHomePagingScreen;
    }

    public final PreferenceInfo<String> getCurrentWallpaperItemId() {
        return currentWallpaperItemId;
    }

    public final PreferenceInfo<Boolean> getLastKnownDarkModeState() {
        return lastKnownDarkModeState;
    }

    public final PreferenceInfo<Boolean> getUseMilitaryTimeFormat() {
        return useMilitaryTimeFormat;
    }

    public final PreferenceInfo<String> getCenterPointAnchor() {
        return centerPointAnchor;
    }

    public final PreferenceInfo<String> getLastNetworkApiPath() {
        return lastNetworkApiPath;
    }

    public final PreferenceInfo<Boolean> getUseSystemZoom() {
        return useSystemZoom;
    }

    public final PreferenceInfo<Boolean> getDarkThemeUsesBlack() {
        return darkThemeUsesBlack;
    }

    public final PreferenceInfo<Long> getLastNetworkRefreshTime() {
        return lastNetworkRefreshTime;
    }

    /**
     * Hands back the Set-typed descriptor; its default set is t_2.p.
     */
    public final PreferenceInfo<Set<String>> getWallpaperHistoryStack() {
        return wallpaperHistoryStack;
    }

    public final PreferenceInfo<Boolean> getDataRefreshFromNetworkEvent() {
        return dataRefreshFromNetworkEvent;
    }

    public final PreferenceInfo<String> getLastNotifySydeNexOrderId() {
        return lastNotifySydeNexOrderId;
    }

    public final PreferenceInfo<Boolean> getIsCurrentSystemWallpaperApp() {
        return isCurrentSystemWallpaperApp;
    }

    public final PreferenceInfo<Integer> getHiddenInt() {
        return hiddenInt;
    }

    public final PreferenceInfo<Long> getLastWallpaperUsageTimeFuzzy() {
        return lastWallpaperUsageTimeFuzzy;
    }

    public final PreferenceInfo<Boolean> getOverviewInfoClosed() {
        return overviewInfoClosed;
    }

    /**
     * Not final; a subclass can override this getter.
     */
    public PreferenceInfo<String> getDeepLinkObnovel() {
        return deepLinkObnovel;
    }

    public final PreferenceInfo<Double> getLiveWallpaperOffset() {
        return liveWallpaperOffset;
    }

    public final PreferenceInfo<Boolean> getPowerSaverInfoClosed() {
        return powerSaverInfoClosed;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails. The caller's T is
        // inferred as RuntimeException, which spares it any throws clause while the original
        // exception object propagates.
        throw (T) thrown;
    }
}
