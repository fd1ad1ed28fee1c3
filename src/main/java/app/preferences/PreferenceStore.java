/*
 * Builds fourteen string gesture-trigger preferences, from double tap through pinch out, and
 * exposes them through the GesturePreferences getters. For each one, the constructor reads the
 * stored value from the user SharedPreferences. It then wraps that value as LiveData driven by one
 * PreferenceChangeListener shared by all of them, maps the LiveData through a read mapper, and
 * pairs it with a PreferenceValueSetter holding the write mapper and the unmapped LiveData. The
 * resulting ObservableValueImpl is registered with BridgePrefsManager, and the MutablePreference
 * returned is kept in a final field. All work happens in the constructor; the getters only return
 * fields.
 */
package app.preferences;

import action.prefs.ObservableValueImpl;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import app.bridge.BridgePrefsManager;

import eo.p_2;

import app.prefs2.LivePreferencesKt;
import app.prefs2.MutablePreference;
import app.prefs2.PreferenceChangeListener;
import app.prefs2.PreferenceInfo;
import app.prefs2.PreferenceType;

import app.prefs3.AppPreferences;

import app.licensecheck.PreferenceValueSetter;

import storage.PreferenceLists;

import app.prefs.live.ViewAnimations;

import java.util.List;
import java.util.Objects;

public final class PreferenceStore implements GesturePreferences {
    /**
     * Holds the swipe-up trigger built from defaults.gestureSwipeUpTrigger and is returned by
     * getGestureKeyB. The field names do not name the gesture they hold, so trace each field to
     * its constructor block.
     */
    public final MutablePreference<String> colorPref;
    /**
     * Holds the pinch-in trigger and is returned by getGestureKeyX.
     */
    public final MutablePreference<String> cachePref;
    /**
     * Holds the swipe-down three-finger trigger and is returned by getGestureKeyQ.
     */
    public final MutablePreference<String> notifyPref;
    /**
     * Holds the swipe-up two-finger trigger and is returned by getGestureKeyG.
     */
    public final MutablePreference<String> regionPref;
    /**
     * Holds the swipe-up three-finger trigger and is returned by getGestureKeyH.
     */
    public final MutablePreference<String> timezonePref;
    /**
     * Holds the swipe-down multi trigger and is returned by getGestureKeyI.
     */
    public final MutablePreference<String> syncPref;
    /**
     * Holds the two-finger tap trigger and is returned by getGestureKeyL.
     */
    public final MutablePreference<String> languagePref;
    /**
     * Holds the swipe-up multi trigger and is returned by getGestureKeyLowerN.
     */
    public final MutablePreference<String> dateFormatPref;
    /**
     * Holds the four-finger tap trigger and is returned by getGestureKeyN.
     */
    public final MutablePreference<String> sizePref;
    /**
     * Holds the swipe-down two-finger trigger and is returned by getGestureKeyZ.
     */
    public final MutablePreference<String> searchPref;
    /**
     * Holds the double-tap trigger and is returned by getGestureKeyF.
     */
    public final MutablePreference<String> themePref;
    /**
     * Holds the pinch-out trigger and is returned by getGestureKeyLower.
     */
    public final MutablePreference<String> privacyPref;
    /**
     * Holds the three-finger tap trigger and is returned by getGestureKeyJ.
     */
    public final MutablePreference<String> fontPref;
    /**
     * Holds the swipe-down trigger and is returned by getGestureKeyV.
     */
    public final MutablePreference<String> startPagePref;
    /**
     * Receives every register call in the constructor. It is assigned before the first block
     * because each block reaches it through this.
     */
    public final BridgePrefsManager bridgePreferences;
    /**
     * The store that every initial value is read from; the same instance is handed to each
     * LiveData and each PreferenceValueSetter.
     */
    public final SharedPreferences userPreferences;
    /**
     * A single listener shared by all fourteen LiveData objects, built over the callback list
     * derived from userPreferences.
     */
    public final PreferenceChangeListener listenerRegistry;

