/*
 * Builds every app setting as an observable, writable preference backed by one SharedPreferences
 * instance, with keys and defaults taken from an AppPreferences object. Each setting goes through
 * the same steps during construction. The code picks its descriptor and swaps in the stored value
 * when the key already exists. It then turns the raw preference into LiveData through the shared
 * PreferenceChangeListener and maps that through a per-setting reader. The result is paired with a
 * writer-based updater in an ObservableValueImpl and handed to BridgePrefsManager.wrap. Property
 * initializers run top to bottom, so cachedPreferences and the constructor properties must exist
 * before the first setting block, and two plain Long values are seeded into storage once if
 * absent.
 */
package app.prefs4

import android.content.SharedPreferences
import app.animation.AnimationStateController
import app.bridge.BridgePrefsManager
import app.prefs.live.ViewAnimations
import app.prefs2.MutablePreference
import app.prefs2.PreferenceChangeListener
import app.prefs2.PreferenceType
import app.prefs2.asLiveData
import app.prefs3.AppPreferences
import render.RenderMode
import app.settings3.PreferenceWriter
import app.time.TimestampSource

/**
 * Implements SettingsFlows, and every public MutablePreference it exposes comes out of
 * bridgePreferenceManager.wrap, so callers get the wrapped form and not the raw
 * ObservableValueImpl. deviceSharedPreferences, bridgePreferenceManager and
 * animationStateController are kept as properties. defaults and timeRepository are plain
 * constructor parameters, visible only to the initializers and the init block below.
 */
