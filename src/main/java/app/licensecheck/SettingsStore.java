/*
 * Turns four declared entries of AppPreferences into observable, writable preferences that share
 * one SharedPreferences instance and one change listener, each wrapped by the bridge manager. The
 * constructor takes one of two paths depending on mode. Any mode other than 1 folds stored values
 * into each PreferenceInfo and builds the live data without a preferences object. Mode 1 hands the
 * preferences to the live data and to the setter, and reads the current value itself. In both
 * paths, hiddenTextPrimary, hiddenTextSecondary, hiddenLongPrimary and hiddenLongSecondary become
 * primaryString, secondaryString, primaryLong and secondaryLong, in that order.
 */
package app.licensecheck;

import action.prefs.ObservableValueImpl;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import app.bridge.BridgePrefsManager;
import app.livedata.LiveDataTransforms;
import app.prefs2.LivePreferencesKt;
import app.prefs2.MutablePreference;
import app.prefs2.PreferenceChangeListener;
import app.prefs2.PreferenceInfo;
import app.prefs2.PreferenceType;
import app.prefs3.AppPreferences;
import app.values.ValueSource;
import eo.p_2;

/**
 * Exposes two String and two Long preferences, each wrapped through pelraDex. In both
 * constructor paths getFavorites feeds primaryLong and dismissedTime feeds secondaryLong.
 */
public class SettingsStore implements ValueSource {
  /**
   * Fixed at construction. A value of 1 selects the path that reads stored values directly; any
   * other value selects the path that folds them into the defaults.
   */
  public final int mode;

  public final SharedPreferences sharedPreferences;

  public final BridgePrefsManager pelraDex;

  /**
   * A single listener built on sharedPreferences and handed to all four asLiveData calls, so every
   * entry observes the same store.
   */
  public final PreferenceChangeListener backend;

  /**
   * Built from hiddenTextPrimary; getValue returns this entry.
   */
  public final MutablePreference<String> primaryString;

  public final MutablePreference<String> secondaryString;

  /**
   * Built from hiddenLongSecondary, the last entry assigned in both paths.
   */
  public final MutablePreference<Long> secondaryLong;

  /**
   * Built from hiddenLongPrimary, the third entry assigned in both paths.
   */
  public final MutablePreference<Long> primaryLong;

