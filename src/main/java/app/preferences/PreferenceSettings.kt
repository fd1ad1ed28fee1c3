/*
 * Builds one observable, writable preference object per setting from a table of declared defaults
 * and two SharedPreferences stores, and hands them out through the UserPreferences getters. The
 * init block first assigns the stores and the bridge manager, then creates one
 * PreferenceChangeListener over both stores, then builds each slot the same way. For each slot it
 * resolves the default, gets a LiveData for the key, maps it to the slot's type, attaches a
 * PreferenceSetter given the user store, and wraps the result with the bridge manager. Defaults
 * may come from either store, but every setter here is given userPreferences(). The getters return
 * fields built during construction, so all callers share one instance per key.
 */
package app.preferences

import action.prefs.ObservableValueImpl
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.prefs.live.ViewAnimations
import app.prefs2.MutablePreference
import app.prefs2.PreferenceChangeListener
import app.prefs2.PreferenceInfo
import app.prefs2.PreferenceType
import app.prefs2.asLiveData
import app.prefs3.AppPreferences
import app.prefs4.PreferenceReader
import app.bridge.BridgePrefsManager
import theme.ThemeStyle

/**
 * Takes the declared defaults, the two stores and the bridge manager, and does all its work in
 * init, so a constructed instance already holds every slot. userSharedPreferences is the store
 * every PreferenceSetter is given and the first one toMutable checks. assetGateSharedPreferences
 * is checked second and is also a source for the shared listener. Construction runs a contains()
 * check, and possibly a read, on the stores for each slot that goes through toMutable, so its cost
 * grows with the number of settings.
 */
