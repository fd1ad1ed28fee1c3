package app.prefs3

import action.prefs.ObservableValueImpl
import android.content.SharedPreferences
import app.bridge.BridgePrefsManager
import app.cachelevel.CacheType
import app.livedata.mapValues
import app.prefs2.MutablePreference
import app.prefs2.PreferenceChangeListener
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
     * Declared before every setting below because Kotlin runs property initializers top to bottom.
     * Each asLiveData call reads this field, so moving it below them would have it read before it
     * is assigned.
     */
    val preferenceAdapter = PreferenceChangeListener(sharedPreferences)

    // Stores the default value on first access so it stays fixed afterwards.
    override val minRefreshMs: Long = run {
        // Runs once while the store is constructed. The result is a plain Long, not an observable,
        // so later changes to the stored entry are not seen until a new SettingsStore is built. It
        // is keyed by defaults.appInstallTime.
        val info = defaults.appInstallTime
        // javaObjectType yields java.lang.Long rather than the primitive long class that
        // Long::class.java gives. The boxed class is what forType is asked for for every numeric
        // and Boolean setting in this file.
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val value: Long
        // Persisting the default when the key is missing makes every later construction take the
        // read branch and get the stored number back, instead of calling defaultValue() again.
        if (!sharedPreferences.contains(info.key)) {
            value = defaults.appInstallTime.defaultValue()
            type.put(sharedPreferences, info.key, value)
        } else {
            value = PreferenceReader.read(info, type, sharedPreferences, info.key)
        }
        value
    }

    /**
     * Same write-default-once pattern as minRefreshMs, keyed by
     * defaults.currentPreviewWallpaperItemId. This value is also fixed for the life of this
     * instance.
     */
    override val maxRefreshMs: Long = run {
        val info = defaults.currentPreviewWallpaperItemId
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val value: Long
        if (!sharedPreferences.contains(info.key)) {
            value = defaults.currentPreviewWallpaperItemId.defaultValue()
            type.put(sharedPreferences, info.key, value)
        } else {
            value = PreferenceReader.read(info, type, sharedPreferences, info.key)
        }
        value
    }

    /**
     * Template for the observable settings. The key and default come from
     * defaults.exposeUpgradeScrollScreen, the live value follows the stored entry, and writes go
     * back to the same SharedPreferences. Every later block of this shape differs only in its
     * defaults entry and its value type.
     */
    override val darkMode: MutablePreference<Boolean> = run {
        val info = defaults.exposeUpgradeScrollScreen
        val prefs: SharedPreferences? = this.sharedPreferences
        // map turns the stored value into the exposed one and unmap reverses it. Both are identity
        // here because the Boolean is stored as a Boolean.
        val map = { value: Boolean -> value }
        val unmap = { value: Boolean -> value }
        // Boolean::class.java would name the primitive boolean class; javaObjectType gives
        // java.lang.Boolean.
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        // The LiveData is built against preferenceAdapter. Each value it carries passes through
        // map before observers see it, so map must accept every value the stored entry can hold.
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        // The starting value is read synchronously so the preference holds a value from
        // construction instead of waiting on the LiveData.
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        // The bridged wrapper, not the ObservableValueImpl, is what this run block returns and
        // what readers of darkMode receive.
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Boolean ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Enum setting keyed by defaults.gestureControls and stored as the constant's name.
     * DetailLevel.valueOf throws IllegalArgumentException for any string that is not an exact
     * constant name. A stored or default string that does not match therefore fails construction
     * of the whole store, and it also fails later inside mapValues when such a string arrives.
     */
    override val locationState: MutablePreference<DetailLevel> = run {
        val info = defaults.gestureControls
        // name and valueOf are exact inverses. Renaming a DetailLevel constant leaves names
        // already stored under the old spelling unreadable.
        val map = { value: String -> DetailLevel.valueOf(value) }
        val unmap = { value: DetailLevel -> value.name }
        val type = PreferenceType.forType(String::class.java)
        val data = info.asLiveData(type, sharedPreferences, preferenceAdapter)
        // This reads with type.get and the default directly, not PreferenceReader.read. As a
        // result, info.defaultValue() must itself be a valid DetailLevel name, or a fresh install
        // throws here.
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
     * Same name-based enum storage as locationState, keyed by defaults.bslaFlag. An unknown stored
     * name, or a default that is not a CacheType name, makes CacheType.valueOf throw during
     * construction.
     */
    override val selectedAccount: MutablePreference<CacheType> = run {
        val info = defaults.bslaFlag
        // Round trip is name to valueOf. For example, a constant stored through unmap comes back
        // as that same constant, while any other string throws.
        val map = { value: String -> CacheType.valueOf(value) }
        val unmap = { value: CacheType -> value.name }
        val type = PreferenceType.forType(String::class.java)
        val data = info.asLiveData(type, sharedPreferences, preferenceAdapter)
        val initial = map(type.get(sharedPreferences, info.key, info.defaultValue()))
        pelraDex(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: CacheType ->
                type.put(sharedPreferences, key, unmap(value))
            }
        )
    }

    /**
     * Same name-based enum storage as locationState, keyed by defaults.maxFeedPreviewRenderMode.
     * An unknown stored name makes RenderMode.valueOf throw during construction.
     */
    override val subscriptionInfo: MutablePreference<RenderMode> = run {
        val info = defaults.maxFeedPreviewRenderMode
        val map = { value: String -> RenderMode.valueOf(value) }
        val unmap = { value: RenderMode -> value.name }
        val type = PreferenceType.forType(String::class.java)
        val data = info.asLiveData(type, sharedPreferences, preferenceAdapter)
        val initial = map(type.get(sharedPreferences, info.key, info.defaultValue()))
        pelraDex(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: RenderMode ->
                type.put(sharedPreferences, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.queueFlag. Same read, publish and write steps as darkMode.
     */
    override val notificationsEnabled: MutablePreference<Boolean> = run {
        val info = defaults.queueFlag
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
     * Boolean setting keyed by defaults.autoSync. Same steps as darkMode.
     */
    override val autoSync: MutablePreference<Boolean> = run {
        val info = defaults.autoSync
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
     * Boolean setting keyed by defaults.vibrate. Same steps as darkMode.
     */
    override val vibrate: MutablePreference<Boolean> = run {
        val info = defaults.vibrate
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
     * Boolean setting keyed by defaults.sound. Same steps as darkMode.
     */
    override val sound: MutablePreference<Boolean> = run {
        val info = defaults.sound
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
     * Int setting keyed by defaults.fontSizeIndex. Int::class.javaObjectType selects
     * java.lang.Integer rather than the primitive int class. Otherwise it follows the same steps
     * as darkMode.
     */
    override val fontSizeIndex: MutablePreference<Int> = run {
        val info = defaults.fontSizeIndex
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
     * Boolean setting keyed by defaults.wifiOnly. Same steps as darkMode.
     */
    override val wifiOnly: MutablePreference<Boolean> = run {
        val info = defaults.wifiOnly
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
     * Boolean setting keyed by defaults.backgroundPlay. Same steps as darkMode.
     */
    override val backgroundPlay: MutablePreference<Boolean> = run {
        val info = defaults.backgroundPlay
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
     * Boolean setting keyed by defaults.keepScreenOn. Same steps as darkMode.
     */
    override val keepScreenOn: MutablePreference<Boolean> = run {
        val info = defaults.keepScreenOn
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
     * Long setting keyed by defaults.minFeedPreviewMaxBitrate, so it shares that entry's key and
     * default. Same steps as darkMode.
     */
    override val cacheLimitBytes: MutablePreference<Long> = run {
        val info = defaults.minFeedPreviewMaxBitrate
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
     * String setting keyed by defaults.autoMuteOnPowerSave. String::class.java is already
     * java.lang.String, so no javaObjectType is needed. Otherwise it follows the same steps as
     * darkMode.
     */
    override val languageCode: MutablePreference<String> = run {
        val info = defaults.autoMuteOnPowerSave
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
     * Boolean setting keyed by defaults.analytics. Same steps as darkMode.
     */
    override val analytics: MutablePreference<Boolean> = run {
        val info = defaults.analytics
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
     * String setting keyed by defaults.maxFeedPreviewLowBitrate, so it shares that entry's key and
     * default. Same steps as darkMode.
     */
    override val themeName: MutablePreference<String> = run {
        val info = defaults.maxFeedPreviewLowBitrate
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
     * Double setting keyed by defaults.enableReactivePreviewOnBacgkroundPause.
     * Double::class.javaObjectType selects java.lang.Double for forType. Otherwise it follows the
     * same steps as darkMode.
     */
    override val playbackSpeed: MutablePreference<Double> = run {
        val info = defaults.enableReactivePreviewOnBacgkroundPause
        val prefs: SharedPreferences? = this.sharedPreferences
        val map = { value: Double -> value }
        val unmap = { value: Double -> value }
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
     * Boolean setting keyed by defaults.highContrast. Same steps as darkMode.
     */
    override val highContrast: MutablePreference<Boolean> = run {
        val info = defaults.highContrast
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
     * Boolean setting keyed by defaults.offlineMode. Same steps as darkMode.
     */
    override val offlineMode: MutablePreference<Boolean> = run {
        val info = defaults.offlineMode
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
     * Boolean setting keyed by defaults.debugLogging. Same steps as darkMode.
     */
    override val debugLogging: MutablePreference<Boolean> = run {
        val info = defaults.debugLogging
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
     * Boolean setting keyed by defaults.compactLayout. Same steps as darkMode.
     */
    override val compactLayout: MutablePreference<Boolean> = run {
        val info = defaults.compactLayout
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
     * String setting keyed by defaults.fontFamily. Same steps as darkMode.
     */
    override val fontFamily: MutablePreference<String> = run {
        val info = defaults.fontFamily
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
     * Int setting keyed by defaults.refreshIndex. Same steps as fontSizeIndex.
     */
    override val refreshIndex: MutablePreference<Int> = run {
        val info = defaults.refreshIndex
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
     * Int setting keyed by defaults.maxRetryCount. Same steps as fontSizeIndex.
     */
    override val maxRetryCount: MutablePreference<Int> = run {
        val info = defaults.maxRetryCount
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
     * Boolean setting keyed by defaults.pinEnabled. Same steps as darkMode.
     */
    override val pinEnabled: MutablePreference<Boolean> = run {
        val info = defaults.pinEnabled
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
     * Set<String> setting keyed by defaults.recentTags. forType is given the raw Set class, so
     * this lookup does not distinguish element types.
     */
    override val recentTags: MutablePreference<Set<String>> = run {
        val info = defaults.recentTags
        val prefs: SharedPreferences? = this.sharedPreferences
        // map and unmap return the same Set reference they receive, so no copy is made in this
        // block. A caller that mutates the set it passed in still shares it with whatever the
        // writer stored.
        val map = { value: Set<String> -> value }
        val unmap = { value: Set<String> -> value }
        val type = PreferenceType.forType(Set::class.java)
        val data = info.asLiveData(type, prefs, this.preferenceAdapter)
        val raw = if (prefs != null) PreferenceReader.read(info, type, prefs, info.key) else info.defaultValue()
        val initial = map(raw)
        pelraDexPreferenceManager.bridge(
            ObservableValueImpl(info.key, data.mapValues(map), initial) { key: String, value: Set<String> ->
                if (prefs != null) type.put(prefs, key, unmap(value))
            }
        )
    }

    /**
     * Boolean setting keyed by defaults.reduceMotion. Same steps as darkMode.
     */
    override val reduceMotion: MutablePreference<Boolean> = run {
        val info = defaults.reduceMotion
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
     * Boolean setting keyed by defaults.autoplay. Same steps as darkMode.
     */
    override val autoplay: MutablePreference<Boolean> = run {
        val info = defaults.autoplay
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
     * Int setting keyed by defaults.volumeLevel. No range is enforced here, so any Int the writer
     * receives is stored as given.
     */
    override val volumeLevel: MutablePreference<Int> = run {
        val info = defaults.volumeLevel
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
     * Boolean setting keyed by defaults.showHints. Same steps as darkMode.
     */
    override val showHints: MutablePreference<Boolean> = run {
        val info = defaults.showHints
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
     * Boolean setting keyed by defaults.tutorialShown. Same steps as darkMode.
     */
    override val tutorialShown: MutablePreference<Boolean> = run {
        val info = defaults.tutorialShown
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
     * Boolean setting keyed by defaults.dataSaver. Same steps as darkMode.
     */
    override val dataSaver: MutablePreference<Boolean> = run {
        val info = defaults.dataSaver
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
     * Boolean setting keyed by defaults.nightShift. Same steps as darkMode.
     */
    override val nightShift: MutablePreference<Boolean> = run {
        val info = defaults.nightShift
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
     * Boolean setting keyed by defaults.syncOnWake. Same steps as darkMode.
     */
    override val syncOnWake: MutablePreference<Boolean> = run {
        val info = defaults.syncOnWake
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
     * Long setting keyed by defaults.dailyLimit. No bounds are checked here, so zero or negative
     * values are stored as given.
     */
    override val dailyLimit: MutablePreference<Long> = run {
        val info = defaults.dailyLimit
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
     * Int setting keyed by defaults.pageSize. No bounds are checked here, so zero or negative
     * values are stored as given.
     */
    override val pageSize: MutablePreference<Int> = run {
        val info = defaults.pageSize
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
     * Boolean setting keyed by defaults.gestureNav. Same steps as darkMode.
     */
    override val gestureNav: MutablePreference<Boolean> = run {
        val info = defaults.gestureNav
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
     * Long setting keyed by defaults.analyticsId. Same steps as cacheLimitBytes.
     */
    override val analyticsId: MutablePreference<Long> = run {
        val info = defaults.analyticsId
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
     * Boolean setting keyed by defaults.rememberLogin. Same steps as darkMode.
     */
    override val rememberLogin: MutablePreference<Boolean> = run {
        val info = defaults.rememberLogin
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
     * Boolean setting keyed by defaults.betaFeatures. Same steps as darkMode.
     */
    override val betaFeatures: MutablePreference<Boolean> = run {
        val info = defaults.betaFeatures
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
     * Boolean setting keyed by defaults.highRefresh. Same steps as darkMode.
     */
    override val highRefresh: MutablePreference<Boolean> = run {
        val info = defaults.highRefresh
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
     * String setting keyed by defaults.userName. Same steps as languageCode.
     */
    override val userName: MutablePreference<String> = run {
        val info = defaults.userName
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
     * Boolean setting keyed by defaults.largeText. Same steps as darkMode.
     */
    override val largeText: MutablePreference<Boolean> = run {
        val info = defaults.largeText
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
     * Boolean setting keyed by defaults.autoUpdate. Same steps as darkMode.
     */
    override val autoUpdate: MutablePreference<Boolean> = run {
        val info = defaults.autoUpdate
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
     * Boolean setting keyed by defaults.hapticFeedback. Same steps as darkMode.
     */
    override val hapticFeedback: MutablePreference<Boolean> = run {
        val info = defaults.hapticFeedback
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
     * Long setting keyed by defaults.retentionDays. Same steps as cacheLimitBytes.
     */
    override val retentionDays: MutablePreference<Long> = run {
        val info = defaults.retentionDays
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
     * String setting keyed by defaults.lastSeenTag. Same steps as languageCode.
     */
    override val lastSeenTag: MutablePreference<String> = run {
        val info = defaults.lastSeenTag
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
     * String setting keyed by defaults.sortOrder. It is kept as a free string, unlike the enum
     * settings, so any value round-trips without a valueOf check.
     */
    override val sortOrder: MutablePreference<String> = run {
        val info = defaults.sortOrder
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
     * Long setting keyed by defaults.syncIntervalMs. Same steps as cacheLimitBytes.
     */
    override val syncIntervalMs: MutablePreference<Long> = run {
        val info = defaults.syncIntervalMs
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
     * Long setting keyed by defaults.streamBitrate. Same steps as cacheLimitBytes.
     */
    override val streamBitrate: MutablePreference<Long> = run {
        val info = defaults.streamBitrate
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
     * Long setting keyed by defaults.cacheTtlMs. Same steps as cacheLimitBytes.
     */
    override val cacheTtlMs: MutablePreference<Long> = run {
        val info = defaults.cacheTtlMs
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
     * Long setting keyed by defaults.maxFileSize. Same steps as cacheLimitBytes.
     */
    override val maxFileSize: MutablePreference<Long> = run {
        val info = defaults.maxFileSize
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
     * Long setting keyed by defaults.queueLimit. Same steps as cacheLimitBytes.
     */
    override val queueLimit: MutablePreference<Long> = run {
        val info = defaults.queueLimit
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
     * Long setting keyed by defaults.pollIntervalMs. Same steps as cacheLimitBytes.
     */
    override val pollIntervalMs: MutablePreference<Long> = run {
        val info = defaults.pollIntervalMs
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
     * Long setting keyed by defaults.uploadQuotaMb. Same steps as cacheLimitBytes.
     */
    override val uploadQuotaMb: MutablePreference<Long> = run {
        val info = defaults.uploadQuotaMb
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
     * Long setting keyed by defaults.archiveAfterDays. Same steps as cacheLimitBytes.
     */
    override val archiveAfterDays: MutablePreference<Long> = run {
        val info = defaults.archiveAfterDays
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
     * Long setting keyed by defaults.lastBackupTime. Same steps as cacheLimitBytes.
     */
    override val lastBackupTime: MutablePreference<Long> = run {
        val info = defaults.lastBackupTime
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
     * String setting keyed by defaults.deviceAlias. Same steps as languageCode.
     */
    override val deviceAlias: MutablePreference<String> = run {
        val info = defaults.deviceAlias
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
     * String setting keyed by defaults.serverRegion. Same steps as languageCode.
     */
    override val serverRegion: MutablePreference<String> = run {
        val info = defaults.serverRegion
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
     * String setting keyed by defaults.timezoneId. It is stored as free text, so nothing here
     * checks that it names a real zone.
     */
    override val timezoneId: MutablePreference<String> = run {
        val info = defaults.timezoneId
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
     * Shorthand for pelraDexPreferenceManager.bridge. The enum settings use it, while the
     * other settings call bridge directly, which gives the same result.
     */
    fun <T> pelraDex(value: MutablePreference<T>): MutablePreference<T> =
        pelraDexPreferenceManager.bridge(value)
}