    /**
     * The blocks run in a fixed order, each ending in one register call, so the bridge manager
     * sees fourteen registrations, double tap first and pinch out last. Moving the field
     * assignments below the first block would leave bridgePreferences unset when register is
     * called.
     */
    public PreferenceStore(AppPreferences defaults, SharedPreferences userSharedPreferences, BridgePrefsManager pelraDexPreferenceManager) {
        // Each argument is passed to p_2.g under its own parameter name before anything else uses
        // it.
        p_2.g(defaults, "defaults");
        p_2.g(userSharedPreferences, "userSharedPreferences");
        p_2.g(pelraDexPreferenceManager, "pelraDexPreferenceManager");
        this.userPreferences = userSharedPreferences;
        this.bridgePreferences = pelraDexPreferenceManager;
        // The callback list is derived from the same SharedPreferences instance that the blocks
        // read from and hand to every setter, so the listener and the writes concern one store.
        List callbacks = PreferenceLists.callbacks(userSharedPreferences);
        PreferenceChangeListener preferenceListener = new PreferenceChangeListener(callbacks);
        this.listenerRegistry = preferenceListener;

        // Each preference: read the stored value, expose it as mapped LiveData and register it with the bridge manager.
        PreferenceInfo rawValue = defaults.gestureDoubleTapTrigger;
        // This String handler is used only for the initial read; a second handler, prefType, is
        // fetched below for the LiveData and the setter.
        PreferenceType preferenceType = PreferenceType.forType(String.class);
        String key = rawValue.key;
        // The default is a function rather than a plain value, so it is invoked once per block to
        // produce the fallback passed to read.
        Object defaultValue = rawValue.defaultValue.invoke();
        // read receives the store, the key and the default. Whatever it returns becomes the
        // starting value for this preference.
        Object value = preferenceType.read(userSharedPreferences, key, defaultValue);
        // A fresh PreferenceInfo pairs the original key with the value just read, so the LiveData
        // and the initial value below start from storage rather than from the AppPreferences
        // entry.
        PreferenceInfo modifiedInfo = new PreferenceInfo<>(key, value);

        // Both mappers are field-free singletons, and both return their input unchanged, so the
        // exposed strings and the stored strings are identical.
        DoubleTapReadMapper doubleTapReadMapper = DoubleTapReadMapper.instance;
        DoubleTapWriteMapper doubleTapWriteMapper = DoubleTapWriteMapper.instance;
        PreferenceType prefType = PreferenceType.forType(String.class);
        // This is the unmapped LiveData for the key, attached to the shared listener. The setter
        // below receives this object, not the mapped one.
        LiveData liveData = LivePreferencesKt.asLiveData(modifiedInfo, prefType, userSharedPreferences, preferenceListener);
        // The initial value for ObservableValueImpl is taken from modifiedInfo, so it reflects the
        // value read from storage.
        Object mappedValue = modifiedInfo.defaultValue.invoke();
        // This throws NullPointerException only if the singleton is read before its class finishes
        // static initialization.
        Objects.requireNonNull(doubleTapReadMapper);
        // The read mapper is not applied to the initial value. This line makes the same p_2.g call
        // that the mapper's n makes, and because n returns its input the result matches mapping
        // the value.
        p_2.g(mappedValue, "it");
        // The key handed to the bridge manager is the same key that the LiveData and the setter
        // are bound to.
        String modifiedKey = modifiedInfo.key;
        // The mapped LiveData becomes the observable side of the ObservableValueImpl. Its source
        // is still the unmapped liveData.
        LiveData mappedLiveData = ViewAnimations.mapLiveData(liveData, doubleTapReadMapper);
        // The setter writes through the write mapper to the user preferences, whose change
        // listener updates the unmapped liveData; the trailing int differs in every block.
        PreferenceValueSetter valueSetter = new PreferenceValueSetter(userSharedPreferences, prefType, doubleTapWriteMapper, liveData, 17);
        // register returns the MutablePreference that is kept in the field. The
        // ObservableValueImpl built here is not stored anywhere else in this class.
        MutablePreference<String> mutablePreference = this.bridgePreferences.register(new ObservableValueImpl<>(
                modifiedKey,
                mappedLiveData,
                mappedValue,
                valueSetter
        ));
        // The double-tap trigger is stored in themePref and exposed through getGestureKeyF.
        this.themePref = mutablePreference;

        // Two-finger tap follows the same steps, reusing the locals above. The result goes to
        // languagePref for getGestureKeyL, with setter int 18.
        rawValue = defaults.gestureTwoFingerTapTrigger;
        preferenceType = PreferenceType.forType(String.class);
        key = rawValue.key;
        defaultValue = rawValue.defaultValue.invoke();
        value = preferenceType.read(userSharedPreferences, key, defaultValue);
        modifiedInfo = new PreferenceInfo<>(key, value);

        TwoFingerTapReadMapper twoFingerTapReadMapper = TwoFingerTapReadMapper.instance;
        TwoFingerTapWriteMapper twoFingerTapWriteMapper = TwoFingerTapWriteMapper.instance;
        prefType = PreferenceType.forType(String.class);
        // Each block creates its own LiveData object, but every one is attached to the same
        // preferenceListener.
        liveData = LivePreferencesKt.asLiveData(modifiedInfo, prefType, userSharedPreferences, preferenceListener);
        mappedValue = modifiedInfo.defaultValue.invoke();
        Objects.requireNonNull(twoFingerTapReadMapper);
        p_2.g(mappedValue, "it");
        modifiedKey = modifiedInfo.key;
        mappedLiveData = ViewAnimations.mapLiveData(liveData, twoFingerTapReadMapper);
        // liveData is reassigned in every block, so the setter must capture it here, before the
        // next block overwrites the variable.
        valueSetter = new PreferenceValueSetter(userSharedPreferences, prefType, twoFingerTapWriteMapper, liveData, 18);
        MutablePreference languagePreference = this.bridgePreferences.register(new ObservableValueImpl<>(
                modifiedKey,
                mappedLiveData,
                mappedValue,
                valueSetter
        ));
        this.languagePref = languagePreference;

        // Three-finger tap is stored in fontPref and returned by getGestureKeyJ, with setter int
        // 5.
        rawValue = defaults.gestureThreeFingerTapTrigger;
        preferenceType = PreferenceType.forType(String.class);
        key = rawValue.key;
        defaultValue = rawValue.defaultValue.invoke();
        value = preferenceType.read(userSharedPreferences, key, defaultValue);
        modifiedInfo = new PreferenceInfo<>(key, value);

        ThreeFingerTapReadMapper threeFingerTapReadMapper = ThreeFingerTapReadMapper.instance;
        ThreeFingerTapWriteMapper threeFingerTapWriteMapper = ThreeFingerTapWriteMapper.instance;
        prefType = PreferenceType.forType(String.class);
        liveData = LivePreferencesKt.asLiveData(modifiedInfo, prefType, userSharedPreferences, preferenceListener);
        mappedValue = modifiedInfo.defaultValue.invoke();
        Objects.requireNonNull(threeFingerTapReadMapper);
        p_2.g(mappedValue, "it");
        modifiedKey = modifiedInfo.key;
        mappedLiveData = ViewAnimations.mapLiveData(liveData, threeFingerTapReadMapper);
        valueSetter = new PreferenceValueSetter(userSharedPreferences, prefType, threeFingerTapWriteMapper, liveData, 5);
        MutablePreference fontPreference = this.bridgePreferences.register(new ObservableValueImpl<>(
                modifiedKey,
                mappedLiveData,
                mappedValue,
                valueSetter
        ));
        this.fontPref = fontPreference;

        // Four-finger tap is stored in sizePref for getGestureKeyN, with setter int 6.
        rawValue = defaults.gestureFourFingerTapTrigger;
        preferenceType = PreferenceType.forType(String.class);
        key = rawValue.key;
        defaultValue = rawValue.defaultValue.invoke();
        value = preferenceType.read(userSharedPreferences, key, defaultValue);
        modifiedInfo = new PreferenceInfo<>(key, value);

        FourFingerTapReadMapper fourFingerTapReadMapper = FourFingerTapReadMapper.instance;
        FourFingerTapWriteMapper fourFingerTapWriteMapper = FourFingerTapWriteMapper.instance;
        prefType = PreferenceType.forType(String.class);
        liveData = LivePreferencesKt.asLiveData(modifiedInfo, prefType, userSharedPreferences, preferenceListener);
        mappedValue = modifiedInfo.defaultValue.invoke();
        Objects.requireNonNull(fourFingerTapReadMapper);
        p_2.g(mappedValue, "it");
        modifiedKey = modifiedInfo.key;
        mappedLiveData = ViewAnimations.mapLiveData(liveData, fourFingerTapReadMapper);
        valueSetter = new PreferenceValueSetter(userSharedPreferences, prefType, fourFingerTapWriteMapper, liveData, 6);
        MutablePreference sizePreference = this.bridgePreferences.register(new ObservableValueImpl<>(
                modifiedKey,
                mappedLiveData,
                mappedValue,
                valueSetter
        ));
        this.sizePref = sizePreference;

        // Swipe up is stored in colorPref for getGestureKeyB, with setter int 7. From here the
        // setter ints rise by one per block, reaching 16 at pinch out.
        rawValue = defaults.gestureSwipeUpTrigger;
        preferenceType = PreferenceType.forType(String.class);
        key = rawValue.key;
        defaultValue = rawValue.defaultValue.invoke();
        value = preferenceType.read(userSharedPreferences, key, defaultValue);
        modifiedInfo = new PreferenceInfo<>(key, value);

        SwipeUpReadMapper swipeUpReadMapper = SwipeUpReadMapper.instance;
        SwipeUpWriteMapper swipeUpWriteMapper = SwipeUpWriteMapper.instance;
        prefType = PreferenceType.forType(String.class);
        liveData = LivePreferencesKt.asLiveData(modifiedInfo, prefType, userSharedPreferences, preferenceListener);
        mappedValue = modifiedInfo.defaultValue.invoke();
        Objects.requireNonNull(swipeUpReadMapper);
        p_2.g(mappedValue, "it");
        modifiedKey = modifiedInfo.key;
        mappedLiveData = ViewAnimations.mapLiveData(liveData, swipeUpReadMapper);
        valueSetter = new PreferenceValueSetter(userSharedPreferences, prefType, swipeUpWriteMapper, liveData, 7);
        MutablePreference colorPreference = this.bridgePreferences.register(new ObservableValueImpl<>(
                modifiedKey,
                mappedLiveData,
                mappedValue,
                valueSetter
        ));
        this.colorPref = colorPreference;

        // Swipe up with two fingers is stored in regionPref for getGestureKeyG, with setter int 8.
        rawValue = defaults.gestureSwipeUpTwoFingersTrigger;
        preferenceType = PreferenceType.forType(String.class);
        key = rawValue.key;
        defaultValue = rawValue.defaultValue.invoke();
        value = preferenceType.read(userSharedPreferences, key, defaultValue);
        modifiedInfo = new PreferenceInfo<>(key, value);

        SwipeUpTwoFingersReadMapper swipeUpTwoFingersReadMapper = SwipeUpTwoFingersReadMapper.instance;
        SwipeUpTwoFingersWriteMapper swipeUpTwoFingersWriteMapper = SwipeUpTwoFingersWriteMapper.instance;
        prefType = PreferenceType.forType(String.class);
        liveData = LivePreferencesKt.asLiveData(modifiedInfo, prefType, userSharedPreferences, preferenceListener);
        mappedValue = modifiedInfo.defaultValue.invoke();
        Objects.requireNonNull(swipeUpTwoFingersReadMapper);
        p_2.g(mappedValue, "it");
        modifiedKey = modifiedInfo.key;
        mappedLiveData = ViewAnimations.mapLiveData(liveData, swipeUpTwoFingersReadMapper);
        valueSetter = new PreferenceValueSetter(userSharedPreferences, prefType, swipeUpTwoFingersWriteMapper, liveData, 8);
        MutablePreference regionPreference = this.bridgePreferences.register(new ObservableValueImpl<>(
                modifiedKey,
                mappedLiveData,
                mappedValue,
                valueSetter
        ));
        this.regionPref = regionPreference;

        // Swipe up with three fingers is stored in timezonePref for getGestureKeyH, with setter
        // int 9.
        rawValue = defaults.gestureSwipeUpThreeFingersTrigger;
        preferenceType = PreferenceType.forType(String.class);
        key = rawValue.key;
        defaultValue = rawValue.defaultValue.invoke();
        value = preferenceType.read(userSharedPreferences, key, defaultValue);
        modifiedInfo = new PreferenceInfo<>(key, value);

        SwipeUpThreeFingersReadMapper swipeUpThreeFingersReadMapper = SwipeUpThreeFingersReadMapper.instance;
        SwipeUpThreeFingersWriteMapper swipeUpThreeFingersWriteMapper = SwipeUpThreeFingersWriteMapper.instance;
        prefType = PreferenceType.forType(String.class);
        liveData = LivePreferencesKt.asLiveData(modifiedInfo, prefType, userSharedPreferences, preferenceListener);
        mappedValue = modifiedInfo.defaultValue.invoke();
        Objects.requireNonNull(swipeUpThreeFingersReadMapper);
        p_2.g(mappedValue, "it");
        modifiedKey = modifiedInfo.key;
        mappedLiveData = ViewAnimations.mapLiveData(liveData, swipeUpThreeFingersReadMapper);
        valueSetter = new PreferenceValueSetter(userSharedPreferences, prefType, swipeUpThreeFingersWriteMapper, liveData, 9);
        MutablePreference timezonePreference = this.bridgePreferences.register(new ObservableValueImpl<>(
                modifiedKey,
                mappedLiveData,
                mappedValue,
                valueSetter
        ));
        this.timezonePref = timezonePreference;

        // Swipe-up multi is stored in dateFormatPref for getGestureKeyLowerN, with setter int 10.
        rawValue = defaults.gestureSwipeUpMultiTrigger;
        preferenceType = PreferenceType.forType(String.class);
        key = rawValue.key;
        defaultValue = rawValue.defaultValue.invoke();
        value = preferenceType.read(userSharedPreferences, key, defaultValue);
        modifiedInfo = new PreferenceInfo<>(key, value);

        SwipeUpMultiReadMapper swipeUpMultiReadMapper = SwipeUpMultiReadMapper.instance;
        SwipeUpMultiWriteMapper swipeUpMultiWriteMapper = SwipeUpMultiWriteMapper.instance;
        prefType = PreferenceType.forType(String.class);
        liveData = LivePreferencesKt.asLiveData(modifiedInfo, prefType, userSharedPreferences, preferenceListener);
        mappedValue = modifiedInfo.defaultValue.invoke();
        Objects.requireNonNull(swipeUpMultiReadMapper);
        p_2.g(mappedValue, "it");
        modifiedKey = modifiedInfo.key;
        mappedLiveData = ViewAnimations.mapLiveData(liveData, swipeUpMultiReadMapper);
        valueSetter = new PreferenceValueSetter(userSharedPreferences, prefType, swipeUpMultiWriteMapper, liveData, 10);
        MutablePreference dateFormatPreference = this.bridgePreferences.register(new ObservableValueImpl<>(
                modifiedKey,
                mappedLiveData,
                mappedValue,
                valueSetter
        ));
        this.dateFormatPref = dateFormatPreference;

        // Swipe down is stored in startPagePref for getGestureKeyV, with setter int 11.
        rawValue = defaults.gestureSwipeDownTrigger;
        preferenceType = PreferenceType.forType(String.class);
        key = rawValue.key;
        defaultValue = rawValue.defaultValue.invoke();
        value = preferenceType.read(userSharedPreferences, key, defaultValue);
        modifiedInfo = new PreferenceInfo<>(key, value);

        SwipeDownReadMapper swipeDownReadMapper = SwipeDownReadMapper.instance;
        SwipeDownWriteMapper swipeDownWriteMapper = SwipeDownWriteMapper.instance;
        prefType = PreferenceType.forType(String.class);
        liveData = LivePreferencesKt.asLiveData(modifiedInfo, prefType, userSharedPreferences, preferenceListener);
        mappedValue = modifiedInfo.defaultValue.invoke();
        Objects.requireNonNull(swipeDownReadMapper);
        p_2.g(mappedValue, "it");
        modifiedKey = modifiedInfo.key;
        mappedLiveData = ViewAnimations.mapLiveData(liveData, swipeDownReadMapper);
        valueSetter = new PreferenceValueSetter(userSharedPreferences, prefType, swipeDownWriteMapper, liveData, 11);
        MutablePreference startPagePreference = this.bridgePreferences.register(new ObservableValueImpl<>(
                modifiedKey,
                mappedLiveData,
                mappedValue,
                valueSetter
        ));
        this.startPagePref = startPagePreference;

        // Swipe down with two fingers is stored in searchPref for getGestureKeyZ, with setter int
        // 12.
        rawValue = defaults.gestureSwipeDownTwoFingersTrigger;
        preferenceType = PreferenceType.forType(String.class);
        key = rawValue.key;
        defaultValue = rawValue.defaultValue.invoke();
        value = preferenceType.read(userSharedPreferences, key, defaultValue);
        modifiedInfo = new PreferenceInfo<>(key, value);

        SwipeDownTwoFingersReadMapper swipeDownTwoFingersReadMapper = SwipeDownTwoFingersReadMapper.instance;
        SwipeDownTwoFingersWriteMapper swipeDownTwoFingersWriteMapper = SwipeDownTwoFingersWriteMapper.instance;
        prefType = PreferenceType.forType(String.class);
        liveData = LivePreferencesKt.asLiveData(modifiedInfo, prefType, userSharedPreferences, preferenceListener);
        mappedValue = modifiedInfo.defaultValue.invoke();
        Objects.requireNonNull(swipeDownTwoFingersReadMapper);
        p_2.g(mappedValue, "it");
        modifiedKey = modifiedInfo.key;
        mappedLiveData = ViewAnimations.mapLiveData(liveData, swipeDownTwoFingersReadMapper);
        valueSetter = new PreferenceValueSetter(userSharedPreferences, prefType, swipeDownTwoFingersWriteMapper, liveData, 12);
        MutablePreference searchPreference = this.bridgePreferences.register(new ObservableValueImpl<>(
                modifiedKey,
                mappedLiveData,
                mappedValue,
                valueSetter
        ));
        this.searchPref = searchPreference;

        // Swipe down with three fingers is stored in notifyPref for getGestureKeyQ, with setter
        // int 13.
        rawValue = defaults.gestureSwipeDownThreeFingersTrigger;
        preferenceType = PreferenceType.forType(String.class);
        key = rawValue.key;
        defaultValue = rawValue.defaultValue.invoke();
        value = preferenceType.read(userSharedPreferences, key, defaultValue);
        modifiedInfo = new PreferenceInfo<>(key, value);

        SwipeDownThreeFingersReadMapper swipeDownThreeFingersReadMapper = SwipeDownThreeFingersReadMapper.instance;
        SwipeDownThreeFingersWriteMapper swipeDownThreeFingersWriteMapper = SwipeDownThreeFingersWriteMapper.instance;
        prefType = PreferenceType.forType(String.class);
        liveData = LivePreferencesKt.asLiveData(modifiedInfo, prefType, userSharedPreferences, preferenceListener);
        mappedValue = modifiedInfo.defaultValue.invoke();
        Objects.requireNonNull(swipeDownThreeFingersReadMapper);
        p_2.g(mappedValue, "it");
        modifiedKey = modifiedInfo.key;
        mappedLiveData = ViewAnimations.mapLiveData(liveData, swipeDownThreeFingersReadMapper);
        valueSetter = new PreferenceValueSetter(userSharedPreferences, prefType, swipeDownThreeFingersWriteMapper, liveData, 13);
        MutablePreference notifyPreference = this.bridgePreferences.register(new ObservableValueImpl<>(
                modifiedKey,
                mappedLiveData,
                mappedValue,
                valueSetter
        ));
        this.notifyPref = notifyPreference;

        // Swipe-down multi is stored in syncPref for getGestureKeyI, with setter int 14.
        rawValue = defaults.gestureSwipeDownMultiTrigger;
        preferenceType = PreferenceType.forType(String.class);
        key = rawValue.key;
        defaultValue = rawValue.defaultValue.invoke();
        value = preferenceType.read(userSharedPreferences, key, defaultValue);
        modifiedInfo = new PreferenceInfo<>(key, value);

        SwipeDownMultiReadMapper swipeDownMultiReadMapper = SwipeDownMultiReadMapper.instance;
        SwipeDownMultiWriteMapper swipeDownMultiWriteMapper = SwipeDownMultiWriteMapper.instance;
        prefType = PreferenceType.forType(String.class);
        liveData = LivePreferencesKt.asLiveData(modifiedInfo, prefType, userSharedPreferences, preferenceListener);
        mappedValue = modifiedInfo.defaultValue.invoke();
        Objects.requireNonNull(swipeDownMultiReadMapper);
        p_2.g(mappedValue, "it");
        modifiedKey = modifiedInfo.key;
        mappedLiveData = ViewAnimations.mapLiveData(liveData, swipeDownMultiReadMapper);
        valueSetter = new PreferenceValueSetter(userSharedPreferences, prefType, swipeDownMultiWriteMapper, liveData, 14);
        MutablePreference syncPreference = this.bridgePreferences.register(new ObservableValueImpl<>(
                modifiedKey,
                mappedLiveData,
                mappedValue,
                valueSetter
        ));
        this.syncPref = syncPreference;

        // Pinch in is stored in cachePref for getGestureKeyX, with setter int 15.
        rawValue = defaults.gesturePinchInTrigger;
        preferenceType = PreferenceType.forType(String.class);
        key = rawValue.key;
        defaultValue = rawValue.defaultValue.invoke();
        value = preferenceType.read(userSharedPreferences, key, defaultValue);
        modifiedInfo = new PreferenceInfo<>(key, value);

        PinchInReadMapper pinchInReadMapper = PinchInReadMapper.instance;
        PinchInWriteMapper pinchInWriteMapper = PinchInWriteMapper.instance;
        prefType = PreferenceType.forType(String.class);
        liveData = LivePreferencesKt.asLiveData(modifiedInfo, prefType, userSharedPreferences, preferenceListener);
        mappedValue = modifiedInfo.defaultValue.invoke();
        Objects.requireNonNull(pinchInReadMapper);
        p_2.g(mappedValue, "it");
        modifiedKey = modifiedInfo.key;
        mappedLiveData = ViewAnimations.mapLiveData(liveData, pinchInReadMapper);
        valueSetter = new PreferenceValueSetter(userSharedPreferences, prefType, pinchInWriteMapper, liveData, 15);
        MutablePreference cachePreference = this.bridgePreferences.register(new ObservableValueImpl<>(
                modifiedKey,
                mappedLiveData,
                mappedValue,
                valueSetter
        ));
        this.cachePref = cachePreference;

        // Pinch out is the last block, stored in privacyPref for getGestureKeyLower with setter
        // int 16. No preference is registered after it.
        rawValue = defaults.gesturePinchOutTrigger;
        preferenceType = PreferenceType.forType(String.class);
        key = rawValue.key;
        defaultValue = rawValue.defaultValue.invoke();
        value = preferenceType.read(userSharedPreferences, key, defaultValue);
        modifiedInfo = new PreferenceInfo<>(key, value);

        PinchOutReadMapper pinchOutReadMapper = PinchOutReadMapper.instance;
        PinchOutWriteMapper pinchOutWriteMapper = PinchOutWriteMapper.instance;
        prefType = PreferenceType.forType(String.class);
        liveData = LivePreferencesKt.asLiveData(modifiedInfo, prefType, userSharedPreferences, preferenceListener);
        mappedValue = modifiedInfo.defaultValue.invoke();
        Objects.requireNonNull(pinchOutReadMapper);
        p_2.g(mappedValue, "it");
        modifiedKey = modifiedInfo.key;
        mappedLiveData = ViewAnimations.mapLiveData(liveData, pinchOutReadMapper);
        valueSetter = new PreferenceValueSetter(userSharedPreferences, prefType, pinchOutWriteMapper, liveData, 16);
        MutablePreference privacyPreference = this.bridgePreferences.register(new ObservableValueImpl<>(
                modifiedKey,
                mappedLiveData,
                mappedValue,
                valueSetter
        ));
        this.privacyPref = privacyPreference;
    }