class SettingsStore(
    defaults: AppPreferences,
    val deviceSharedPreferences: SharedPreferences,
    timeRepository: TimestampSource,
    private val bridgePreferenceManager: BridgePrefsManager,
    private val animationStateController: xk.a_2<AnimationStateController>,
) : SettingsFlows {

    /**
     * One listener instance is shared by every asLiveData call in this class, so all settings
     * observe the same SharedPreferences through one object. Its position matters: Kotlin runs
     * property initializers in textual order, and a setting block placed above this line would
     * read it as null while the store is being built.
     */
    val cachedPreferences = PreferenceChangeListener(deviceSharedPreferences)

    /**
     * A fixed Long, not a MutablePreference, taken once at construction from the appInstallTime
     * descriptor. If the key is absent, the default is written to storage and returned, so the
     * next SettingsStore built over the same preferences takes the read branch instead. Later
     * changes to the stored key are not reflected in this value.
     */
    override val timeoutMillis: Long = run {
            val info = defaults.appInstallTime
            // javaObjectType yields java.lang.Long rather than the primitive long class, and that
            // boxed class is what forType receives for every Long setting in this class.
            val type = PreferenceType.forType(Long::class.javaObjectType)
            if (!deviceSharedPreferences.contains(info.key)) {
                // Going through Number accepts any numeric box from the default supplier: an Int
                // default of 5000, for example, becomes 5000L here instead of failing a direct
                // cast to Long.
                val default = (defaults.appInstallTime.defaultValue.invoke() as Number).toLong()
                // Seeding happens only on this branch, when contains returned false, and it is the
                // only place outside the setters where this class writes a value during
                // construction.
                type.write(deviceSharedPreferences, info.key, default)
                default
            } else {
                (PreferenceReader.readPreference(info, type, deviceSharedPreferences, info.key) as Number).toLong()
            }
        }

    /**
     * Same seed-or-read sequence as timeoutMillis, driven by the retryMillis descriptor; the
     * result stays fixed for the lifetime of this instance.
     */
    override val retryMillis: Long = run {
            val info = defaults.retryMillis
            val type = PreferenceType.forType(Long::class.javaObjectType)
            if (!deviceSharedPreferences.contains(info.key)) {
                // Number.toLong also truncates a floating default toward zero, so a Double default
                // of 2.9 would be stored and returned as 2.
                val default = (defaults.retryMillis.defaultValue.invoke() as Number).toLong()
                type.write(deviceSharedPreferences, info.key, default)
                default
            } else {
                (PreferenceReader.readPreference(info, type, deviceSharedPreferences, info.key) as Number).toLong()
            }
        }

    /**
     * Init blocks run interleaved with property initializers in source order, so this read happens
     * after both Long values are seeded and before the first setting block below.
     */
    init {
        // Read once during construction; the value itself is not used.
        timeRepository.startMillis
    }

    /**
     * Unwrapped observable for primaryEnabled. It is kept in its own field, declared just above
     * the public property, because the public initializer reads it and would see null if the two
     * were swapped.
     */
    private val description = defaults.primaryEnabled.let { initial ->
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        // With no stored key the descriptor is used unchanged and nothing is written, unlike
        // timeoutMillis. With a stored key a new PreferenceInfo is built from the same key and the
        // value PreferenceReader reads back, so the later steps in this block see the stored value
        // in the descriptor's place.
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            // The reader maps every raw value coming out of the LiveData; the writer is handed to
            // the updater and handles values on their way back into storage.
            val reader = PrimaryEnabledReader
            val writer = PrimaryEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            // Null is passed as lifecycleOwner and the shared cachedPreferences as change
            // listener; every setting in this class passes the same two arguments.
            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // The cast throws ClassCastException if the descriptor's supplier yields anything
            // other than a Boolean, and because this runs in a property initializer the whole
            // SettingsStore constructor fails with it.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            // The reader's result is discarded. The observable below receives the raw default,
            // while values arriving through the LiveData do pass through the reader.
            reader(default)
            val key = it.key
            // Reads go through the reader-mapped LiveData and writes through the
            // PreferenceUpdater, which holds the writer and the same raw liveData, so both sides
            // work on one underlying LiveData instance.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 15))
        }
    }
    /**
     * Not an override, so it is reachable through the SettingsStore type but not through
     * SettingsFlows. Passing this mid-construction works here because wrapWithBridge only touches
     * bridgePreferenceManager, a constructor property assigned before any body initializer runs.
     */
    val primaryEnabled: MutablePreference<Boolean> = wrapWithBridge(
        this,
        description
    )

    /**
     * Unwrapped observable for secondaryEnabled, assembled the same way as primaryEnabled's but
     * with the SecondaryEnabled reader and writer.
     */
    private val status = defaults.secondaryEnabled.let { initial ->
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        // Example: if the key holds false while the built-in default is true, the else branch runs
        // and the rebuilt descriptor carries false; with no stored key the block keeps the
        // descriptor and its true default.
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = SecondaryEnabledReader
            val writer = SecondaryEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            reader(default)
            val key = it.key
            // Same PreferenceUpdater class as primaryEnabled. Other settings in this class use
            // PreferenceWriter or PrefLiveDataSetter, which are distinct classes, and
            // PrefLiveDataSetter takes no trailing integer.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 26))
        }
    }
    /**
     * SettingsFlows override; callers see only the wrapped form, while the private status field
     * keeps the unwrapped observable.
     */
    override val secondaryEnabled: MutablePreference<Boolean> = wrapWithBridge(
        this,
        status
    )

    /**
     * Unwrapped observable for tertiaryEnabled, built from the TertiaryEnabled reader and writer.
     */
    private val state = defaults.tertiaryEnabled.let { initial ->
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = TertiaryEnabledReader
            val writer = TertiaryEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            // As in the other Boolean blocks, this reader call has no effect on what is stored or
            // exposed because its return value is dropped.
            reader(default)
            val key = it.key
            // The updater here is PreferenceWriter from app.settings3, not PreferenceUpdater; it
            // takes the same argument shape of null, liveType, writer, liveData and an integer.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 25))
        }
    }
    /**
     * Wrapped the same way as the other Boolean settings; the value observers receive is the
     * reader-mapped one.
     */
    override val tertiaryEnabled: MutablePreference<Boolean> = wrapWithBridge(
        this,
        state
    )

    /**
     * Unwrapped observable for observedState. The setting is stored as a String and exposed as
     * RenderMode, so the block converts in both directions.
     */
    private val isActive = defaults.maxFeedPreviewRenderMode.let { initial ->
        val type = PreferenceType.forType(String::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            // StringToEnumFunction and EnumToNameFunction convert between the stored String and
            // RenderMode, taking the place of the per-setting reader and writer objects used
            // elsewhere.
            val reader = StringToEnumFunction
            val writer = EnumToNameFunction
            val liveType = PreferenceType.forType(String::class.javaObjectType)
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )
            // The descriptor's default supplier must yield a String; anything else throws
            // ClassCastException during construction.
            val defaultString = it.defaultValue.invoke() as String
            // Unlike every other block, the reader's output is kept and becomes the observable's
            // default, so the default is a RenderMode and not the stored String.
            val default = reader(defaultString)
            val key = it.key
            // PrefLiveDataSetter is built without a trailing integer. Writes pass through
            // EnumToNameFunction before reaching liveData, so storage keeps the String form that
            // liveType expects.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PrefLiveDataSetter(null, liveType, writer, liveData))
        }
    }
    /**
     * Uses the member wrapObservable rather than the companion wrapWithBridge; both delegate to
     * bridgePreferenceManager.wrap, so the result is the same kind of wrapper.
     */
    override val observedState: MutablePreference<RenderMode> = wrapObservable(
        isActive
    )

    /**
     * Unwrapped observable for statusEnabled, built from the StatusEnabled reader and writer.
     */
    private val isEnabled = defaults.statusEnabled.let { initial ->
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = StatusEnabledReader
            val writer = StatusEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // The unchecked-cast suppression sits on a plain `as Boolean`, which is still checked
            // at runtime and throws on a mismatched default.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            reader(default)
            val key = it.key
            // The integer handed to PreferenceWriter is passed through unchanged; nothing in this
            // class reads it back.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 26))
        }
    }
    /**
     * The public property reads isEnabled, so that field must stay above this line for its
     * initializer to be non-null.
     */
    override val statusEnabled: MutablePreference<Boolean> = wrapWithBridge(
        this,
        isEnabled
    )

    /**
     * Unwrapped observable for soundEnabled, built from defaults.soundEnabled and the SoundEnabled
     * reader and writer.
     */
    private val isLocationEnabled = defaults.soundEnabled.let { initial ->
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        // The contains check only chooses which descriptor to use. An absent key stays absent
        // after this block, because no default is written here.
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = SoundEnabledReader
            val writer = SoundEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            reader(default)
            val key = it.key
            // PreferenceWriter again; the updater class alternates between blocks and is chosen
            // per setting.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 27))
        }
    }
    /**
     * Wrapped through the companion with the store under construction as source.
     */
    override val soundEnabled: MutablePreference<Boolean> = wrapWithBridge(
        this,
        isLocationEnabled
    )

    /**
     * Unwrapped observable for scaleFactor, the only Double setting in this class.
     */
    private val showDefinition = defaults.scaleFactor.let { initial ->
        val type = PreferenceType.forType(Double::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = ScaleFactorReader
            val writer = ScaleFactorWriter
            val liveType = PreferenceType.forType(Double::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // `as Double` does not convert between numeric boxes: a default supplier yielding the
            // Float 1.5f or the Integer 1 throws here, unlike the Number.toLong path used for
            // timeoutMillis.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Double
            reader(default)
            val key = it.key
            // Writes go through ScaleFactorWriter before reaching the shared liveData held by the
            // PreferenceWriter.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 28))
        }
    }
    /**
     * SettingsFlows override for the Double setting; its observers receive ScaleFactorReader's
     * output.
     */
    override val scaleFactor: MutablePreference<Double> = wrapWithBridge(
        this,
        showDefinition
    )

    /**
     * Unwrapped observable for displayMode, an Int setting.
     */
    private val visibleEntryName = defaults.displayMode.let { initial ->
        val type = PreferenceType.forType(Int::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = DisplayModeReader
            val writer = DisplayModeWriter
            val liveType = PreferenceType.forType(Int::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // The cast is direct, so a Long default such as 3L throws instead of narrowing to 3.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Int
            reader(default)
            val key = it.key
            // Same observable shape as the Boolean blocks: key, mapped LiveData, raw default and a
            // writer-backed updater.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 29))
        }
    }
    /**
     * The public property is declared immediately after its backing field so the field is already
     * set when wrap runs.
     */
    override val displayMode: MutablePreference<Int> = wrapWithBridge(
        this,
        visibleEntryName
    )

    /**
     * Unwrapped observable for refreshLevel, an Int setting read and written through the
     * RefreshLevel reader and writer.
     */
    private val isCachedDataEnabled = defaults.refreshLevel.let { initial ->
        val type = PreferenceType.forType(Int::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = RefreshLevelReader
            val writer = RefreshLevelWriter
            val liveType = PreferenceType.forType(Int::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // An Int default is required here as well; the reader call two lines down receives it
            // but its result goes unused.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Int
            reader(default)
            val key = it.key
            // PreferenceUpdater with its own integer argument; the value is not interpreted
            // anywhere in this class.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 0))
        }
    }
    override val refreshLevel: MutablePreference<Int> = wrapWithBridge(
        this,
        isCachedDataEnabled
    )

    /**
     * Unwrapped observable for vibrationEnabled.
     */
    private val isCriticalState = defaults.vibrationEnabled.let { initial ->
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        // Example: a fresh install has no key, so the descriptor is used as is; once any writer
        // has stored a value, later constructions take the else branch and start from that stored
        // value.
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = VibrationEnabledReader
            val writer = VibrationEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            reader(default)
            val key = it.key
            // Reads and writes share one liveData, so a value written through this updater is what
            // the mapped LiveData later delivers after VibrationEnabledReader.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 1))
        }
    }
    override val vibrationEnabled: MutablePreference<Boolean> = wrapWithBridge(
        this,
        isCriticalState
    )

    /**
     * Unwrapped observable for userLabel, a String setting.
     */
    private val displayName = defaults.userLabel.let { initial ->
        val type = PreferenceType.forType(String::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = UserLabelReader
            val writer = UserLabelWriter
            val liveType = PreferenceType.forType(String::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // A null default would also fail this cast, since `as String` rejects null for a
            // non-nullable target.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as String
            reader(default)
            val key = it.key
            // UserLabelWriter shapes values before storage and UserLabelReader shapes them on the
            // way out; both operate on the String liveType.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 2))
        }
    }
    /**
     * SettingsFlows override exposing the String label.
     */
    override val userLabel: MutablePreference<String> = wrapWithBridge(
        this,
        displayName
    )

    /**
     * Unwrapped observable for sessionTimeout, a Long setting that can change at runtime, unlike
     * the fixed timeoutMillis value above.
     */
    private val selectionAllowed = defaults.sessionTimeout.let { initial ->
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = SessionTimeoutReader
            val writer = SessionTimeoutWriter
            val liveType = PreferenceType.forType(Long::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // Requires a Long from the default supplier: an Int of 30000 would throw here, while
            // the timeoutMillis path would have accepted it as 30000L.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Long
            reader(default)
            val key = it.key
            // The observable and its PreferenceUpdater both target the sessionTimeout key carried
            // by the descriptor.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 3))
        }
    }
    override val sessionTimeout: MutablePreference<Long> = wrapWithBridge(
        this,
        selectionAllowed
    )

    /**
     * Unwrapped observable for regionCode, built from defaults.regionCode with the RegionCode
     * reader and writer.
     */
    private val isAccessEnabled = defaults.regionCode.let { initial ->
        val type = PreferenceType.forType(String::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = RegionCodeReader
            val writer = RegionCodeWriter
            val liveType = PreferenceType.forType(String::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // The String default is cast before any reader runs, so a mismatched default fails
            // before the LiveData is mapped.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as String
            reader(default)
            val key = it.key
            // Writes made through this updater reach the same SharedPreferences that all other
            // settings share.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 4))
        }
    }
    override val regionCode: MutablePreference<String> = wrapWithBridge(
        this,
        isAccessEnabled
    )

    /**
     * Unwrapped observable for notificationsEnabled.
     */
    private val isNotificationEnabled = defaults.notificationsEnabled.let { initial ->
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = NotificationsEnabledReader
            val writer = NotificationsEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            reader(default)
            val key = it.key
            // Standard observable assembly for a Boolean with PreferenceUpdater.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 5))
        }
    }
    /**
     * SettingsFlows override; observers get NotificationsEnabledReader's output.
     */
    override val notificationsEnabled: MutablePreference<Boolean> = wrapWithBridge(
        this,
        isNotificationEnabled
    )

    /**
     * Unwrapped observable for analyticsEnabled, from defaults.analyticsEnabled.
     */
    private val hasCustomThumbnail = defaults.analyticsEnabled.let { initial ->
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = AnalyticsEnabledReader
            val writer = AnalyticsEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            reader(default)
            val key = it.key
            // Writes pass through AnalyticsEnabledWriter and then into the shared liveData held by
            // the updater.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 6))
        }
    }
    /**
     * Wrapped through the companion like the other Boolean settings.
     */
    override val analyticsEnabled: MutablePreference<Boolean> = wrapWithBridge(
        this,
        hasCustomThumbnail
    )

    /**
     * Unwrapped observable for blockedNames, the only set-valued setting.
     */
    private val isCallBlocked = defaults.blockedNames.let { initial ->
        val type = PreferenceType.forType(Set::class.java)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = BlockedNamesReader
            val writer = BlockedNamesWriter
            val liveType = PreferenceType.forType(Set::class.java)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // This cast is genuinely unchecked: only the Set itself is verified at runtime, so a
            // set holding non-String elements passes here and fails later, when an element is used
            // as a String.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Set<String>
            reader(default)
            val key = it.key
            // The same raw Set liveType is shared by the LiveData and the updater, so writes and
            // reads agree on the storage type.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 7))
        }
    }
    /**
     * Exposed as Set<String>; each value observers receive has been through BlockedNamesReader.
     */
    override val blockedNames: MutablePreference<Set<String>> = wrapWithBridge(
        this,
        isCallBlocked
    )

    /**
     * Unwrapped observable for autoSyncEnabled.
     */
    private val shouldSync = defaults.autoSyncEnabled.let { initial ->
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = AutoSyncEnabledReader
            val writer = AutoSyncEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            reader(default)
            val key = it.key
            // PreferenceUpdater holds AutoSyncEnabledWriter and the same liveData the reader maps.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 8))
        }
    }
    /**
     * SettingsFlows override; the private shouldSync field keeps the unwrapped observable.
     */
    override val autoSyncEnabled: MutablePreference<Boolean> = wrapWithBridge(
        this,
        shouldSync
    )

    /**
     * Unwrapped observable for maxRetries, an Int setting.
     */
    private val imageWidth = defaults.maxRetries.let { initial ->
        val type = PreferenceType.forType(Int::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = MaxRetriesReader
            val writer = MaxRetriesWriter
            val liveType = PreferenceType.forType(Int::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // An Int default is required; Long or Double defaults throw ClassCastException here.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Int
            reader(default)
            val key = it.key
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 9))
        }
    }
    /**
     * Not an override, so SettingsFlows callers cannot reach it; code needs the SettingsStore type
     * itself.
     */
    val maxRetries: MutablePreference<Int> = wrapWithBridge(
        this,
        imageWidth
    )

    /**
     * Built and wrapped in one chain instead of through a private backing field, so the unwrapped
     * observable is not kept anywhere in this class.
     */
    override val darkModeEnabled: MutablePreference<Boolean> = defaults.darkModeEnabled.let { initial ->
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = DarkModeEnabledReader
            val writer = DarkModeEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            reader(default)
            val key = it.key
            // Same assembly as the blocks above; the result goes straight into the trailing let.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 10))
        }
    }
    .let {
            // `this` still refers to the SettingsStore here, because let passes its receiver as it
            // and does not rebind this.
            wrapWithBridge(
                this,
                it
            )
        }

    /**
     * Same steps again, written as run followed by let; the descriptor comes from
     * defaults.cacheSize.
     */
    override val cacheSize: MutablePreference<Long> = run {
        val initial = defaults.cacheSize
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = CacheSizeReader
            val writer = CacheSizeWriter
            val liveType = PreferenceType.forType(Long::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // A Long default is required; an Int size default would throw instead of widening.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Long
            reader(default)
            val key = it.key
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 11))
        }
    }.let {
        // The let receives the finished ObservableValueImpl and returns the wrapped preference,
        // which becomes the property's value.
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Reads and writes the reviewFeedItemDismissedCount descriptor's key and default, exposed
     * under the pageLimit name.
     */
    override val pageLimit: MutablePreference<Int> = run {
        val initial = defaults.reviewFeedItemDismissedCount
        val type = PreferenceType.forType(Int::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = PageLimitReader
            val writer = PageLimitWriter
            val liveType = PreferenceType.forType(Int::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // Int cast on the descriptor's default, checked at runtime during construction.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Int
            reader(default)
            val key = it.key
            // PageLimitReader and PageLimitWriter operate on that descriptor's stored Int values.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 12))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Runtime-changeable Long backed by defaults.lastSyncTime.
     */
    override val lastSyncTime: MutablePreference<Long> = run {
        val initial = defaults.lastSyncTime
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = LastSyncTimeReader
            val writer = LastSyncTimeWriter
            val liveType = PreferenceType.forType(Long::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // The stored value, when present, replaces the default before this cast, so a stored
            // Long is what lands here.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Long
            reader(default)
            val key = it.key
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 13))
        }
    }.let {
        // Wrapped with the store under construction as source.
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Boolean setting backed by defaults.hapticsEnabled.
     */
    override val hapticsEnabled: MutablePreference<Boolean> = run {
        val initial = defaults.hapticsEnabled
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = HapticsEnabledReader
            val writer = HapticsEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            reader(default)
            val key = it.key
            // PreferenceUpdater with HapticsEnabledWriter and the shared liveData.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 14))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Boolean setting backed by defaults.locationEnabled.
     */
    override val locationEnabled: MutablePreference<Boolean> = run {
        val initial = defaults.locationEnabled
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = LocationEnabledReader
            val writer = LocationEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            reader(default)
            val key = it.key
            // Standard PreferenceUpdater assembly; reads come through LocationEnabledReader.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 16))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * String setting backed by defaults.languageTag.
     */
    override val languageTag: MutablePreference<String> = run {
        val initial = defaults.languageTag
        val type = PreferenceType.forType(String::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = LanguageTagReader
            val writer = LanguageTagWriter
            val liveType = PreferenceType.forType(String::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // The String cast rejects both non-String and null defaults at construction time.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as String
            reader(default)
            val key = it.key
            // Values reach observers only after LanguageTagReader, and storage only after
            // LanguageTagWriter.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 17))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Boolean setting backed by defaults.compactLayoutEnabled.
     */
    override val compactLayoutEnabled: MutablePreference<Boolean> = run {
        val initial = defaults.compactLayoutEnabled
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = CompactLayoutEnabledReader
            val writer = CompactLayoutEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            reader(default)
            val key = it.key
            // Standard assembly with PreferenceUpdater and CompactLayoutEnabledWriter.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 18))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Boolean setting backed by defaults.animationsEnabled; it is a stored preference, separate
     * from animationStateActive below.
     */
    override val animationsEnabled: MutablePreference<Boolean> = run {
        val initial = defaults.animationsEnabled
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = AnimationsEnabledReader
            val writer = AnimationsEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            reader(default)
            val key = it.key
            // Writes go through AnimationsEnabledWriter into the shared liveData.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 19))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Computed on every read: get() is called on animationStateController each time and isActive
     * is asked anew, so nothing is cached. The value does not depend on the animationsEnabled
     * preference.
     */
    override val animationStateActive: Boolean
        get() = animationStateController.get().isActive()

    /**
     * Boolean setting backed by defaults.previewEnabled.
     */
    override val previewEnabled: MutablePreference<Boolean> = run {
        val initial = defaults.previewEnabled
        val type = PreferenceType.forType(Boolean::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = PreviewEnabledReader
            val writer = PreviewEnabledWriter
            val liveType = PreferenceType.forType(Boolean::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Boolean
            reader(default)
            val key = it.key
            // Standard assembly; observers get PreviewEnabledReader's output.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 20))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Long setting backed by defaults.downloadLimit; not an override, so only the SettingsStore
     * type exposes it.
     */
    val downloadLimit: MutablePreference<Long> = run {
        val initial = defaults.downloadLimit
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = DownloadLimitReader
            val writer = DownloadLimitWriter
            val liveType = PreferenceType.forType(Long::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // Requires a Long default; an Int limit throws here.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Long
            reader(default)
            val key = it.key
            // Writes pass through DownloadLimitWriter before the shared liveData.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 21))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * String setting backed by defaults.themeName.
     */
    override val themeName: MutablePreference<String> = run {
        val initial = defaults.themeName
        val type = PreferenceType.forType(String::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = ThemeNameReader
            val writer = ThemeNameWriter
            val liveType = PreferenceType.forType(String::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as String
            reader(default)
            val key = it.key
            // ThemeNameReader shapes outgoing values and ThemeNameWriter incoming ones.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 22))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * String setting backed by defaults.fontName.
     */
    override val fontName: MutablePreference<String> = run {
        val initial = defaults.fontName
        val type = PreferenceType.forType(String::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = FontNameReader
            val writer = FontNameWriter
            val liveType = PreferenceType.forType(String::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // String cast checked at construction; a mismatch fails the whole store.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as String
            reader(default)
            val key = it.key
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 23))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Long setting backed by defaults.uploadLimit; like downloadLimit, it is not part of
     * SettingsFlows.
     */
    val uploadLimit: MutablePreference<Long> = run {
        val initial = defaults.uploadLimit
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = UploadLimitReader
            val writer = UploadLimitWriter
            val liveType = PreferenceType.forType(Long::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Long
            reader(default)
            val key = it.key
            // Writes go through UploadLimitWriter into the shared liveData.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 24))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Long setting backed by defaults.networkTimeout.
     */
    override val networkTimeout: MutablePreference<Long> = run {
        val initial = defaults.networkTimeout
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = NetworkTimeoutReader
            val writer = NetworkTimeoutWriter
            val liveType = PreferenceType.forType(Long::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Long
            reader(default)
            val key = it.key
            // PreferenceUpdater is used for the last time here; every setting below uses
            // PreferenceWriter.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceUpdater(null, liveType, writer, liveData, 25))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Long setting backed by defaults.pollInterval.
     */
    override val pollInterval: MutablePreference<Long> = run {
        val initial = defaults.pollInterval
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = PollIntervalReader
            val writer = PollIntervalWriter
            val liveType = PreferenceType.forType(Long::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Long
            reader(default)
            val key = it.key
            // From pollInterval through fallbackAccountName the updater is PreferenceWriter rather
            // than PreferenceUpdater, with the same argument order.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 15))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Long setting backed by defaults.idleTimeout.
     */
    override val idleTimeout: MutablePreference<Long> = run {
        val initial = defaults.idleTimeout
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = IdleTimeoutReader
            val writer = IdleTimeoutWriter
            val liveType = PreferenceType.forType(Long::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            // Long cast on the default; an Int idle timeout would throw here.
            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Long
            reader(default)
            val key = it.key
            // PreferenceWriter holding IdleTimeoutWriter and the shared liveData.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 16))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Long setting backed by defaults.reminderInterval.
     */
    override val reminderInterval: MutablePreference<Long> = run {
        val initial = defaults.reminderInterval
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = ReminderIntervalReader
            val writer = ReminderIntervalWriter
            val liveType = PreferenceType.forType(Long::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Long
            reader(default)
            val key = it.key
            // Writes pass through ReminderIntervalWriter, and reads come out through
            // ReminderIntervalReader.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 17))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Long setting backed by defaults.backupInterval.
     */
    override val backupInterval: MutablePreference<Long> = run {
        val initial = defaults.backupInterval
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = BackupIntervalReader
            val writer = BackupIntervalWriter
            val liveType = PreferenceType.forType(Long::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Long
            reader(default)
            val key = it.key
            // PreferenceWriter assembly as in the neighbouring interval settings.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 18))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Long setting backed by defaults.historyLimit.
     */
    override val historyLimit: MutablePreference<Long> = run {
        val initial = defaults.historyLimit
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = HistoryLimitReader
            val writer = HistoryLimitWriter
            val liveType = PreferenceType.forType(Long::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Long
            reader(default)
            val key = it.key
            // Writes go through HistoryLimitWriter into the shared liveData.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 19))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Long setting backed by defaults.warmupDelay.
     */
    override val warmupDelay: MutablePreference<Long> = run {
        val initial = defaults.warmupDelay
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = WarmupDelayReader
            val writer = WarmupDelayWriter
            val liveType = PreferenceType.forType(Long::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Long
            reader(default)
            val key = it.key
            // PreferenceWriter holding WarmupDelayWriter.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 20))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Long setting backed by defaults.snapshotInterval.
     */
    override val snapshotInterval: MutablePreference<Long> = run {
        val initial = defaults.snapshotInterval
        val type = PreferenceType.forType(Long::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = SnapshotIntervalReader
            val writer = SnapshotIntervalWriter
            val liveType = PreferenceType.forType(Long::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as Long
            reader(default)
            val key = it.key
            // Writes pass through SnapshotIntervalWriter into the shared liveData.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 21))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * String setting backed by defaults.titleLabel; not an override, so it is reachable only
     * through SettingsStore.
     */
    val titleLabel: MutablePreference<String> = run {
        val initial = defaults.titleLabel
        val type = PreferenceType.forType(String::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = TitleLabelReader
            val writer = TitleLabelWriter
            val liveType = PreferenceType.forType(String::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as String
            reader(default)
            val key = it.key
            // PreferenceWriter with TitleLabelWriter; observers get TitleLabelReader's output.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 22))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * String setting backed by defaults.secondaryAccountName, also outside SettingsFlows.
     */
    val secondaryAccountName: MutablePreference<String> = run {
        val initial = defaults.secondaryAccountName
        val type = PreferenceType.forType(String::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = SecondaryAccountNameReader
            val writer = SecondaryAccountNameWriter
            val liveType = PreferenceType.forType(String::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as String
            reader(default)
            val key = it.key
            // Standard PreferenceWriter assembly for a String value.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 23))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * String setting backed by defaults.fallbackAccountName; it is the last property initialized,
     * so it is built after every other setting.
     */
    val fallbackAccountName: MutablePreference<String> = run {
        val initial = defaults.fallbackAccountName
        val type = PreferenceType.forType(String::class.javaObjectType)
        val info =
            if (!deviceSharedPreferences.contains(initial.key)) {
                initial
            } else {
                app.prefs2.PreferenceInfo(initial.key, PreferenceReader.readPreference(initial, type, deviceSharedPreferences, initial.key))
            }
        info.let {
            val reader = FallbackAccountNameReader
            val writer = FallbackAccountNameWriter
            val liveType = PreferenceType.forType(String::class.javaObjectType)

            @Suppress("UNCHECKED_CAST")
            val liveData = asLiveData(
                info = it,
                type = liveType,
                lifecycleOwner = null,
                changeListener = cachedPreferences
            )

            @Suppress("UNCHECKED_CAST")
            val default = it.defaultValue.invoke() as String
            reader(default)
            val key = it.key
            // PreferenceWriter with FallbackAccountNameWriter and the shared liveData.
            action.prefs.ObservableValueImpl(key, ViewAnimations.mapLiveData(liveData, reader), default, PreferenceWriter(null, liveType, writer, liveData, 24))
        }
    }.let {
        wrapWithBridge(
            this,
            it
        )
    }

    /**
     * Member route to bridgePreferenceManager.wrap, used for observedState. It returns whatever
     * wrap returns for the given preference, with the type parameter carried through unchanged.
     */
    fun <T> wrapObservable(observable: MutablePreference<T>): MutablePreference<T> =
        bridgePreferenceManager.wrap(observable)

    /**
     * Houses wrapWithBridge. Being declared inside SettingsStore, it may read the private
     * bridgePreferenceManager of any store passed to it.
     */
    companion object {
        // Same effect as calling source.wrapObservable with the same argument; every wrapped
        // setting except observedState goes through here, passing the store that is still under
        // construction as source.
        fun <T> wrapWithBridge(source: SettingsStore, observable: MutablePreference<T>): MutablePreference<T> {
            return source.bridgePreferenceManager.wrap(observable)
        }
    }
}