  /**
   * Both paths assign sharedPreferences and pelraDex before building any entry. This order matters
   * because getPreferences, bridge and wrapWithBridge read those fields while the constructor is
   * still running.
   */
  public SettingsStore(
      final AppPreferences defaults,
      final SharedPreferences sharedPreferences,
      final BridgePrefsManager pelraDexPreferenceManager,
      final int mode) {
    this.mode = mode;
    if (mode != 1) {
      // Values already stored replace the declared defaults; the live data is built without preferences.
      p_2.g(defaults, "defaults");
      p_2.g(sharedPreferences, "sharedPreferences");
      p_2.g(pelraDexPreferenceManager, "pelraDexPreferenceManager");
      this.sharedPreferences = sharedPreferences;
      this.pelraDex = pelraDexPreferenceManager;
      // The listener must exist before the first entry, because every asLiveData call below
      // receives it.
      PreferenceChangeListener listener = new PreferenceChangeListener(sharedPreferences);
      this.backend = listener;

      PreferenceInfo primaryInfo = defaults.hiddenTextPrimary;
      PreferenceType primaryStoredType = PreferenceType.forType(String.class);
      // The key is checked with contains first, so a missing key keeps the declared PreferenceInfo
      // unchanged. A present key is read with the declared default as the fallback.
      if (getPreferences().contains(primaryInfo.key)) {
        primaryInfo = new PreferenceInfo<>(
            primaryInfo.key,
            primaryStoredType.read(getPreferences(), primaryInfo.key, primaryInfo.defaultValue.invoke()));
      }
      IdentityMapperA primaryGetter = IdentityMapperA.INSTANCE;
      IdentityMapperB primarySetter = IdentityMapperB.INSTANCE;
      PreferenceType primaryType = PreferenceType.forType(String.class);
      // This path passes null where the mode-1 path passes getPreferences(); the setter below also
      // receives null preferences.
      LiveData primaryLiveData = LivePreferencesKt.asLiveData(primaryInfo, primaryType, null, listener);
      Object primaryDefault = primaryInfo.defaultValue.invoke();
      // Runs the mapper's null check on the default value.
      primaryGetter.n(primaryDefault);
      // Each entry combines four parts: the key, the live data mapped through the getter mapper,
      // the initial value, and a PreferenceValueSetter built on the same live data with the setter
      // mapper. The trailing ints differ per entry: 29, 0, 27 and 28 on this path, and 3, 4, 1 and
      // 2 in mode 1. The result is wrapped through wrapWithBridge, which calls pelraDex.wrap.
      primaryString = wrapWithBridge(this, new ObservableValueImpl<>(primaryInfo.key,
          LiveDataTransforms.map(primaryLiveData, primaryGetter),
          primaryDefault,
          new PreferenceValueSetter(null, primaryType, primarySetter, primaryLiveData, 29)));

      // Repeats the same steps for hiddenTextSecondary, using its own pair of identity mappers.
      PreferenceInfo secondaryInfo = defaults.hiddenTextSecondary;
      PreferenceType secondaryStoredType = PreferenceType.forType(String.class);
      if (getPreferences().contains(secondaryInfo.key)) {
        secondaryInfo = new PreferenceInfo<>(
            secondaryInfo.key,
            secondaryStoredType.read(getPreferences(), secondaryInfo.key, secondaryInfo.defaultValue.invoke()));
      }
      IdentityMapperC secondaryGetter = IdentityMapperC.INSTANCE;
      IdentityMapperD secondarySetter = IdentityMapperD.INSTANCE;
      PreferenceType secondaryType = PreferenceType.forType(String.class);
      LiveData secondaryLiveData = LivePreferencesKt.asLiveData(secondaryInfo, secondaryType, null, listener);
      Object secondaryDefault = secondaryInfo.defaultValue.invoke();
      secondaryGetter.n(secondaryDefault);
      secondaryString = wrapWithBridge(this, new ObservableValueImpl<>(secondaryInfo.key,
          LiveDataTransforms.map(secondaryLiveData, secondaryGetter),
          secondaryDefault,
          new PreferenceValueSetter(null, secondaryType, secondarySetter, secondaryLiveData, 0)));

      // The Long entries use PreferenceType.forType(Long.class) both to read the stored value and
      // for the setter. hiddenLongPrimary feeds primaryLong.
      PreferenceInfo quaternaryInfo = defaults.hiddenLongPrimary;
      PreferenceType quaternaryStoredType = PreferenceType.forType(Long.class);
      if (getPreferences().contains(quaternaryInfo.key)) {
        quaternaryInfo = new PreferenceInfo<>(
            quaternaryInfo.key,
            quaternaryStoredType.read(getPreferences(), quaternaryInfo.key, quaternaryInfo.defaultValue.invoke()));
      }
      IdentityMapperE quaternaryGetter = IdentityMapperE.INSTANCE;
      IdentityMapperF quaternarySetter = IdentityMapperF.INSTANCE;
      PreferenceType quaternaryType = PreferenceType.forType(Long.class);
      LiveData quaternaryLiveData = LivePreferencesKt.asLiveData(quaternaryInfo, quaternaryType, null, listener);
      Object quaternaryDefault = quaternaryInfo.defaultValue.invoke();
      quaternaryGetter.n(quaternaryDefault);
      primaryLong = wrapWithBridge(this, new ObservableValueImpl<>(quaternaryInfo.key,
          LiveDataTransforms.map(quaternaryLiveData, quaternaryGetter),
          quaternaryDefault,
          new PreferenceValueSetter(null, quaternaryType, quaternarySetter, quaternaryLiveData, 27)));

      // hiddenLongSecondary goes through the same steps and feeds secondaryLong.
      PreferenceInfo quinaryInfo = defaults.hiddenLongSecondary;
      PreferenceType quinaryStoredType = PreferenceType.forType(Long.class);
      if (getPreferences().contains(quinaryInfo.key)) {
        quinaryInfo = new PreferenceInfo<>(
            quinaryInfo.key,
            quinaryStoredType.read(getPreferences(), quinaryInfo.key, quinaryInfo.defaultValue.invoke()));
      }
      IdentityMapperG quinaryGetter = IdentityMapperG.INSTANCE;
      IdentityMapperH quinarySetter = IdentityMapperH.INSTANCE;
      PreferenceType quinaryType = PreferenceType.forType(Long.class);
      LiveData quinaryLiveData = LivePreferencesKt.asLiveData(quinaryInfo, quinaryType, null, listener);
      Object quinaryDefault = quinaryInfo.defaultValue.invoke();
      quinaryGetter.n(quinaryDefault);
      secondaryLong = wrapWithBridge(this, new ObservableValueImpl<>(quinaryInfo.key,
          LiveDataTransforms.map(quinaryLiveData, quinaryGetter),
          quinaryDefault,
          new PreferenceValueSetter(null, quinaryType, quinarySetter, quinaryLiveData, 28)));
      // Ends the constructor so the mode-1 path below does not run; all final fields have already
      // been assigned by this point.
      return;
    }
    // Mode 1 reads the current values straight from the preferences.
    p_2.g(defaults, "defaults");
    p_2.g(sharedPreferences, "sharedPreferences");
    p_2.g(pelraDexPreferenceManager, "pelraDexPreferenceManager");
    this.sharedPreferences = sharedPreferences;
    this.pelraDex = pelraDexPreferenceManager;
    PreferenceChangeListener listener = new PreferenceChangeListener(sharedPreferences);
    this.backend = listener;

    PreferenceInfo primaryInfo = defaults.hiddenTextPrimary;
    // getPreferences is fetched separately for each entry, and the same object goes to asLiveData,
    // to the value read and to the setter.
    SharedPreferences primaryPreferences = getPreferences();
    IdentityMapperK primaryGetter = IdentityMapperK.INSTANCE;
    IdentityMapperL primarySetter = IdentityMapperL.INSTANCE;
    PreferenceType primaryType = PreferenceType.forType(String.class);
    LiveData liveData = LivePreferencesKt.asLiveData(primaryInfo, primaryType, primaryPreferences, listener);
    // When preferences are present, the current value is read with the declared default as the
    // fallback. For example, a key with no stored entry yields defaultValue.invoke(). The other
    // branch covers getPreferences returning null.
    Object primaryValue = primaryPreferences != null
        ? primaryType.read(primaryPreferences, primaryInfo.key, primaryInfo.defaultValue.invoke())
        : primaryInfo.defaultValue.invoke();
    primaryGetter.n(primaryValue);
    // Uses the instance method bridge where the other path uses wrapWithBridge; both end in
    // pelraDex.wrap.
    primaryString = bridge(new ObservableValueImpl<>(primaryInfo.key,
        LiveDataTransforms.map(liveData, primaryGetter),
        primaryValue,
        new PreferenceValueSetter(primaryPreferences, primaryType, primarySetter, liveData, 3)));

    PreferenceInfo secondaryInfo = defaults.hiddenTextSecondary;
    SharedPreferences secondaryPreferences = getPreferences();
    IdentityMapperM secondaryGetter = IdentityMapperM.INSTANCE;
    IdentityMapperN secondarySetter = IdentityMapperN.INSTANCE;
    PreferenceType secondaryType = PreferenceType.forType(String.class);
    LiveData liveData2 = LivePreferencesKt.asLiveData(secondaryInfo, secondaryType, secondaryPreferences, listener);
    Object secondaryValue;
    if (secondaryPreferences != null) {
      secondaryValue = secondaryType.read(secondaryPreferences, secondaryInfo.key, secondaryInfo.defaultValue.invoke());
    } else {
      secondaryValue = secondaryInfo.defaultValue.invoke();
    }
    secondaryGetter.n(secondaryValue);
    secondaryString = bridge(new ObservableValueImpl<>(secondaryInfo.key,
        LiveDataTransforms.map(liveData2, secondaryGetter),
        secondaryValue,
        new PreferenceValueSetter(secondaryPreferences, secondaryType, secondarySetter, liveData2, 4)));

    PreferenceInfo quaternaryInfo = defaults.hiddenLongPrimary;
    SharedPreferences quaternaryPreferences = getPreferences();
    IdentityMapperO quaternaryGetter = IdentityMapperO.INSTANCE;
    IdentityMapperP quaternarySetter = IdentityMapperP.INSTANCE;
    PreferenceType quaternaryType = PreferenceType.forType(Long.class);
    LiveData liveData3 = LivePreferencesKt.asLiveData(quaternaryInfo, quaternaryType, quaternaryPreferences, listener);
    Object quaternaryValue;
    if (quaternaryPreferences != null) {
      quaternaryValue = quaternaryType.read(quaternaryPreferences, quaternaryInfo.key, quaternaryInfo.defaultValue.invoke());
    } else {
      quaternaryValue = quaternaryInfo.defaultValue.invoke();
    }
    quaternaryGetter.n(quaternaryValue);
    primaryLong = bridge(new ObservableValueImpl<>(quaternaryInfo.key,
        LiveDataTransforms.map(liveData3, quaternaryGetter),
        quaternaryValue,
        new PreferenceValueSetter(quaternaryPreferences, quaternaryType, quaternarySetter, liveData3, 1)));

    PreferenceInfo quinaryInfo = defaults.hiddenLongSecondary;
    SharedPreferences quinaryPreferences = getPreferences();
    IdentityMapperQ quinaryGetter = IdentityMapperQ.INSTANCE;
    IdentityMapperR quinarySetter = IdentityMapperR.INSTANCE;
    PreferenceType quinaryType = PreferenceType.forType(Long.class);
    LiveData liveData4 = LivePreferencesKt.asLiveData(quinaryInfo, quinaryType, quinaryPreferences, listener);
    Object quinaryValue;
    if (quinaryPreferences != null) {
      quinaryValue = quinaryType.read(quinaryPreferences, quinaryInfo.key, quinaryInfo.defaultValue.invoke());
    } else {
      quinaryValue = quinaryInfo.defaultValue.invoke();
    }
    quinaryGetter.n(quinaryValue);
    secondaryLong = bridge(new ObservableValueImpl<>(quinaryInfo.key,
        LiveDataTransforms.map(liveData4, quinaryGetter),
        quinaryValue,
        new PreferenceValueSetter(quinaryPreferences, quinaryType, quinarySetter, liveData4, 2)));
  }

