/*
 * Builds the app's settings object from a defaults table and one SharedPreferences file, and
 * implements AppSettings by handing out the fields it builds here. Two Long values are read once
 * during construction. If the key is absent, the default is written to storage first, so later
 * constructions read back the same number. Every other setting runs one pipeline: pick a
 * PreferenceInfo from defaults, choose a PreferenceType for the boxed Java class, make LiveData
 * through the shared preferenceAdapter, and read the current value as the initial one. These are
 * wrapped with a writer lambda in ObservableValueImpl and passed to the bridge manager's bridge,
 * whose result becomes the published field. Fields are initialized in declaration order, so
 * preferenceAdapter and the constructor properties must be ready before the first setting block
 * runs.
 */
package app.prefs3

import action.prefs.ObservableValueImpl
import android.content.SharedPreferences
import app.bridge.BridgePrefsManager
import app.cachelevel.CacheType
import app.livedata.mapValues
import app.prefs2.MutablePreference
import app.prefs2.PreferenceChangeListener
import app.prefs2.PreferenceInfo
import app.prefs2.PreferenceType
import app.prefs2.asLiveData
import app.prefs4.PreferenceReader
import render.RenderMode
import gesture.DetailLevel

/**
 * Each setting reads its stored value (or its default when nothing is stored), maps it to the
 * exposed type, and is wrapped by the process bridge manager before being published.
 */