class PreferenceSettings(
    defaults: AppPreferences,
    userSharedPreferences: SharedPreferences,
    assetGateSharedPreferences: SharedPreferences,
    pelraDexPreferenceManager: BridgePrefsManager
) : UserPreferences {

    @JvmField val userPrefs: SharedPreferences
    /**
     * Read directly only by toMutable, through assetGatePreferences(), as the fallback source for
     * a stored default. It also sits second in the list handed to prefStore.
     */
    @JvmField val assetGatePrefs: SharedPreferences
    /**
     * Every slot ends in bridgeManager.wrap, reached through bridge() or wrapWithBridge, so this
     * must be set before the first slot is built.
     */
    @JvmField val bridgeManager: BridgePrefsManager
    /**
     * One listener instance shared by every asLiveData call in this class, including the analytics
     * opt-in that is built after init.
     */
    @JvmField val prefStore: PreferenceChangeListener

    // ===== Property declarations (43) =====

    // User-facing settings
    @JvmField val sessionState: MutablePreference<ThemeStyle>       // theme — returns ThemeStyle enum
    /**
     * A field name and its trailing comment can point at different settings. The key a field reads
     * and writes is the one on the defaults entry used in its init slot: autoplayEnabled, for
     * example, is built from defaults.animateWallpaper. Check the slot before relying on a field
     * name.
     */
    @JvmField val autoplayEnabled: MutablePreference<Boolean>       // animateWallpaper
    @JvmField val themeName: MutablePreference<String>              // currentDesignId
    @JvmField val languageCode: MutablePreference<String>           // currentWallpaperItemId
    @JvmField val regionCode: MutablePreference<String>             // getNextWallpaperItemId
    @JvmField val currencyCode: MutablePreference<String>           // getCurrentPreviewWallpaperItemId
    @JvmField val notificationsEnabled: MutablePreference<Boolean> // getCenterWallpaperOnHomeScreen
    @JvmField val analyticsEnabled: MutablePreference<Boolean>      // getCenterWallpaperOnLockScreen
    @JvmField val vibrationEnabled: MutablePreference<Boolean>      // randomizeFeedPreviews
    @JvmField val volumeLevel: MutablePreference<Double>            // getTiltSensitivity
    @JvmField val soundEnabled: MutablePreference<Boolean>          // enableZoomPan
    @JvmField val darkModeEnabled: MutablePreference<Boolean>       // darkThemeUsesBlack
    @JvmField val compactViewEnabled: MutablePreference<Boolean>    // getFlickEnabled
    @JvmField val textScale: MutablePreference<Double>              // flickSensitivity
    @JvmField val subtitlesEnabled: MutablePreference<Boolean>      // getContextualSpin
    @JvmField val tutorialShown: MutablePreference<Boolean>         // dimDuringDarkTheme
    @JvmField val offlineModeEnabled: MutablePreference<Boolean>    // getUseDarkRemixDuringDarkTheme
    @JvmField val wifiOnlyEnabled: MutablePreference<Boolean>       // tiltEnabled
    @JvmField val betaOptIn: MutablePreference<Boolean>             // android12BetaWarningDismissed
    @JvmField val apiEndpoint: MutablePreference<String>            // getHgdgdfhText
    @JvmField val authToken: MutablePreference<String>              // getYtehdfghText
    @JvmField val userId: MutablePreference<String>                 // getFavorites
    @JvmField val pinLockEnabled: MutablePreference<Boolean>        // getNextWallpaperUseFavorites
    @JvmField val gestureNavEnabled: MutablePreference<Boolean>     // getAcceptedTerms
    @JvmField val autoUpdateEnabled: MutablePreference<Boolean>     // getRotateOnVisibilityChange
    @JvmField val playbackSpeed: MutablePreference<Double>           // rotationEffectSensitivity
    @JvmField val brightnessLevel: MutablePreference<Double>         // getPostDragRotationIntensity
    @JvmField val hapticFeedbackEnabled: MutablePreference<Boolean>  // getShowToastOnWallpaperChange
    @JvmField val fontSizeIndex: MutablePreference<Int>             // getRenderDim
    @JvmField val reduceMotionEnabled: MutablePreference<Boolean>   // getBlurHomeWallpaper
    @JvmField val retryCount: MutablePreference<Int>                // renderBlur
    @JvmField val logUploadEnabled: MutablePreference<Boolean>      // tiltInvertHorizontal
    @JvmField val crashReportingEnabled: MutablePreference<Boolean> // tiltInvertVertical
    @JvmField val cacheSizeLimit: MutablePreference<Int>             // getTutorialClosedIndex
    @JvmField val lastSyncEnabled: MutablePreference<Boolean>       // getTutorialFeedDismissed
    @JvmField val spinOnSingleFingerTap: MutablePreference<Boolean> // spinOnSingleFingerTap
    @JvmField val shareLocationEnabled: MutablePreference<Boolean>  // pauseAnimDuringBatterySaver
    @JvmField val adsEnabled: MutablePreference<Boolean>             // getCrashTrackingEnabled
    @JvmField val lastSyncTime: MutablePreference<Long>              // getScheduledChangeTimeGap
    @JvmField val scrollSpeed: MutablePreference<Float>              // scheduledChangeTypeProbability — returns Float
    @JvmField val defaultLanguage: MutablePreference<String>         // centerPointAnchor
    @JvmField val splashEnabled: MutablePreference<Boolean>          // tintSystemBars
    @JvmField val readerModeEnabled: MutablePreference<Boolean>      // noCutoutPresetDismissed
    @JvmField val useMilitaryTimeFormat: MutablePreference<Boolean>  // getUseMilitaryTimeFormat
    @JvmField val solmeNixOverviewSeen: MutablePreference<Boolean>   // solmeNixTutorialFinished

    /**
     * The three stores are assigned before any slot because the slots call userPreferences(),
     * preferenceSources() and wrapWithBridge, which read userPrefs, prefStore and bridgeManager.
     * If those assignments moved below the slots, the reads would see the fields still null. Slots
     * are built in the order written, and none reads another slot.
     */
    init {
        userPrefs = userSharedPreferences
        assetGatePrefs = assetGateSharedPreferences
        bridgeManager = pelraDexPreferenceManager

        // Build preference change listener with both prefs sources
        val prefSources = listOf(userSharedPreferences, assetGateSharedPreferences)
        // The list keeps the user store first and the asset-gate store second, the same order
        // toMutable uses when it looks for a stored default. It is built once, so every slot's
        // LiveData shares the same listener.
        prefStore = PreferenceChangeListener(prefSources)

        // ===== Slot 1: sessionState — theme (String, with enum mapper) =====
        sessionState = run {
            // ThemeStyle.valueOf accepts only the exact name of a constant and throws
            // IllegalArgumentException for anything else, so the stored theme string must be one
            // of the enum's names. enumSerializer writes style.name, so a style saved through this
            // setter reads back as the same constant.
            val enumMapper = { value: String -> ThemeStyle.valueOf(value) }
            val enumSerializer = { style: ThemeStyle -> style.name }
            // Unlike the other slots, the theme's info is not passed through toMutable. Its
            // default is therefore the declared one from defaults.theme, even when a value is
            // already stored under the key.
            val info = defaults.theme
            // The store holds the theme as a String; the enum value exists only after the mapping
            // step below.
            val type = PreferenceType.forType(String::class.java)
            // Passes prefStore directly, which is the same object preferenceSources() returns to
            // the other slots.
            val sourcePref: LiveData<String> = asLiveData(info, type, userPreferences(), prefStore)
            // The default is converted eagerly, so a declared default that is not a ThemeStyle
            // name makes the constructor itself throw before any later slot is built.
            val default = enumMapper(info.defaultValue())
            val key = info.key
            // mapped emits ThemeStyle values converted from each String that sourcePref carries.
            // ObservableValueImpl gets this mapped stream, while the setter below keeps the raw
            // String source.
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            // The setter gets the user store, the String type and enumSerializer, which turns a
            // ThemeStyle back into its name, so what it handles matches what sourcePref reads
            // under the same key.
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 0)
            // bridge() and wrapWithBridge both end in bridgeManager.wrap, so this slot is wrapped
            // the same way as the others despite the different call.
            bridge(ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 2: autoplayEnabled — animateWallpaper (Boolean) =====
        autoplayEnabled = run {
            // For every slot but the theme, both lambdas return their input unchanged. mapped
            // therefore carries the same values as sourcePref, and each slot keeps the same build
            // steps as the theme slot.
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            // toMutable swaps the declared default for the value found under the key, checking the
            // user store and then the asset-gate store; with nothing stored, info is
            // defaults.animateWallpaper itself. Example: the declared default is true and the user
            // store holds false under the key, so info's default is the value read from the user
            // store rather than true.
            val info = defaults.animateWallpaper.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            // javaObjectType yields java.lang.Boolean, the boxed class that fits the generic type
            // parameter; Boolean::class.java would be the primitive boolean class.
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            // The LiveData reads the key from the user store and is given the shared listener,
            // which also covers the asset-gate store.
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            // Computed from info after toMutable, so this is the stored value when one exists and
            // the declared default otherwise.
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            // Every setter in this class is given userPreferences(), so a key whose default came
            // from the asset-gate store is still handled against the user store. Once a value is
            // written there, the next construction's toMutable finds the key in the user store
            // first.
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 19)
            // Here this is the PreferenceSettings under construction. Handing it out of the
            // constructor works only because bridgeManager was assigned at the top of init.
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 3: themeName — currentDesignId (String) =====
        themeName = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            // String::class.java is already a reference type, so the String slots need no
            // javaObjectType, unlike the Boolean and number slots.
            val info = defaults.currentDesignId.toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 0)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 4: languageCode — currentWallpaperItemId (String) =====
        languageCode = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            // languageCode takes its key and default from defaults.currentWallpaperItemId, not
            // from anything its field name suggests.
            val info = defaults.currentWallpaperItemId.toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 29)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 5: regionCode — getNextWallpaperItemId (String) =====
        regionCode = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            // regionCode is keyed by defaults.nextWallpaperItemId; getUserPrefO hands it out.
            val info = defaults.nextWallpaperItemId.toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 0)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 6: currencyCode — getCurrentPreviewWallpaperItemId (String) =====
        currencyCode = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            // currencyCode is keyed by defaults.currentPreviewWallpaperItemId; getUserSettingF
            // hands it out.
            val info = defaults.currentPreviewWallpaperItemId.toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 1)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 7: notificationsEnabled — getCenterWallpaperOnHomeScreen (Boolean) =====
        notificationsEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            // notificationsEnabled is keyed by defaults.centerWallpaperOnHomeScreen; the next slot
            // uses the lock-screen counterpart.
            val info = defaults.centerWallpaperOnHomeScreen.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 2)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 8: analyticsEnabled — getCenterWallpaperOnLockScreen (Boolean) =====
        analyticsEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            // This field is returned by getUserSettingT. The analyticsEnabled() override returns
            // analyticsOptIn instead, which is built from defaults.analyticsEnabled, so the two
            // share a name but not a key.
            val info = defaults.centerWallpaperOnLockScreen.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 3)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 9: vibrationEnabled — randomizeFeedPreviews (Boolean) =====
        vibrationEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.randomizeFeedPreviews.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 4)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 10: volumeLevel — getTiltSensitivity (Double) =====
        volumeLevel = run {
            val enumMapper = { value: Double -> value }
            val enumSerializer = { value: Double -> value }
            // SharedPreferences has no Double getter or putter of its own, so how a Double is
            // stored is left to the PreferenceType made for java.lang.Double. textScale,
            // playbackSpeed and brightnessLevel are built the same way.
            val info = defaults.tiltSensitivity.toMutable(PreferenceType.forType(Double::class.javaObjectType))
            val type = PreferenceType.forType(Double::class.javaObjectType)
            val sourcePref: LiveData<Double> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 5)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 11: soundEnabled — enableZoomPan (Boolean) =====
        soundEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.enableZoomPan.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 6)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 12: darkModeEnabled — darkThemeUsesBlack (Boolean) =====
        darkModeEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            // darkModeEnabled is keyed by defaults.darkThemeUsesBlack and is returned by
            // getUserSettingU.
            val info = defaults.darkThemeUsesBlack.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 7)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 13: compactViewEnabled — getFlickEnabled (Boolean) =====
        compactViewEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.flickEnabled.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 8)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 14: textScale — flickSensitivity (Double) =====
        textScale = run {
            val enumMapper = { value: Double -> value }
            val enumSerializer = { value: Double -> value }
            val info = defaults.flickSensitivity.toMutable(PreferenceType.forType(Double::class.javaObjectType))
            val type = PreferenceType.forType(Double::class.javaObjectType)
            val sourcePref: LiveData<Double> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 9)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 15: subtitlesEnabled — getContextualSpin (Boolean) =====
        subtitlesEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.contextualSpin.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 10)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 16: tutorialShown — dimDuringDarkTheme (Boolean) =====
        tutorialShown = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.dimDuringDarkTheme.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 11)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 17: offlineModeEnabled — getUseDarkRemixDuringDarkTheme (Boolean) =====
        offlineModeEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.useDarkRemixDuringDarkTheme.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 12)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 18: wifiOnlyEnabled — tiltEnabled (Boolean) =====
        wifiOnlyEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.tiltEnabled.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 13)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 19: betaOptIn — android12BetaWarningDismissed (Boolean) =====
        betaOptIn = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            // betaOptIn is keyed by defaults.android12BetaWarningDismissed, so a stored value
            // under that key replaces the declared default.
            val info = defaults.android12BetaWarningDismissed.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 14)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 20: apiEndpoint — getHgdgdfhText (String) =====
        apiEndpoint = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            // apiEndpoint is keyed by defaults.hiddenTextPrimary and handed out by
            // getUserSettingB0Key.
            val info = defaults.hiddenTextPrimary.toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 15)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 21: authToken — getYtehdfghText (String) =====
        authToken = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            // authToken is keyed by defaults.hiddenTextSecondary and handed out by
            // getUserSettingG.
            val info = defaults.hiddenTextSecondary.toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 16)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 22: userId — getFavorites (String) =====
        userId = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            // userId is keyed by defaults.favorites and handed out by getUserSettingA; it is a
            // single String value under one key.
            val info = defaults.favorites.toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 17)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 23: pinLockEnabled — getNextWallpaperUseFavorites (Boolean) =====
        pinLockEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.nextWallpaperUseFavorites.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 18)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 24: gestureNavEnabled — getAcceptedTerms (Boolean) =====
        gestureNavEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            // gestureNavEnabled is keyed by defaults.acceptedTerms and handed out by getUserPrefK.
            val info = defaults.acceptedTerms.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 20)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 25: autoUpdateEnabled — getRotateOnVisibilityChange (Boolean) =====
        autoUpdateEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.rotateOnVisibilityChange.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 21)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 26: playbackSpeed — rotationEffectSensitivity (Double) =====
        playbackSpeed = run {
            val enumMapper = { value: Double -> value }
            val enumSerializer = { value: Double -> value }
            val info = defaults.rotationEffectSensitivity.toMutable(PreferenceType.forType(Double::class.javaObjectType))
            val type = PreferenceType.forType(Double::class.javaObjectType)
            val sourcePref: LiveData<Double> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 22)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 27: brightnessLevel — getPostDragRotationIntensity (Double) =====
        brightnessLevel = run {
            val enumMapper = { value: Double -> value }
            val enumSerializer = { value: Double -> value }
            val info = defaults.postDragRotationIntensity.toMutable(PreferenceType.forType(Double::class.javaObjectType))
            val type = PreferenceType.forType(Double::class.javaObjectType)
            val sourcePref: LiveData<Double> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 23)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 28: hapticFeedbackEnabled — getShowToastOnWallpaperChange (Boolean) =====
        hapticFeedbackEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.showToastOnWallpaperChange.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 24)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 29: fontSizeIndex — getRenderDim (Int) =====
        fontSizeIndex = run {
            val enumMapper = { value: Int -> value }
            val enumSerializer = { value: Int -> value }
            // The Int slots (fontSizeIndex, retryCount and cacheSizeLimit) use java.lang.Integer
            // as the boxed class for the generic type.
            val info = defaults.renderDim.toMutable(PreferenceType.forType(Int::class.javaObjectType))
            val type = PreferenceType.forType(Int::class.javaObjectType)
            val sourcePref: LiveData<Int> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 25)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 30: reduceMotionEnabled — getBlurHomeWallpaper (Boolean) =====
        reduceMotionEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.blurHomeWallpaper.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 26)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 31: retryCount — renderBlur (Int) =====
        retryCount = run {
            val enumMapper = { value: Int -> value }
            val enumSerializer = { value: Int -> value }
            val info = defaults.renderBlur.toMutable(PreferenceType.forType(Int::class.javaObjectType))
            val type = PreferenceType.forType(Int::class.javaObjectType)
            val sourcePref: LiveData<Int> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 27)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 32: logUploadEnabled — tiltInvertHorizontal (Boolean) =====
        logUploadEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.tiltInvertHorizontal.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 28)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 33: crashReportingEnabled — tiltInvertVertical (Boolean) =====
        crashReportingEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            // crashReportingEnabled is keyed by defaults.tiltInvertVertical; the previous slot
            // uses tiltInvertHorizontal.
            val info = defaults.tiltInvertVertical.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 29)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 34: cacheSizeLimit — getTutorialClosedIndex (Int) =====
        cacheSizeLimit = run {
            val enumMapper = { value: Int -> value }
            val enumSerializer = { value: Int -> value }
            val info = defaults.tutorialClosedIndex.toMutable(PreferenceType.forType(Int::class.javaObjectType))
            val type = PreferenceType.forType(Int::class.javaObjectType)
            val sourcePref: LiveData<Int> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 19)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 35: lastSyncEnabled — getTutorialFeedDismissed (Boolean) =====
        lastSyncEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.tutorialFeedDismissed.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 20)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== spinOnSingleFingerTap — spinOnSingleFingerTap (Boolean) =====
        spinOnSingleFingerTap = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.spinOnSingleFingerTap.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 20)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 36: shareLocationEnabled — pauseAnimDuringBatterySaver (Boolean) =====
        shareLocationEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            // shareLocationEnabled is keyed by defaults.pauseAnimDuringBatterySaver and handed out
            // by getUserSettingC0.
            val info = defaults.pauseAnimDuringBatterySaver.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 21)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 37: adsEnabled — getCrashTrackingEnabled (Boolean) =====
        adsEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            // adsEnabled is keyed by defaults.crashTrackingEnabled and handed out by getUserPrefQ.
            val info = defaults.crashTrackingEnabled.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 22)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 38: lastSyncTime — getScheduledChangeTimeGap (Long) =====
        lastSyncTime = run {
            val enumMapper = { value: Long -> value }
            val enumSerializer = { value: Long -> value }
            // This is the only Long slot. SharedPreferences offers getLong and putLong for such
            // values, and java.lang.Long is the boxed class for the generic type.
            val info = defaults.scheduledChangeTimeGap.toMutable(PreferenceType.forType(Long::class.javaObjectType))
            val type = PreferenceType.forType(Long::class.javaObjectType)
            val sourcePref: LiveData<Long> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 23)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 39: scrollSpeed — scheduledChangeTypeProbability (Float) =====
        scrollSpeed = run {
            val enumMapper = { value: Float -> value }
            val enumSerializer = { value: Float -> value }
            // This is the only Float slot. SharedPreferences offers getFloat and putFloat, and
            // java.lang.Float is the boxed class here.
            val info = defaults.scheduledChangeTypeProbability.toMutable(PreferenceType.forType(Float::class.javaObjectType))
            val type = PreferenceType.forType(Float::class.javaObjectType)
            val sourcePref: LiveData<Float> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 24)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 40: defaultLanguage — centerPointAnchor (String) =====
        defaultLanguage = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            // defaultLanguage is keyed by defaults.centerPointAnchor and handed out by
            // getUserPrefP.
            val info = defaults.centerPointAnchor.toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 25)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 41: splashEnabled — tintSystemBars (Boolean) =====
        splashEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.tintSystemBars.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 26)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 42: readerModeEnabled — noCutoutPresetDismissed (Boolean) =====
        readerModeEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.noCutoutPresetDismissed.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 27)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 43: useMilitaryTimeFormat — getUseMilitaryTimeFormat (Boolean) =====
        useMilitaryTimeFormat = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.useMilitaryTimeFormat.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 28)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 44: solmeNixOverviewSeen — solmeNixTutorialFinished (Boolean) =====
        solmeNixOverviewSeen = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            // solmeNixOverviewSeen is keyed by defaults.solmeNixTutorialFinished, the last slot
            // built in init.
            val info = defaults.solmeNixTutorialFinished.toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(userPreferences(), type, enumSerializer, sourcePref, 28)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }
    }

    /**
     * Takes the default from a value already stored under this key,
     * looking in the user preferences before the asset-gate preferences.
     */
    private fun <T> PreferenceInfo<T>.toMutable(type: PreferenceType<T>): PreferenceInfo<T> {
        // key is the receiver's own key, so the PreferenceInfo returned below keeps the same key,
        // and the slot's LiveData and setter still target it.
        if (userPreferences().contains(key)) {
            // Builds a new PreferenceInfo rather than changing the receiver, so the entry in
            // defaults keeps its declared default for any other caller.
            return PreferenceInfo(key, PreferenceReader.read(this, type, userPreferences(), key))
        } else if (assetGatePreferences().contains(key)) {
            return PreferenceInfo(key, PreferenceReader.read(this, type, assetGatePreferences(), key))
        }
        // Neither store has the key, for example when both are empty. The receiver comes back
        // unchanged, and the slot uses its declared default.
        return this
    }

    /**
     * Like the other overrides, this returns a field built during construction, so repeated calls
     * give the same instance; this one is keyed by defaults.favorites.
     */
    override fun getUserSettingA(): MutablePreference<String>
        = userId

    /**
     * Keyed by defaults.solmeNixTutorialFinished.
     */
    override fun getSolmeNixOverviewSeen(): MutablePreference<Boolean>
        = solmeNixOverviewSeen

    /**
     * Keyed by defaults.blurHomeWallpaper.
     */
    override fun getUserSettingY(): MutablePreference<Boolean>
        = reduceMotionEnabled

    /**
     * Keyed by defaults.android12BetaWarningDismissed.
     */
    override fun getUserSettingR(): MutablePreference<Boolean>
        = betaOptIn

    /**
     * A Double slot keyed by defaults.postDragRotationIntensity.
     */
    override fun getUserPrefT(): MutablePreference<Double>
        = brightnessLevel

    /**
     * Keyed by defaults.currentWallpaperItemId.
     */
    override fun getUserPrefX(): MutablePreference<String>
        = languageCode

    /**
     * Keyed by defaults.acceptedTerms.
     */
    override fun getUserPrefK(): MutablePreference<Boolean>
        = gestureNavEnabled

    /**
     * Keyed by defaults.rotateOnVisibilityChange.
     */
    override fun getUserSettingW(): MutablePreference<Boolean>
        = autoUpdateEnabled

    /**
     * Keyed by defaults.pauseAnimDuringBatterySaver.
     */
    override fun getUserSettingC0(): MutablePreference<Boolean>
        = shareLocationEnabled

    /**
     * Keyed by defaults.centerPointAnchor.
     */
    override fun getUserPrefP(): MutablePreference<String>
        = defaultLanguage

    /**
     * Keyed by defaults.nextWallpaperItemId.
     */
    override fun getUserPrefO(): MutablePreference<String>
        = regionCode

    /**
     * Keyed by defaults.crashTrackingEnabled.
     */
    override fun getUserPrefQ(): MutablePreference<Boolean>
        = adsEnabled

    /**
     * A Double slot keyed by defaults.flickSensitivity.
     */
    override fun getUserPrefR(): MutablePreference<Double>
        = textScale

    /**
     * An Int slot keyed by defaults.tutorialClosedIndex.
     */
    override fun getUserPrefS(): MutablePreference<Int>
        = cacheSizeLimit

    /**
     * A Double slot keyed by defaults.rotationEffectSensitivity.
     */
    override fun getUserPrefU(): MutablePreference<Double>
        = playbackSpeed

    /**
     * A Double slot keyed by defaults.tiltSensitivity.
     */
    override fun getUserSettingD(): MutablePreference<Double>
        = volumeLevel

    /**
     * Keyed by defaults.showToastOnWallpaperChange.
     */
    override fun getUserSettingE0(): MutablePreference<Boolean>
        = hapticFeedbackEnabled

    /**
     * Keyed by defaults.currentDesignId.
     */
    override fun getUserSettingE(): MutablePreference<String>
        = themeName

    /**
     * Keyed by defaults.noCutoutPresetDismissed.
     */
    override fun getUserSettingS(): MutablePreference<Boolean>
        = readerModeEnabled

    /**
     * Keyed by defaults.tintSystemBars.
     */
    override fun getUserSettingO(): MutablePreference<Boolean>
        = splashEnabled

    /**
     * Keyed by defaults.tiltInvertHorizontal.
     */
    override fun getUserPrefL(): MutablePreference<Boolean>
        = logUploadEnabled

    /**
     * This is the only getter whose value is an enum. The store holds the constant's name under
     * defaults.theme's key, and this slot's default is always the declared one.
     */
    override fun getUserSettingA0Style(): MutablePreference<ThemeStyle>
        = sessionState

    /**
     * Keyed by defaults.hiddenTextPrimary.
     */
    override fun getUserSettingB0Key(): MutablePreference<String>
        = apiEndpoint

    /**
     * Keyed by defaults.spinOnSingleFingerTap, the one slot whose field and defaults entry share a
     * name.
     */
    override fun getUserPrefZ(): MutablePreference<Boolean>
        = spinOnSingleFingerTap

    /**
     * Keyed by defaults.dimDuringDarkTheme.
     */
    override fun getUserSettingM(): MutablePreference<Boolean>
        = tutorialShown

    /**
     * Keyed by defaults.flickEnabled.
     */
    override fun getUserSettingD0(): MutablePreference<Boolean>
        = compactViewEnabled

    /**
     * Keyed by defaults.useDarkRemixDuringDarkTheme.
     */
    override fun getUserSettingB(): MutablePreference<Boolean>
        = offlineModeEnabled

    /**
     * Keyed by defaults.currentPreviewWallpaperItemId.
     */
    override fun getUserSettingF(): MutablePreference<String>
        = currencyCode

    /**
     * Keyed by defaults.hiddenTextSecondary.
     */
    override fun getUserSettingG(): MutablePreference<String>
        = authToken

    /**
     * The only Float slot, keyed by defaults.scheduledChangeTypeProbability.
     */
    override fun getUserSettingH(): MutablePreference<Float>
        = scrollSpeed

    /**
     * An Int slot keyed by defaults.renderBlur.
     */
    override fun getUserSettingV(): MutablePreference<Int>
        = retryCount

    /**
     * Keyed by defaults.centerWallpaperOnHomeScreen.
     */
    override fun getUserSettingJ(): MutablePreference<Boolean>
        = notificationsEnabled

    /**
     * Keyed by defaults.nextWallpaperUseFavorites.
     */
    override fun getUserSettingA0(): MutablePreference<Boolean>
        = pinLockEnabled

    /**
     * Keyed by defaults.tiltEnabled.
     */
    override fun getUserSettingC(): MutablePreference<Boolean>
        = wifiOnlyEnabled

    /**
     * Called by toMutable while init is still running; assetGatePrefs is assigned before the first
     * slot, so the call sees the store.
     */
    fun assetGatePreferences(): SharedPreferences = assetGatePrefs

    /**
     * Keyed by defaults.darkThemeUsesBlack.
     */
    override fun getUserSettingU(): MutablePreference<Boolean>
        = darkModeEnabled

    /**
     * The only Long slot, keyed by defaults.scheduledChangeTimeGap.
     */
    override fun getUserSettingP(): MutablePreference<Long>
        = lastSyncTime

    /**
     * Handed to every slot's asLiveData except the theme slot, which passes prefStore directly;
     * both are the same object.
     */
    fun preferenceSources(): PreferenceChangeListener = prefStore

    /**
     * Keyed by defaults.tiltInvertVertical.
     */
    override fun getUserPrefM(): MutablePreference<Boolean>
        = crashReportingEnabled

    /**
     * Keyed by defaults.enableZoomPan.
     */
    override fun getUserSettingK(): MutablePreference<Boolean>
        = soundEnabled

    /**
     * Keyed by defaults.centerWallpaperOnLockScreen, not by defaults.analyticsEnabled;
     * analyticsEnabled() is the method that uses that key.
     */
    override fun getUserSettingT(): MutablePreference<Boolean>
        = analyticsEnabled

    /**
     * Keyed by defaults.animateWallpaper.
     */
    override fun getUserSettingB0(): MutablePreference<Boolean>
        = autoplayEnabled

    /**
     * An Int slot keyed by defaults.renderDim.
     */
    override fun getUserSettingI(): MutablePreference<Int>
        = fontSizeIndex

    /**
     * Keyed by defaults.contextualSpin.
     */
    override fun getUserPrefY(): MutablePreference<Boolean>
        = subtitlesEnabled

    /**
     * Used by every slot and by toMutable, including calls made while init is still running, which
     * is why userPrefs is assigned first.
     */
    fun userPreferences(): SharedPreferences = userPrefs

    /**
     * Keyed by defaults.randomizeFeedPreviews.
     */
    override fun getUserPrefW(): MutablePreference<Boolean>
        = vibrationEnabled

    /**
     * In this class only the theme slot goes through this method. The result is whatever
     * bridgeManager.wrap returns, the same as wrapWithBridge(this, t).
     */
    fun <T> bridge(t: MutablePreference<T>): MutablePreference<T> = bridgeManager.wrap(t)

    /** The analytics opt-in ("pref_analytics_enabled", on by default), built as the Boolean slots in init. */
    private val analyticsOptIn: MutablePreference<Boolean> = run {
        // This property is declared after init, so its initializer runs after init has assigned
        // the stores, the listener and the bridge manager. Declared above init, it would read
        // those fields while they are still null.
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        // Goes through toMutable like the slots in init, so a value stored in either store
        // replaces the declared default.
        val info = defaults.analyticsEnabled.toMutable(type)
        val sourcePref: LiveData<Boolean> = asLiveData(info, type, userPreferences(), preferenceSources())
        val setter = PreferenceSetter(userPreferences(), type, { value: Boolean -> value }, sourcePref, 3)
        // Unlike the slots in init there is no mapLiveData step: sourcePref goes straight into
        // ObservableValueImpl, so observers get exactly what sourcePref emits.
        wrapWithBridge(this, ObservableValueImpl(info.key, sourcePref, info.defaultValue(), setter))
    }

    /**
     * Returns analyticsOptIn, keyed by defaults.analyticsEnabled. This is a different object and
     * key from the analyticsEnabled field, which getUserSettingT returns.
     */
    override fun analyticsEnabled(): MutablePreference<Boolean> = analyticsOptIn

    companion object {
        @JvmStatic
        fun <T> wrapWithBridge(
            settings: PreferenceSettings,
            pref: MutablePreference<T>
        ): MutablePreference<T> = settings.bridgeManager.wrap(pref)
    }
}
