package app.preferences

import action.prefs.ObservableValueImpl
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.licensecheck.PreferenceValueSetter
import app.prefs.live.ViewAnimations
import app.prefs2.MutablePreference
import app.prefs2.PreferenceChangeListener
import app.prefs2.PreferenceInfo
import app.prefs2.PreferenceType
import app.prefs2.asLiveData
import app.prefs3.AppPreferences
import app.prefs4.PreferenceReader
import pelradex.BridgePrefsManager
import theme.ThemeStyle

/**
 * Holds the app's typed preferences, one MutablePreference per setting. Each one reads from both
 * SharedPreferences files through a single shared PreferenceChangeListener and is wrapped by the
 * BridgePrefsManager before being stored. Every preference is built once, in init, and the
 * override getters below return those same instances, so callers never get a second wrapper for
 * the same key.
 */
class PreferenceSettings(
    defaults: AppPreferences,
    userSharedPreferences: SharedPreferences,
    assetGateSharedPreferences: SharedPreferences,
    pelraDexPreferenceManager: BridgePrefsManager
) : UserPreferences {

    @JvmField val userPrefs: SharedPreferences
    @JvmField val assetGatePrefs: SharedPreferences
    @JvmField val bridgeManager: BridgePrefsManager
    /**
     * Shared by every preference built in init, so all of them observe the same two files through
     * one listener rather than one each.
     */
    @JvmField val prefStore: PreferenceChangeListener

    // ===== Property declarations (43) =====

    // User-facing settings
    @JvmField val sessionState: MutablePreference<ThemeStyle>       // crashTrackingEnabled — returns ThemeStyle enum
    /**
     * Each property's generic type must match the class passed to PreferenceType.forType in its
     * slot. For example, volumeLevel is MutablePreference<Double> and its slot uses
     * Double::class.javaObjectType. The two are written separately, so changing one without the
     * other makes the reads and writes disagree on the value's class.
     */
    @JvmField val autoplayEnabled: MutablePreference<Boolean>       // gestureThreeFingerTapTrigger
    @JvmField val themeName: MutablePreference<String>              // gestureDoubleTapTrigger
    @JvmField val languageCode: MutablePreference<String>           // contextualSpin
    @JvmField val regionCode: MutablePreference<String>             // getNextWallpaperItemId
    @JvmField val currencyCode: MutablePreference<String>           // getCurrentPreviewWallpaperItemId
    @JvmField val notificationsEnabled: MutablePreference<Boolean> // getCenterWallpaperOnHomeScreen
    @JvmField val analyticsEnabled: MutablePreference<Boolean>      // getCenterWallpaperOnLockScreen
    @JvmField val vibrationEnabled: MutablePreference<Boolean>      // dimCrashReported
    @JvmField val volumeLevel: MutablePreference<Double>            // getTiltSensitivity
    @JvmField val soundEnabled: MutablePreference<Boolean>          // displayCutouts
    @JvmField val darkModeEnabled: MutablePreference<Boolean>       // centerPointAnchor
    @JvmField val compactViewEnabled: MutablePreference<Boolean>    // getFlickEnabled
    @JvmField val textScale: MutablePreference<Double>              // dimDuringDarkTheme
    @JvmField val subtitlesEnabled: MutablePreference<Boolean>      // getContextualSpin
    @JvmField val tutorialShown: MutablePreference<Boolean>         // forceAnimationEnabled
    @JvmField val offlineModeEnabled: MutablePreference<Boolean>    // getUseDarkRemixDuringDarkTheme
    @JvmField val wifiOnlyEnabled: MutablePreference<Boolean>       // gestureSwipeDownThreeFingersTrigger
    @JvmField val betaOptIn: MutablePreference<Boolean>             // android12BetaWarningDismissed
    @JvmField val apiEndpoint: MutablePreference<String>            // getHgdgdfhText
    @JvmField val authToken: MutablePreference<String>              // getYtehdfghText
    @JvmField val userId: MutablePreference<String>                 // getFavorites
    @JvmField val pinLockEnabled: MutablePreference<Boolean>        // getNextWallpaperUseFavorites
    @JvmField val gestureNavEnabled: MutablePreference<Boolean>     // getAcceptedTerms
    @JvmField val autoUpdateEnabled: MutablePreference<Boolean>     // getRotateOnVisibilityChange
    @JvmField val playbackSpeed: MutablePreference<Double>           // firstRunOverviewDismissed
    @JvmField val brightnessLevel: MutablePreference<Double>         // getPostDragRotationIntensity
    @JvmField val hapticFeedbackEnabled: MutablePreference<Boolean>  // getShowToastOnWallpaperChange
    @JvmField val fontSizeIndex: MutablePreference<Int>             // getRenderDim
    @JvmField val reduceMotionEnabled: MutablePreference<Boolean>   // getBlurHomeWallpaper
    @JvmField val retryCount: MutablePreference<Int>                // animateWallpaper
    @JvmField val logUploadEnabled: MutablePreference<Boolean>      // currentDesignId
    @JvmField val crashReportingEnabled: MutablePreference<Boolean> // dfadsSetting
    @JvmField val cacheSizeLimit: MutablePreference<Int>             // getTutorialClosedIndex
    @JvmField val lastSyncEnabled: MutablePreference<Boolean>       // getTutorialFeedDismissed
    @JvmField val shareLocationEnabled: MutablePreference<Boolean>  // getShareLocation
    @JvmField val adsEnabled: MutablePreference<Boolean>             // getCrashTrackingEnabled
    @JvmField val lastSyncTime: MutablePreference<Long>              // getScheduledChangeTimeGap
    @JvmField val scrollSpeed: MutablePreference<Float>              // dimFeedPreviews — returns Float
    @JvmField val defaultLanguage: MutablePreference<String>         // gestureTwoFingerTapTrigger
    @JvmField val splashEnabled: MutablePreference<Boolean>          // drawBitmapBounds
    @JvmField val readerModeEnabled: MutablePreference<Boolean>      // currentWallpaperItemId
    @JvmField val useMilitaryTimeFormat: MutablePreference<Boolean>  // getUseMilitaryTimeFormat

    /**
     * Order matters in this block. Kotlin runs init from top to bottom, and the slot blocks call
     * userPreferences(), assetGatePreferences(), preferenceSources() and wrapWithBridge. Those
     * read userPrefs, assetGatePrefs, prefStore and bridgeManager. On the JVM a val read before
     * its assignment is still null despite its non-null type. Moving any slot above the first four
     * assignments therefore causes a NullPointerException during construction.
     */
    init {
        // These three must be assigned before prefStore and before any slot; see the note on init.
        userPrefs = userSharedPreferences
        assetGatePrefs = assetGateSharedPreferences
        bridgeManager = pelraDexPreferenceManager

        // Build preference change listener with both prefs sources
        val prefSources = listOf(userSharedPreferences, assetGateSharedPreferences)
        // prefStore must exist before the first slot, since every slot hands it to asLiveData. The
        // list puts the user file before the asset-gate file, the same order toMutable uses when
        // it looks for a stored value.
        prefStore = PreferenceChangeListener(prefSources)

        // ===== Slot 1: sessionState — crashTrackingEnabled (String, with enum mapper) =====
        sessionState = run {
            // Enum.valueOf accepts only an exact constant name, case included, and throws
            // IllegalArgumentException for any other string. Whatever is stored under this key
            // must therefore be a ThemeStyle name.
            val enumMapper = { value: String -> ThemeStyle.valueOf(value) }
            // Writing name keeps the round trip exact: valueOf reads a value saved through this
            // serializer back as the same constant.
            val enumSerializer = { style: ThemeStyle -> style.name }
            // Unlike every other slot, this info does not go through toMutable. Its default is
            // therefore always the one declared in AppPreferences, never a value already stored in
            // either file.
            val info = defaults.crashTrackingEnabled()
            val type = PreferenceType.forType(String::class.java)
            // prefStore is used directly here; it is the same object that preferenceSources()
            // returns in the other slots.
            val sourcePref: LiveData<String> = asLiveData(info, type, null, prefStore)
            // The declared default string goes through the same mapper. A default that is not a
            // ThemeStyle name therefore fails while this class is being constructed, and none of
            // the later slots get built.
            val default = enumMapper(info.defaultValue())
            val key = info.key
            // Observers get ThemeStyle values from the mapped LiveData, while sourcePref keeps the
            // raw String form.
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            // The setter receives the raw String LiveData and the name serializer, so writes store
            // strings in the same form the mapper reads back.
            val setter = EnumPreferenceSetter(null, type, enumSerializer, sourcePref)
            // bridge() and wrapWithBridge() both end in bridgeManager.wrap, so this slot is
            // wrapped the same way as the rest.
            bridge(ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 2: autoplayEnabled — gestureThreeFingerTapTrigger (Boolean) =====
        autoplayEnabled = run {
            // Identity mappers keep every plain-typed slot on the same mapLiveData and setter
            // pipeline as the enum slot; values pass through unchanged in both directions.
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            // javaObjectType yields the boxed java.lang.Boolean class, whereas Boolean::class.java
            // would be the primitive boolean class. The Double, Int, Long and Float slots below
            // use javaObjectType the same way. String is already a reference type, so its slots
            // use ::class.java. toMutable replaces the declared default with a value already
            // stored under this key, if there is one.
            val info = defaults.gestureThreeFingerTapTrigger().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            // The default is read once, here, after toMutable. If the key held a value at
            // construction, that stored value becomes the default; later writes do not change it.
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            // The setter is given the same type token and LiveData that asLiveData used, so reads
            // and writes agree on the value's class.
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 19)
            // Passing this lets the companion reach bridgeManager, which is already assigned at
            // this point; see the note on init.
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 3: themeName — gestureDoubleTapTrigger (String) =====
        themeName = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            val info = defaults.gestureDoubleTapTrigger().toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceUpdater(null, type, enumSerializer, sourcePref, 0)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 4: languageCode — contextualSpin (String) =====
        languageCode = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            val info = defaults.contextualSpin().toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceValueSetter(null, type, enumSerializer, sourcePref, 29)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 5: regionCode — getNextWallpaperItemId (String) =====
        regionCode = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            val info = defaults.getNextWallpaperItemId().toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 0)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 6: currencyCode — getCurrentPreviewWallpaperItemId (String) =====
        currencyCode = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            val info = defaults.getCurrentPreviewWallpaperItemId().toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 1)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 7: notificationsEnabled — getCenterWallpaperOnHomeScreen (Boolean) =====
        notificationsEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.getCenterWallpaperOnHomeScreen().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 2)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 8: analyticsEnabled — getCenterWallpaperOnLockScreen (Boolean) =====
        analyticsEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.getCenterWallpaperOnLockScreen().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 3)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 9: vibrationEnabled — dimCrashReported (Boolean) =====
        vibrationEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.dimCrashReported().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 4)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 10: volumeLevel — getTiltSensitivity (Double) =====
        volumeLevel = run {
            val enumMapper = { value: Double -> value }
            val enumSerializer = { value: Double -> value }
            val info = defaults.getTiltSensitivity().toMutable(PreferenceType.forType(Double::class.javaObjectType))
            val type = PreferenceType.forType(Double::class.javaObjectType)
            val sourcePref: LiveData<Double> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 5)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 11: soundEnabled — displayCutouts (Boolean) =====
        soundEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.displayCutouts().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 6)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 12: darkModeEnabled — centerPointAnchor (Boolean) =====
        darkModeEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.centerPointAnchor().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 7)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 13: compactViewEnabled — getFlickEnabled (Boolean) =====
        compactViewEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.getFlickEnabled().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 8)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 14: textScale — dimDuringDarkTheme (Double) =====
        textScale = run {
            val enumMapper = { value: Double -> value }
            val enumSerializer = { value: Double -> value }
            val info = defaults.dimDuringDarkTheme().toMutable(PreferenceType.forType(Double::class.javaObjectType))
            val type = PreferenceType.forType(Double::class.javaObjectType)
            val sourcePref: LiveData<Double> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 9)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 15: subtitlesEnabled — getContextualSpin (Boolean) =====
        subtitlesEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.getContextualSpin().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 10)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 16: tutorialShown — forceAnimationEnabled (Boolean) =====
        tutorialShown = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.forceAnimationEnabled().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 11)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 17: offlineModeEnabled — getUseDarkRemixDuringDarkTheme (Boolean) =====
        offlineModeEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.getUseDarkRemixDuringDarkTheme().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 12)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 18: wifiOnlyEnabled — gestureSwipeDownThreeFingersTrigger (Boolean) =====
        wifiOnlyEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.gestureSwipeDownThreeFingersTrigger().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 13)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 19: betaOptIn — android12BetaWarningDismissed (Boolean) =====
        betaOptIn = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.android12BetaWarningDismissed().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 14)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 20: apiEndpoint — getHgdgdfhText (String) =====
        apiEndpoint = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            val info = defaults.getHgdgdfhText().toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 15)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 21: authToken — getYtehdfghText (String) =====
        authToken = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            val info = defaults.getYtehdfghText().toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 16)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 22: userId — getFavorites (String) =====
        userId = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            val info = defaults.getFavorites().toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 17)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 23: pinLockEnabled — getNextWallpaperUseFavorites (Boolean) =====
        pinLockEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.getNextWallpaperUseFavorites().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 18)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 24: gestureNavEnabled — getAcceptedTerms (Boolean) =====
        gestureNavEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.getAcceptedTerms().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 20)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 25: autoUpdateEnabled — getRotateOnVisibilityChange (Boolean) =====
        autoUpdateEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.getRotateOnVisibilityChange().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 21)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 26: playbackSpeed — firstRunOverviewDismissed (Double) =====
        playbackSpeed = run {
            val enumMapper = { value: Double -> value }
            val enumSerializer = { value: Double -> value }
            val info = defaults.firstRunOverviewDismissed().toMutable(PreferenceType.forType(Double::class.javaObjectType))
            val type = PreferenceType.forType(Double::class.javaObjectType)
            val sourcePref: LiveData<Double> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 22)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 27: brightnessLevel — getPostDragRotationIntensity (Double) =====
        brightnessLevel = run {
            val enumMapper = { value: Double -> value }
            val enumSerializer = { value: Double -> value }
            val info = defaults.getPostDragRotationIntensity().toMutable(PreferenceType.forType(Double::class.javaObjectType))
            val type = PreferenceType.forType(Double::class.javaObjectType)
            val sourcePref: LiveData<Double> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 23)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 28: hapticFeedbackEnabled — getShowToastOnWallpaperChange (Boolean) =====
        hapticFeedbackEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.getShowToastOnWallpaperChange().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 24)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 29: fontSizeIndex — getRenderDim (Int) =====
        fontSizeIndex = run {
            val enumMapper = { value: Int -> value }
            val enumSerializer = { value: Int -> value }
            val info = defaults.getRenderDim().toMutable(PreferenceType.forType(Int::class.javaObjectType))
            val type = PreferenceType.forType(Int::class.javaObjectType)
            val sourcePref: LiveData<Int> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 25)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 30: reduceMotionEnabled — getBlurHomeWallpaper (Boolean) =====
        reduceMotionEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.getBlurHomeWallpaper().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 26)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 31: retryCount — animateWallpaper (Int) =====
        retryCount = run {
            val enumMapper = { value: Int -> value }
            val enumSerializer = { value: Int -> value }
            val info = defaults.animateWallpaper().toMutable(PreferenceType.forType(Int::class.javaObjectType))
            val type = PreferenceType.forType(Int::class.javaObjectType)
            val sourcePref: LiveData<Int> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 27)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 32: logUploadEnabled — currentDesignId (Boolean) =====
        logUploadEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.currentDesignId().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 28)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 33: crashReportingEnabled — dfadsSetting (Boolean) =====
        crashReportingEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.dfadsSetting().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceSetter(null, type, enumSerializer, sourcePref, 29)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 34: cacheSizeLimit — getTutorialClosedIndex (Int) =====
        cacheSizeLimit = run {
            val enumMapper = { value: Int -> value }
            val enumSerializer = { value: Int -> value }
            val info = defaults.getTutorialClosedIndex().toMutable(PreferenceType.forType(Int::class.javaObjectType))
            val type = PreferenceType.forType(Int::class.javaObjectType)
            val sourcePref: LiveData<Int> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceValueSetter(null, type, enumSerializer, sourcePref, 19)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 35: lastSyncEnabled — getTutorialFeedDismissed (Boolean) =====
        lastSyncEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.getTutorialFeedDismissed().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceValueSetter(null, type, enumSerializer, sourcePref, 20)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 36: shareLocationEnabled — getShareLocation (Boolean) =====
        shareLocationEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.getShareLocation().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceValueSetter(null, type, enumSerializer, sourcePref, 21)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 37: adsEnabled — getCrashTrackingEnabled (Boolean) =====
        adsEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.getCrashTrackingEnabled().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceValueSetter(null, type, enumSerializer, sourcePref, 22)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 38: lastSyncTime — getScheduledChangeTimeGap (Long) =====
        lastSyncTime = run {
            val enumMapper = { value: Long -> value }
            val enumSerializer = { value: Long -> value }
            val info = defaults.getScheduledChangeTimeGap().toMutable(PreferenceType.forType(Long::class.javaObjectType))
            val type = PreferenceType.forType(Long::class.javaObjectType)
            val sourcePref: LiveData<Long> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceValueSetter(null, type, enumSerializer, sourcePref, 23)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 39: scrollSpeed — dimFeedPreviews (Float) =====
        scrollSpeed = run {
            val enumMapper = { value: Float -> value }
            val enumSerializer = { value: Float -> value }
            val info = defaults.dimFeedPreviews().toMutable(PreferenceType.forType(Float::class.javaObjectType))
            val type = PreferenceType.forType(Float::class.javaObjectType)
            val sourcePref: LiveData<Float> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceValueSetter(null, type, enumSerializer, sourcePref, 24)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 40: defaultLanguage — gestureTwoFingerTapTrigger (String) =====
        defaultLanguage = run {
            val enumMapper = { value: String -> value }
            val enumSerializer = { value: String -> value }
            val info = defaults.gestureTwoFingerTapTrigger().toMutable(PreferenceType.forType(String::class.java))
            val type = PreferenceType.forType(String::class.java)
            val sourcePref: LiveData<String> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceValueSetter(null, type, enumSerializer, sourcePref, 25)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 41: splashEnabled — drawBitmapBounds (Boolean) =====
        splashEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.drawBitmapBounds().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceValueSetter(null, type, enumSerializer, sourcePref, 26)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 42: readerModeEnabled — currentWallpaperItemId (Boolean) =====
        readerModeEnabled = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.currentWallpaperItemId().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceValueSetter(null, type, enumSerializer, sourcePref, 27)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }

        // ===== Slot 43: useMilitaryTimeFormat — getUseMilitaryTimeFormat (Boolean) =====
        useMilitaryTimeFormat = run {
            val enumMapper = { value: Boolean -> value }
            val enumSerializer = { value: Boolean -> value }
            val info = defaults.getUseMilitaryTimeFormat().toMutable(PreferenceType.forType(Boolean::class.javaObjectType))
            val type = PreferenceType.forType(Boolean::class.javaObjectType)
            val sourcePref: LiveData<Boolean> = asLiveData(info, type, null, preferenceSources())
            val default = enumMapper(info.defaultValue())
            val key = info.key
            val mapped = ViewAnimations.mapLiveData(sourcePref, enumMapper)
            val setter = PreferenceValueSetter(null, type, enumSerializer, sourcePref, 28)
            wrapWithBridge(this, ObservableValueImpl(key, mapped, default, setter))
        }
    }

    /**
     * Takes the default from a value already stored under this key,
     * looking in the user preferences before the asset-gate preferences.
     */
    private fun <T> PreferenceInfo<T>.toMutable(type: PreferenceType<T>): PreferenceInfo<T> {
        // The user file wins. If both files hold the key, the asset-gate value is ignored.
        // Example: with a declared default of false, the user file holding true and the asset-gate
        // file holding false, the returned default is true. If the key is only in the asset-gate
        // file, holding false, the default becomes false.
        if (userPreferences().contains(key)) {
            // A new PreferenceInfo is built from the key and the value read with the given type;
            // the receiver itself is not modified.
            return PreferenceInfo(key, PreferenceReader.read(this, type, userPreferences(), key))
        } else if (assetGatePreferences().contains(key)) {
            return PreferenceInfo(key, PreferenceReader.read(this, type, assetGatePreferences(), key))
        }
        // If the key is absent from both files, the receiver is returned as is and the declared
        // default stays in force.
        return this
    }

    /**
     * Each override returns the field built in init. Repeated calls therefore yield the same
     * MutablePreference instance, already wrapped by the bridge manager.
     */
    override val userIdPreference: MutablePreference<String>
        get() = userId

    override val reduceMotionEnabledPreference: MutablePreference<Boolean>
        get() = reduceMotionEnabled

    override val betaOptInPreference: MutablePreference<Boolean>
        get() = betaOptIn

    override val brightnessLevelPreference: MutablePreference<Double>
        get() = brightnessLevel

    override val languageCodePreference: MutablePreference<String>
        get() = languageCode

    override val gestureNavEnabledPreference: MutablePreference<Boolean>
        get() = gestureNavEnabled

    override val autoUpdateEnabledPreference: MutablePreference<Boolean>
        get() = autoUpdateEnabled

    override val shareLocationEnabledPreference: MutablePreference<Boolean>
        get() = shareLocationEnabled

    override val defaultLanguagePreference: MutablePreference<String>
        get() = defaultLanguage

    override val regionCodePreference: MutablePreference<String>
        get() = regionCode

    override val adsEnabledPreference: MutablePreference<Boolean>
        get() = adsEnabled

    override val textScalePreference: MutablePreference<Double>
        get() = textScale

    override val cacheSizeLimitPreference: MutablePreference<Int>
        get() = cacheSizeLimit

    override val playbackSpeedPreference: MutablePreference<Double>
        get() = playbackSpeed

    override val volumeLevelPreference: MutablePreference<Double>
        get() = volumeLevel

    override val hapticFeedbackEnabledPreference: MutablePreference<Boolean>
        get() = hapticFeedbackEnabled

    override val themeNamePreference: MutablePreference<String>
        get() = themeName

    override val readerModeEnabledPreference: MutablePreference<Boolean>
        get() = readerModeEnabled

    override val splashEnabledPreference: MutablePreference<Boolean>
        get() = splashEnabled

    override val logUploadEnabledPreference: MutablePreference<Boolean>
        get() = logUploadEnabled

    override val sessionStatePreference: MutablePreference<ThemeStyle>
        get() = sessionState

    override val apiEndpointPreference: MutablePreference<String>
        get() = apiEndpoint

    override val lastSyncEnabledPreference: MutablePreference<Boolean>
        get() = lastSyncEnabled

    override val tutorialShownPreference: MutablePreference<Boolean>
        get() = tutorialShown

    override val compactViewEnabledPreference: MutablePreference<Boolean>
        get() = compactViewEnabled

    override val offlineModeEnabledPreference: MutablePreference<Boolean>
        get() = offlineModeEnabled

    override val currencyCodePreference: MutablePreference<String>
        get() = currencyCode

    override val authTokenPreference: MutablePreference<String>
        get() = authToken

    override val scrollSpeedPreference: MutablePreference<Float>
        get() = scrollSpeed

    override val retryCountPreference: MutablePreference<Int>
        get() = retryCount

    override val notificationsEnabledPreference: MutablePreference<Boolean>
        get() = notificationsEnabled

    override val pinLockEnabledPreference: MutablePreference<Boolean>
        get() = pinLockEnabled

    override val wifiOnlyEnabledPreference: MutablePreference<Boolean>
        get() = wifiOnlyEnabled

    /**
     * toMutable calls this while init is still running, so it is valid only after assetGatePrefs
     * has been assigned.
     */
    fun assetGatePreferences(): SharedPreferences = assetGatePrefs

    override val darkModeEnabledPreference: MutablePreference<Boolean>
        get() = darkModeEnabled

    override val lastSyncTimePreference: MutablePreference<Long>
        get() = lastSyncTime

    /**
     * Returns the one listener shared by all slots; it is valid only after prefStore has been
     * assigned in init.
     */
    fun preferenceSources(): PreferenceChangeListener = prefStore

    override val crashReportingEnabledPreference: MutablePreference<Boolean>
        get() = crashReportingEnabled

    override val soundEnabledPreference: MutablePreference<Boolean>
        get() = soundEnabled

    override val analyticsEnabledPreference: MutablePreference<Boolean>
        get() = analyticsEnabled

    override val autoplayEnabledPreference: MutablePreference<Boolean>
        get() = autoplayEnabled

    override val fontSizeIndexPreference: MutablePreference<Int>
        get() = fontSizeIndex

    override val subtitlesEnabledPreference: MutablePreference<Boolean>
        get() = subtitlesEnabled

    /**
     * toMutable checks this file first; it is valid only after userPrefs has been assigned in
     * init.
     */
    fun userPreferences(): SharedPreferences = userPrefs

    override val vibrationEnabledPreference: MutablePreference<Boolean>
        get() = vibrationEnabled

    /**
     * Instance form of wrapWithBridge; both delegate to bridgeManager.wrap and give the same
     * result.
     */
    fun <T> bridge(t: MutablePreference<T>): MutablePreference<T> = bridgeManager.wrap(t)

    companion object {
        // @JvmStatic lets Java call this as a static method on PreferenceSettings instead of going
        // through the Companion object. The settings are passed in explicitly because the
        // companion has no instance of its own to read bridgeManager from.
        @JvmStatic
        fun <T> wrapWithBridge(
            settings: PreferenceSettings,
            pref: MutablePreference<T>
        ): MutablePreference<T> = settings.bridgeManager.wrap(pref)
    }
}