    /**
     * Returns dateFormatPref, the swipe-up multi trigger from defaults.gestureSwipeUpMultiTrigger.
     */
    @Override
    public MutablePreference<String> getGestureKeyLowerN() {
        return this.dateFormatPref;
    }

    /**
     * Returns sizePref, the four-finger tap trigger from defaults.gestureFourFingerTapTrigger.
     */
    @Override
    public MutablePreference<String> getGestureKeyN() {
        return this.sizePref;
    }

    /**
     * Returns timezonePref, the swipe-up three-finger trigger.
     */
    @Override
    public MutablePreference<String> getGestureKeyH() {
        return this.timezonePref;
    }

    /**
     * Returns cachePref, the pinch-in trigger from defaults.gesturePinchInTrigger.
     */
    @Override
    public MutablePreference<String> getGestureKeyX() {
        return this.cachePref;
    }

    /**
     * Returns regionPref, the swipe-up two-finger trigger.
     */
    @Override
    public MutablePreference<String> getGestureKeyG() {
        return this.regionPref;
    }

    /**
     * Returns colorPref, the swipe-up trigger from defaults.gestureSwipeUpTrigger.
     */
    @Override
    public MutablePreference<String> getGestureKeyB() {
        return this.colorPref;
    }

    /**
     * Returns privacyPref, the pinch-out trigger and the last preference registered.
     */
    @Override
    public MutablePreference<String> getGestureKeyLower() {
        return this.privacyPref;
    }