  /**
   * Static counterpart of bridge, taking the store explicitly. Whatever the mode, the preference
   * is wrapped by store.pelraDex.
   */
  public static final MutablePreference wrapWithBridge(
      final SettingsStore store, final MutablePreference preference) {
    // Called with a store whose entry fields are still unassigned. This works because the method
    // reads only mode and pelraDex, which are set before the first call.
    MutablePreference wrapped;
    switch (store.mode) {
      case 0:
        wrapped = store.pelraDex.wrap(preference);
        break;
      default:
        wrapped = store.pelraDex.wrap(preference);
        break;
    }
    return wrapped;
  }

  @Override
  public MutablePreference getValue() {
    // Satisfies ValueSource by exposing primaryString, the entry built from hiddenTextPrimary.
    switch (mode) {
      case 0:
        return primaryString;
      default:
        return primaryString;
    }
  }

  public final SharedPreferences getPreferences() {
    // The constructor calls this repeatedly, so it relies on sharedPreferences being assigned
    // before the first entry is built.
    switch (mode) {
      case 0:
        return sharedPreferences;
      default:
        return sharedPreferences;
    }
  }

  public final MutablePreference bridge(final MutablePreference preference) {
    // Instance counterpart of wrapWithBridge, used by the mode-1 path. It delegates to
    // pelraDex.wrap.
    switch (mode) {
      case 0:
        return pelraDex.wrap(preference);
      default:
        return pelraDex.wrap(preference);
    }
  }
}