class SettingsStore(
    defaults: AppPreferences,
    val sharedPreferences: SharedPreferences,
    private val pelraDexPreferenceManager: BridgePrefsManager,
) : AppSettings {

    /**
     * One listener object is shared by every asLiveData call below, so all settings watch the file
     * through the same adapter instance. It must stay declared above the first setting block.
     * Kotlin runs property initializers top to bottom, so a block placed above it would read this
     * field before it is assigned and get null instead of the adapter.
     */
    val preferenceAdapter = PreferenceChangeListener(sharedPreferences)

    // Stores the default value on first access so it stays fixed afterwards.
    val minRefreshMs: Long = run {
        // The appInstallTime entry supplies both the storage key checked below and the default
        // used when that key is missing.
        val info = defaults.appInstallTime
        // Long::class.javaObjectType is java.lang.Long, the boxed class. Long::class.java would be
        // the primitive long class, a different Class object, so the forType lookup would receive
        // a different argument.
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val value: Long
        // contains() separates a missing key from a stored value that happens to equal the
        // default. On the first construction, the branch below computes the default once and
        // stores it. On later constructions the stored number is read back, so a default that
        // differs from run to run does not change this field.
        if (!sharedPreferences.contains(info.key)) {
            value = defaults.appInstallTime.defaultValue()
            // The write happens during construction, before any of the observable settings below
            // are created.
            type.put(sharedPreferences, info.key, value)
        } else {
            // PreferenceReader.read receives the info as well as the type and key, so how a stored
            // value of an unexpected type is handled is decided inside read.
            value = PreferenceReader.read(info, type, sharedPreferences, info.key)
        }
        // The run block's last expression becomes the field, a plain Long rather than a
        // MutablePreference, so later writes to this key are not reflected here until a new
        // SettingsStore is built.
        value
    }

    /**
     * Same write-default-once pattern as minRefreshMs, keyed by
     * defaults.appInstallVersionCode. This value is also fixed for the life of this
     * instance.
     */
    val maxRefreshMs: Long = run {
        // Uses the appInstallVersionCode entry, so this value is independent of the appInstallTime
        // key used by minRefreshMs.
        val info = defaults.appInstallVersionCode
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val value: Long
        // Worked case: the first construction finds no key, computes the default and stores it. A
        // second construction finds the key and reads that stored number, even if defaultValue()
        // would now return something else.
        if (!sharedPreferences.contains(info.key)) {
            value = defaults.appInstallVersionCode.defaultValue()
            type.put(sharedPreferences, info.key, value)
        } else {
            value = PreferenceReader.read(info, type, sharedPreferences, info.key)
        }
        // getCountP hands out this value, while getCountLowerB hands out minRefreshMs. The pairing
        // is crossed relative to declaration order, so check both accessors when editing either
        // field.
        value
    }

    /**
     * Reference block for the plain settings. The later Boolean, Int, Long, Double, String and Set
     * blocks repeat these steps with a different entry and type. observeFlagG returns this field.
     */
    val darkMode: MutablePreference<Boolean> = run {
        // The exposeUpgradeScrollScreen entry provides the key used for reading, for the LiveData
        // and for the writer, plus the default used when nothing is stored.
        val info = defaults.exposeUpgradeScrollScreen
        // A nullable local copy of the constructor property. Every storage access below goes
        // through it behind a null check, and the default stands in when it is null.
        val prefs: SharedPreferences? = this.sharedPreferences
        // map and unmap are identity functions here. They keep the same shape as the enum blocks,
        // where they convert between the stored form and the exposed type.
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        // The boxed java.lang.Boolean class is passed to forType, matching how the other blocks
        // use javaObjectType.
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        // LiveData that follows this key through the shared preferenceAdapter. After mapValues, it
        // becomes the change stream inside ObservableValueImpl.
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        // The initial value is read synchronously, so the published value has something to report
        // before the LiveData delivers anything. If prefs is null, the default is used and storage
        // is not touched.
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        // map is applied to the initial value as well as to the LiveData, so both paths produce
        // the exposed type.
        val initial = map(raw)
        // The field holds whatever bridge returns, not the ObservableValueImpl itself. The writer
        // lambda runs unmap and then type.put under the key it is given, which is info.key.
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Enum setting stored as the constant's name in a String entry; observeRecordV returns this
     * field.
     */
    val locationState: MutablePreference<DetailLevel> = run {
        val info = defaults.gestureControls
        // valueOf needs an exact, case-sensitive match. A stored name that differs from a
        // DetailLevel constant even by letter case throws IllegalArgumentException.
        val map = { value: String -> DetailLevel.valueOf(value) }
        // name gives the declared constant name, so a value written here reads back as the same
        // constant, because valueOf(x.name) is x.
        val unmap = { value: DetailLevel -> value.name }
        // The type is String because storage holds the name, not the enum.
        val type = PreferenceType.forType(String::class.java)
        // Emissions from the LiveData are strings, and mapValues runs each one through valueOf
        // before observers see it.
        val data = info.asLiveData(type, sharedPreferences, preferenceAdapter)
        // Unlike the plain settings, this reads with type.get and the info's String default
        // directly, not through PreferenceReader.read. A stored name that is not a DetailLevel
        // constant makes construction throw at this line.
        val initial = map(type.get(sharedPreferences, info.key, info.defaultValue()))
        // Calling the member pelraDex during initialization works because constructor
        // properties such as pelraDexPreferenceManager are assigned before any body
        // initializer runs.
        pelraDex(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: DetailLevel ->
                type.put(sharedPreferences, key, unmap(value))
            }
        )
    }

    /**
     * Same name-based enum storage as locationState, keyed by defaults.playlistImageCacheMethod. An unknown stored
     * name, or a default that is not a CacheType name, makes CacheType.valueOf throw during
     * construction.
     */
    val selectedAccount: MutablePreference<CacheType> = run {
        // The playlistImageCacheMethod entry holds the CacheType name.
        val info = defaults.playlistImageCacheMethod
        val map = { value: String -> CacheType.valueOf(value) }
        // The writer stores the constant's name, so only values that came through this property,
        // or that already match a constant name, read back cleanly.
        val unmap = { value: CacheType -> value.name }
        val type = PreferenceType.forType(String::class.java)
        val data = info.asLiveData(type, sharedPreferences, preferenceAdapter)
        val initial = map(type.get(sharedPreferences, info.key, info.defaultValue()))
        // pelraDex forwards to the same bridge call that the plain settings use.
        pelraDex(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: CacheType ->
                type.put(sharedPreferences, key, unmap(value))
            }
        )
    }

    /**
     * RenderMode enum setting stored by name; observeStateLowerG returns this field.
     */
    val subscriptionInfo: MutablePreference<RenderMode> = run {
        val info = defaults.maxFeedPreviewRenderMode
        // The same exact-match valueOf rule applies: an unknown or differently cased stored name
        // throws IllegalArgumentException.
        val map = { value: String -> RenderMode.valueOf(value) }
        val unmap = { value: RenderMode -> value.name }
        val type = PreferenceType.forType(String::class.java)
        val data = info.asLiveData(type, sharedPreferences, preferenceAdapter)
        // Read at construction time, so a bad stored name makes building the whole SettingsStore
        // fail, not just this setting.
        val initial = map(type.get(sharedPreferences, info.key, info.defaultValue()))
        pelraDex(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: RenderMode ->
                type.put(sharedPreferences, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.tutorialShowing. Same read, publish and write steps as darkMode.
     */
    val notificationsEnabled: MutablePreference<Boolean> = run {
        // The tutorialShowing entry; observeFlagA returns this field.
        val info = defaults.tutorialShowing
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        // If the key is absent, what comes back depends on PreferenceReader.read, which receives
        // the info and so can reach its default.
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.firstRunOverviewDismissed. Same steps as darkMode.
     */
    val autoSync: MutablePreference<Boolean> = run {
        // observeFlagB returns this field.
        val info = defaults.firstRunOverviewDismissed
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        // The initial value is read once here. Later changes reach the published value only
        // through the LiveData created just above.
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.forceAnimationEnabled. Same steps as darkMode.
     */
    val vibrate: MutablePreference<Boolean> = run {
        // observeFlagF returns this field.
        val info = defaults.forceAnimationEnabled
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        // The identity map leaves the Boolean unchanged; the call keeps the block shape uniform.
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.dataRefreshFromNetworkEvent. Same steps as darkMode.
     */
    val sound: MutablePreference<Boolean> = run {
        // observeFlagJ returns this field.
        val info = defaults.dataRefreshFromNetworkEvent
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        // As with every block, the bridged wrapper, not the raw ObservableValueImpl, is what
        // callers receive.
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Int setting keyed by defaults.reviewFeedItemDismissedCount. Int::class.javaObjectType selects
     * java.lang.Integer rather than the primitive int class. Otherwise it follows the same steps
     * as darkMode.
     */
    val fontSizeIndex: MutablePreference<Int> = run {
        // observeLevelS returns this field.
        val info = defaults.reviewFeedItemDismissedCount
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Int -> value }
        val unmap = { value: Int -> value }
        val type = PreferenceType.forType(Int::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        // The value stays an Int from storage to callers; nothing here clamps it to a range.
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Int ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.inAppReviewShownOnce. Same steps as darkMode.
     */
    val wifiOnly: MutablePreference<Boolean> = run {
        // observeFlagM returns this field.
        val info = defaults.inAppReviewShownOnce
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.appShowing. Same steps as darkMode.
     */
    val backgroundPlay: MutablePreference<Boolean> = run {
        // Both observeFlagO and appInForeground return this one object. A write through either
        // lands on the appShowing key, and observers of either see the change.
        val info = defaults.appShowing
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.enableCustomHomeScreenOffset. Same steps as darkMode.
     */
    val keepScreenOn: MutablePreference<Boolean> = run {
        // observeFlagW returns this field.
        val info = defaults.enableCustomHomeScreenOffset
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Long setting keyed by defaults.lastNetworkRefreshTime, so it shares that entry's key and
     * default. Same steps as darkMode.
     */
    val cacheLimitBytes: MutablePreference<Long> = run {
        // observeCountD returns this field.
        val info = defaults.lastNetworkRefreshTime
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Long -> value }
        val unmap = { value: Long -> value }
        // The boxed java.lang.Long class is given to forType, as in the fixed Long fields at the
        // top.
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Long ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * String setting keyed by defaults.lastNetworkApiPath. String::class.java is already
     * java.lang.String, so no javaObjectType is needed. Otherwise it follows the same steps as
     * darkMode.
     */
    val languageCode: MutablePreference<String> = run {
        // observeTextH returns this field.
        val info = defaults.lastNetworkApiPath
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: String -> value }
        val unmap = { value: String -> value }
        val type = PreferenceType.forType(String::class.java)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        // The String default applies when no value is readable and prefs is null; otherwise
        // PreferenceReader.read decides what an absent key yields.
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: String ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.overviewInfoClosed. Same steps as darkMode.
     */
    val analytics: MutablePreference<Boolean> = run {
        // observeFlagLowerA returns this field.
        val info = defaults.overviewInfoClosed
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * String setting keyed by defaults.deepLinkObnovel, so it shares that entry's key and
     * default. Same steps as darkMode.
     */
    val themeName: MutablePreference<String> = run {
        // observeTextK returns this field.
        val info = defaults.deepLinkObnovel
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: String -> value }
        val unmap = { value: String -> value }
        val type = PreferenceType.forType(String::class.java)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: String ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Double setting keyed by defaults.liveWallpaperOffset.
     * Double::class.javaObjectType selects java.lang.Double for forType. Otherwise it follows the
     * same steps as darkMode.
     */
    val playbackSpeed: MutablePreference<Double> = run {
        // observeRatioLowerQ returns this field.
        val info = defaults.liveWallpaperOffset
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Double -> value }
        val unmap = { value: Double -> value }
        // SharedPreferences has no built-in double getter or putter, so how a Double is actually
        // stored is decided by the PreferenceType that forType returns for java.lang.Double.
        val type = PreferenceType.forType(Double::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Double ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.solmeNixTutorialFinished. Same steps as darkMode.
     */
    val highContrast: MutablePreference<Boolean> = run {
        // observeFlagLowerI returns this field.
        val info = defaults.solmeNixTutorialFinished
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.tutorialFeedDismissed. Same steps as darkMode.
     */
    val offlineMode: MutablePreference<Boolean> = run {
        // observeFlagLowerJ returns this field.
        val info = defaults.tutorialFeedDismissed
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.lastKnownDarkModeState. Same steps as darkMode.
     */
    val debugLogging: MutablePreference<Boolean> = run {
        // observeFlagLowerN returns this field.
        val info = defaults.lastKnownDarkModeState
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.isCurrentSystemWallpaperApp. Same steps as darkMode.
     */
    val compactLayout: MutablePreference<Boolean> = run {
        // observeFlagLowerW returns this field.
        val info = defaults.isCurrentSystemWallpaperApp
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * String setting keyed by defaults.bestAvailableWallpaperFeature. Same steps as darkMode.
     */
    val fontFamily: MutablePreference<String> = run {
        // observeTextU returns this field.
        val info = defaults.bestAvailableWallpaperFeature
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: String -> value }
        val unmap = { value: String -> value }
        val type = PreferenceType.forType(String::class.java)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: String ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Int setting keyed by defaults.totalHomeScreens. Same steps as fontSizeIndex.
     */
    val refreshIndex: MutablePreference<Int> = run {
        // observeLevelLowerA0 returns this field.
        val info = defaults.totalHomeScreens
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Int -> value }
        val unmap = { value: Int -> value }
        val type = PreferenceType.forType(Int::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Int ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Int setting keyed by defaults.centerHomeScreen. Same steps as fontSizeIndex.
     */
    val maxRetryCount: MutablePreference<Int> = run {
        // observeLevelLowerV returns this field.
        val info = defaults.centerHomeScreen
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Int -> value }
        val unmap = { value: Int -> value }
        val type = PreferenceType.forType(Int::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Int ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.dimCrashReported. Same steps as darkMode.
     */
    val pinEnabled: MutablePreference<Boolean> = run {
        // observeFlagLowerY returns this field.
        val info = defaults.dimCrashReported
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /** Boolean settings the first commit reads but never declares; same steps as darkMode. */
    val autoRemixSwitchOff: MutablePreference<Boolean> = storedFlag(defaults.hiddenFlag)
    /**
     * These storedFlag calls run during field initialization, so they call a member function
     * before later fields exist. storedFlag only touches sharedPreferences, preferenceAdapter and
     * pelraDexPreferenceManager, all of which are set by this point. licenseVerified() returns
     * this field.
     */
    val licenseVerifiedPref: MutablePreference<Boolean> = storedFlag(defaults.licenseVerified)
    /**
     * getThanksShownFlag returns this field.
     */
    val thanksShownPref: MutablePreference<Boolean> = storedFlag(defaults.thanksShown)

    /**
     * The darkMode steps for a Boolean, packaged as a function. Because the mapping would be
     * identity, it passes the LiveData straight into ObservableValueImpl without mapValues, and
     * the writer stores the value as given.
     */
    private fun storedFlag(info: PreferenceInfo<Boolean>): MutablePreference<Boolean> {
        val prefs: SharedPreferences? = this.sharedPreferences
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        // This is the same read as in the run blocks: stored value through PreferenceReader.read,
        // or the info default when prefs is null.
        val initial = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        // The result of bridge is returned, so each caller's field holds the bridged wrapper.
        return pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data, initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, value)
            }
        )
    }

    /**
     * Set<String> setting keyed by defaults.wallpaperHistoryStack. forType is given the raw Set class, so
     * this lookup does not distinguish element types.
     */
    val recentTags: MutablePreference<Set<String>> = run {
        // observeNamesLowerZ returns this field.
        val info = defaults.wallpaperHistoryStack
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Set<String> -> value }
        val unmap = { value: Set<String> -> value }
        // Generic types are erased at runtime, so this cast only satisfies the compiler and checks
        // nothing. A set holding non-String elements would fail only where an element is used as a
        // String.
        @Suppress("UNCHECKED_CAST") val type = PreferenceType.forType(Set::class.java) as PreferenceType<Set<String>>
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        // The initial set comes from storage or the default; nothing here copies it before it is
        // handed to ObservableValueImpl.
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Set<String> ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.dimFeedPreviews. Same steps as darkMode.
     */
    val reduceMotion: MutablePreference<Boolean> = run {
        // observeFlagQ returns this field.
        val info = defaults.dimFeedPreviews
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.exposeFavorites. Same steps as darkMode.
     */
    val autoplay: MutablePreference<Boolean> = run {
        // observeFlagE returns this field.
        val info = defaults.exposeFavorites
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Int setting keyed by defaults.transitionTime. No range is enforced here, so any Int the writer
     * receives is stored as given.
     */
    val volumeLevel: MutablePreference<Int> = run {
        // observeCountN returns this field.
        val info = defaults.transitionTime
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Int -> value }
        val unmap = { value: Int -> value }
        val type = PreferenceType.forType(Int::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Int ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.exposeUserAccount. Same steps as darkMode.
     */
    val showHints: MutablePreference<Boolean> = run {
        // The entry is fetched through a getter call instead of property syntax. The key and
        // default it returns are used exactly as in the other blocks. observeFlagS returns this
        // field.
        val info = defaults.getExposeUserAccount()
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.simulateNetworkFailure. Same steps as darkMode.
     */
    val tutorialShown: MutablePreference<Boolean> = run {
        // observeFlagT returns this field.
        val info = defaults.simulateNetworkFailure
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.showWallpaperChangeNotif. Same steps as darkMode.
     */
    val dataSaver: MutablePreference<Boolean> = run {
        // observeFlagH returns this field.
        val info = defaults.showWallpaperChangeNotif
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.drawBitmapBounds. Same steps as darkMode.
     */
    val nightShift: MutablePreference<Boolean> = run {
        // observeFlagD returns this field.
        val info = defaults.drawBitmapBounds
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.useHomePagingScreen. Same steps as darkMode.
     */
    val syncOnWake: MutablePreference<Boolean> = run {
        // observeFlagC returns this field.
        val info = defaults.useHomePagingScreen
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Long setting keyed by defaults.inAppReviewShownTime. No bounds are checked here, so zero or negative
     * values are stored as given.
     */
    val dailyLimit: MutablePreference<Long> = run {
        // observeCountE returns this field.
        val info = defaults.inAppReviewShownTime
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Long -> value }
        val unmap = { value: Long -> value }
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Long ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Int setting keyed by defaults.lastAppLoadIntroModeVersion. No bounds are checked here, so zero or negative
     * values are stored as given.
     */
    val pageSize: MutablePreference<Int> = run {
        // The lastAppLoadIntroModeVersion entry, read and written as a boxed Int, following the
        // same path as fontSizeIndex.
        val info = defaults.lastAppLoadIntroModeVersion
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Int -> value }
        val unmap = { value: Int -> value }
        val type = PreferenceType.forType(Int::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Int ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.feedAnimationEnabled. Same steps as darkMode.
     */
    val gestureNav: MutablePreference<Boolean> = run {
        // observeFlagP returns this field.
        val info = defaults.feedAnimationEnabled
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /** Boolean setting keyed by defaults.randomizeFeedPreviews; same steps as darkMode. */
    val randomFeedPreviews: MutablePreference<Boolean> = storedFlag(defaults.randomizeFeedPreviews)

    /**
     * Long setting keyed by defaults.reviewFeedItemDismissedTime. Same steps as cacheLimitBytes.
     */
    val analyticsId: MutablePreference<Long> = run {
        // observeCountI returns this field.
        val info = defaults.reviewFeedItemDismissedTime
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Long -> value }
        val unmap = { value: Long -> value }
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Long ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.showScheduledChangeNotif. Same steps as darkMode.
     */
    val rememberLogin: MutablePreference<Boolean> = run {
        // observeFlagLow returns this field.
        val info = defaults.showScheduledChangeNotif
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.updateTutorialDefaultDesign. Same steps as darkMode.
     */
    val betaFeatures: MutablePreference<Boolean> = run {
        // observeFlagR returns this field.
        val info = defaults.updateTutorialDefaultDesign
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.strictTutorial. Same steps as darkMode.
     */
    val highRefresh: MutablePreference<Boolean> = run {
        // observeFlagL returns this field.
        val info = defaults.strictTutorial
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * String setting keyed by defaults.unlockTierAttemptedRemix. Same steps as languageCode.
     */
    val userName: MutablePreference<String> = run {
        // observeTextY returns this field.
        val info = defaults.unlockTierAttemptedRemix
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: String -> value }
        val unmap = { value: String -> value }
        val type = PreferenceType.forType(String::class.java)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: String ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.useSystemZoom. Same steps as darkMode.
     */
    val largeText: MutablePreference<Boolean> = run {
        // The useSystemZoom Boolean entry, built with the same read, LiveData and writer steps as
        // darkMode.
        val info = defaults.useSystemZoom
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.powerSaverInfoClosed. Same steps as darkMode.
     */
    val autoUpdate: MutablePreference<Boolean> = run {
        // The powerSaverInfoClosed Boolean entry, built like darkMode.
        val info = defaults.powerSaverInfoClosed
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.enableOppositeRotation. Same steps as darkMode.
     */
    val hapticFeedback: MutablePreference<Boolean> = run {
        // oppositeRotationPref returns this field.
        val info = defaults.enableOppositeRotation
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Long setting keyed by defaults.scheduleWallpaperChangeTime. Same steps as cacheLimitBytes.
     */
    val retentionDays: MutablePreference<Long> = run {
        // observeCountQ returns this field.
        val info = defaults.scheduleWallpaperChangeTime
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Long -> value }
        val unmap = { value: Long -> value }
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Long ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * String setting keyed by defaults.pendingPurchaseOrderId. Same steps as languageCode.
     */
    val lastSeenTag: MutablePreference<String> = run {
        // observeTextLowerC returns this field.
        val info = defaults.pendingPurchaseOrderId
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: String -> value }
        val unmap = { value: String -> value }
        val type = PreferenceType.forType(String::class.java)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: String ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * String setting keyed by defaults.bucketOverride. It is kept as a free string, unlike the enum
     * settings, so any value round-trips without a valueOf check.
     */
    val sortOrder: MutablePreference<String> = run {
        // observeTextZ returns this field.
        val info = defaults.bucketOverride
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: String -> value }
        val unmap = { value: String -> value }
        val type = PreferenceType.forType(String::class.java)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: String ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Long setting keyed by defaults.lastFeatureLevelIncreaseTime. Same steps as cacheLimitBytes.
     */
    val syncIntervalMs: MutablePreference<Long> = run {
        // observeCountX returns this field.
        val info = defaults.lastFeatureLevelIncreaseTime
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Long -> value }
        val unmap = { value: Long -> value }
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Long ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Long setting keyed by defaults.lastAppCloseTime. Same steps as cacheLimitBytes.
     */
    val streamBitrate: MutablePreference<Long> = run {
        // observeCountLowerK returns this field.
        val info = defaults.lastAppCloseTime
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Long -> value }
        val unmap = { value: Long -> value }
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Long ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Long setting keyed by defaults.lastWallpaperUsageTimeFuzzy. Same steps as cacheLimitBytes.
     */
    val cacheTtlMs: MutablePreference<Long> = run {
        // observeCountLowerM returns this field.
        val info = defaults.lastWallpaperUsageTimeFuzzy
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Long -> value }
        val unmap = { value: Long -> value }
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Long ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Long setting keyed by defaults.lastFeatureNotifShownTime. Same steps as cacheLimitBytes.
     */
    val maxFileSize: MutablePreference<Long> = run {
        // observeCountLowerO returns this field.
        val info = defaults.lastFeatureNotifShownTime
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Long -> value }
        val unmap = { value: Long -> value }
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Long ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Long setting keyed by defaults.baseContentTierCount. Same steps as cacheLimitBytes.
     */
    val queueLimit: MutablePreference<Long> = run {
        // observeCountLowerT returns this field; the four tier-count settings below it follow the
        // same Long steps.
        val info = defaults.baseContentTierCount
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Long -> value }
        val unmap = { value: Long -> value }
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Long ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Long setting keyed by defaults.bronzeContentTierCount. Same steps as cacheLimitBytes.
     */
    val pollIntervalMs: MutablePreference<Long> = run {
        // observeCountLowerU returns this field.
        val info = defaults.bronzeContentTierCount
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Long -> value }
        val unmap = { value: Long -> value }
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Long ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Long setting keyed by defaults.silverContentTierCount. Same steps as cacheLimitBytes.
     */
    val uploadQuotaMb: MutablePreference<Long> = run {
        // observeCountLowerX returns this field.
        val info = defaults.silverContentTierCount
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Long -> value }
        val unmap = { value: Long -> value }
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Long ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Long setting keyed by defaults.goldContentTierCount. Same steps as cacheLimitBytes.
     */
    val archiveAfterDays: MutablePreference<Long> = run {
        // observeCountLowerY returns this field.
        val info = defaults.goldContentTierCount
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Long -> value }
        val unmap = { value: Long -> value }
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Long ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Long setting keyed by defaults.diamondContentTierCount. Same steps as cacheLimitBytes.
     */
    val lastBackupTime: MutablePreference<Long> = run {
        // observeCountLowerZ returns this field.
        val info = defaults.diamondContentTierCount
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Long -> value }
        val unmap = { value: Long -> value }
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Long ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * String setting keyed by defaults.displayCutouts. Same steps as languageCode.
     */
    val deviceAlias: MutablePreference<String> = run {
        // The displayCutouts String entry, stored and read back unchanged through identity map and
        // unmap.
        val info = defaults.displayCutouts
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: String -> value }
        val unmap = { value: String -> value }
        val type = PreferenceType.forType(String::class.java)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: String ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * String setting keyed by defaults.dynamicWallpaperId. Same steps as languageCode.
     */
    val serverRegion: MutablePreference<String> = run {
        // The dynamicWallpaperId String entry, with the same identity String path as languageCode.
        val info = defaults.dynamicWallpaperId
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: String -> value }
        val unmap = { value: String -> value }
        val type = PreferenceType.forType(String::class.java)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: String ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * String setting keyed by defaults.lastNotifySydeNexOrderId. It is stored as free text, so nothing here
     * checks that it names a real zone.
     */
    val timezoneId: MutablePreference<String> = run {
        // The writer stores any String it receives under this key, including an empty one.
        val info = defaults.lastNotifySydeNexOrderId
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: String -> value }
        val unmap = { value: String -> value }
        val type = PreferenceType.forType(String::class.java)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: String ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Returns the appInstallVersionCode value that was fixed when this store was built. A later
     * write to that key is not seen until a new store is built.
     */
    override fun getCountP(): Long = maxRefreshMs

    /**
     * Returns the appInstallTime value that was fixed at construction.
     */
    override fun getCountLowerB(): Long = minRefreshMs

    /**
     * Each accessor returns the field built during construction. Repeated calls yield the same
     * object, and no new read or LiveData is made here.
     */
    override fun observeFlagG(): MutablePreference<Boolean> = darkMode

    /**
     * The DetailLevel conversion already happened inside the field, so callers get enum values,
     * and writes through this object are stored as names.
     */
    override fun observeRecordV(): MutablePreference<DetailLevel> = locationState

    /**
     * Returns the RenderMode setting. The CacheType setting has no accessor in this group.
     */
    override fun observeStateLowerG(): MutablePreference<RenderMode> = subscriptionInfo

    override fun observeFlagA(): MutablePreference<Boolean> = notificationsEnabled

    override fun observeFlagB(): MutablePreference<Boolean> = autoSync

    override fun observeFlagF(): MutablePreference<Boolean> = vibrate

    override fun observeFlagJ(): MutablePreference<Boolean> = sound

    /**
     * The Int setting keyed by reviewFeedItemDismissedCount.
     */
    override fun observeLevelS(): MutablePreference<Int> = fontSizeIndex

    override fun observeFlagM(): MutablePreference<Boolean> = wifiOnly

    override fun observeFlagO(): MutablePreference<Boolean> = backgroundPlay

    override fun observeFlagW(): MutablePreference<Boolean> = keepScreenOn

    /**
     * The Long setting keyed by lastNetworkRefreshTime.
     */
    override fun observeCountD(): MutablePreference<Long> = cacheLimitBytes

    override fun observeTextH(): MutablePreference<String> = languageCode

    override fun observeFlagLowerA(): MutablePreference<Boolean> = analytics

    override fun observeTextK(): MutablePreference<String> = themeName

    /**
     * The Double setting keyed by liveWallpaperOffset.
     */
    override fun observeRatioLowerQ(): MutablePreference<Double> = playbackSpeed

    override fun observeFlagLowerI(): MutablePreference<Boolean> = highContrast

    override fun observeFlagLowerJ(): MutablePreference<Boolean> = offlineMode

    override fun observeFlagLowerN(): MutablePreference<Boolean> = debugLogging

    override fun observeFlagLowerW(): MutablePreference<Boolean> = compactLayout

    override fun observeTextU(): MutablePreference<String> = fontFamily

    override fun observeLevelLowerA0(): MutablePreference<Int> = refreshIndex

    override fun observeLevelLowerV(): MutablePreference<Int> = maxRetryCount

    override fun observeFlagLowerY(): MutablePreference<Boolean> = pinEnabled
    /**
     * This and the next two accessors return fields built by storedFlag, so their values are the
     * raw Boolean LiveData with no mapping step.
     */
    override fun autoRemixSwitchDisabled(): MutablePreference<Boolean> = autoRemixSwitchOff
    override fun licenseVerified(): MutablePreference<Boolean> = licenseVerifiedPref
    override fun getThanksShownFlag(): MutablePreference<Boolean> = thanksShownPref

    /**
     * Returns the Set<String> setting created with an unchecked cast above.
     */
    override fun observeNamesLowerZ(): MutablePreference<Set<String>> = recentTags

    override fun observeFlagQ(): MutablePreference<Boolean> = reduceMotion

    override fun observeFlagE(): MutablePreference<Boolean> = autoplay

    /**
     * The Int setting keyed by transitionTime.
     */
    override fun observeCountN(): MutablePreference<Int> = volumeLevel

    override fun observeFlagS(): MutablePreference<Boolean> = showHints

    override fun observeFlagLow(): MutablePreference<Boolean> = rememberLogin

    override fun observeFlagH(): MutablePreference<Boolean> = dataSaver

    override fun observeFlagD(): MutablePreference<Boolean> = nightShift

    override fun observeFlagC(): MutablePreference<Boolean> = syncOnWake

    override fun observeCountE(): MutablePreference<Long> = dailyLimit

    override fun observeFlagP(): MutablePreference<Boolean> = gestureNav

    /**
     * Returns the storedFlag field keyed by randomizeFeedPreviews.
     */
    override fun randomizeFeedPreviewsPref(): MutablePreference<Boolean> = randomFeedPreviews

    override fun observeCountI(): MutablePreference<Long> = analyticsId

    override fun observeFlagT(): MutablePreference<Boolean> = tutorialShown

    override fun observeFlagR(): MutablePreference<Boolean> = betaFeatures

    override fun observeFlagL(): MutablePreference<Boolean> = highRefresh

    /**
     * The String setting keyed by unlockTierAttemptedRemix.
     */
    override fun observeTextY(): MutablePreference<String> = userName

    override fun observeCountQ(): MutablePreference<Long> = retentionDays

    override fun observeTextLowerC(): MutablePreference<String> = lastSeenTag

    override fun observeTextZ(): MutablePreference<String> = sortOrder

    override fun observeCountX(): MutablePreference<Long> = syncIntervalMs

    override fun observeCountLowerK(): MutablePreference<Long> = streamBitrate

    override fun observeCountLowerM(): MutablePreference<Long> = cacheTtlMs

    override fun observeCountLowerO(): MutablePreference<Long> = maxFileSize

    override fun observeCountLowerT(): MutablePreference<Long> = queueLimit

    override fun observeCountLowerU(): MutablePreference<Long> = pollIntervalMs

    override fun observeCountLowerX(): MutablePreference<Long> = uploadQuotaMb

    override fun observeCountLowerY(): MutablePreference<Long> = archiveAfterDays

    /**
     * The last of the Long tier-count accessors, keyed by diamondContentTierCount.
     */
    override fun observeCountLowerZ(): MutablePreference<Long> = lastBackupTime

    // The app shows in the foreground exactly while observeFlagO holds true.
    override fun appInForeground(): MutablePreference<Boolean> = backgroundPlay

    /**
     * Returns hapticFeedback, the setting keyed by enableOppositeRotation.
     */
    override fun oppositeRotationPref(): MutablePreference<Boolean> = hapticFeedback

    /**
     * Shorthand for pelraDexPreferenceManager.bridge. The enum settings use it, while the
     * other settings call bridge directly, which gives the same result.
     */
    fun <T> pelraDex(value: MutablePreference<T>): MutablePreference<T> =
        pelraDexPreferenceManager.bridge(value)
}