    /**
     * Returns startPagePref, the swipe-down trigger from defaults.gestureSwipeDownTrigger.
     */
    @Override
    public MutablePreference<String> getGestureKeyV() {
        return this.startPagePref;
    }

    /**
     * Returns syncPref, the swipe-down multi trigger.
     */
    @Override
    public MutablePreference<String> getGestureKeyI() {
        return this.syncPref;
    }

    /**
     * Returns themePref, the double-tap trigger and the first preference registered.
     */
    @Override
    public MutablePreference<String> getGestureKeyF() {
        return this.themePref;
    }

    /**
     * Returns notifyPref, the swipe-down three-finger trigger.
     */
    @Override
    public MutablePreference<String> getGestureKeyQ() {
        return this.notifyPref;
    }

    /**
     * Returns languagePref, the two-finger tap trigger.
     */
    @Override
    public MutablePreference<String> getGestureKeyL() {
        return this.languagePref;
    }

    /**
     * Returns fontPref, the three-finger tap trigger.
     */
    @Override
    public MutablePreference<String> getGestureKeyJ() {
        return this.fontPref;
    }

    /**
     * Returns searchPref, the swipe-down two-finger trigger.
     */
    @Override
    public MutablePreference<String> getGestureKeyZ() {
        return this.searchPref;
    }
}
