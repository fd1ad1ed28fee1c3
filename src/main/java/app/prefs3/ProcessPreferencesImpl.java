/*
 * Builds the two string preferences of ProcessPreferences on SharedPreferences, taking each key
 * and default from AppPreferences. For each one it creates a LiveData of the stored value, reads
 * the current value once as the starting value, and maps the LiveData through an identity
 * function. It then pairs that with a PreferenceUpdater writing through the same
 * SharedPreferences. The resulting ObservableValueImpl goes to the bridge manager, and the object
 * its register call returns becomes the exposed preference.
 */
package app.prefs3;

import action.prefs.ObservableValueImpl;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import app.preferences.PreferenceUpdater;

import app.prefs2.LivePreferencesKt;
import app.prefs2.MutablePreference;
import app.prefs2.PreferenceChangeListener;
import app.prefs2.PreferenceInfo;
import app.prefs2.PreferenceType;

import app.bridge.BridgePrefsManager;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.live.ViewAnimations;

public final class ProcessPreferencesImpl implements ProcessPreferences {
   public final SharedPreferences preferences;
   public final BridgePrefsManager bridge;
   public final PreferenceChangeListener preferenceStore;
   public final MutablePreference<String> primaryValue;
   public final MutablePreference<String> secondaryValue;

   @Override
   public MutablePreference<String> getPrimaryValue() {
      return this.primaryValue;
   }

   @Override
   public MutablePreference<String> getSecondaryValue() {
      return this.secondaryValue;
   }

   public ProcessPreferencesImpl(AppPreferences defaults, SharedPreferences sharedPreferences, BridgePrefsManager pelraDexPreferenceManager) {
      Intrinsics.checkNotNullParameter(defaults, "defaults");
      Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
      Intrinsics.checkNotNullParameter(pelraDexPreferenceManager, "pelraDexPreferenceManager");
      this.preferences = sharedPreferences;
      this.bridge = pelraDexPreferenceManager;
      // A single listener over sharedPreferences, created before either preference and passed to
      // both asLiveData calls, so both preferences share it.
      this.preferenceStore = new PreferenceChangeListener(sharedPreferences);

      PreferenceInfo info = defaults.hiddenTextPrimary;
      IdentityOne mapper = IdentityOne.INSTANCE;
      IdentityTwo converter = IdentityTwo.INSTANCE;
      PreferenceType type = PreferenceType.forType(String.class);
      LiveData source = LivePreferencesKt.asLiveData(info, type, sharedPreferences, this.preferenceStore);
      // The default comes from calling the info's defaultValue function and is handed to type.read
      // with the key. The null check below throws if the starting value it yields is null.
      Object initial = type.read(sharedPreferences, info.key, info.defaultValue.invoke());
      String key = info.key;
      Intrinsics.checkNotNullParameter(initial, "it");
      LiveData mapped = ViewAnimations.mapLiveData(source, mapper);
      // The updater receives the unmapped source LiveData, while the ObservableValueImpl exposes
      // the mapped one.
      PreferenceUpdater updater = new PreferenceUpdater(sharedPreferences, type, converter, source, 1);
      this.primaryValue = pelraDexPreferenceManager.register(new ObservableValueImpl<>(key, mapped, initial, updater));

      // The secondary preference repeats the same steps with its own info, identity functions,
      // updater and the shared listener.
      PreferenceInfo secondInfo = defaults.hiddenTextSecondary;
      IdentityThree secondMapper = IdentityThree.INSTANCE;
      IdentityFour secondConverter = IdentityFour.INSTANCE;
      PreferenceType secondType = PreferenceType.forType(String.class);
      LiveData secondSource = LivePreferencesKt.asLiveData(secondInfo, secondType, sharedPreferences, this.preferenceStore);
      Object secondInitial = secondType.read(sharedPreferences, secondInfo.key, secondInfo.defaultValue.invoke());
      String secondKey = secondInfo.key;
      Intrinsics.checkNotNullParameter(secondInitial, "it");
      LiveData secondMapped = ViewAnimations.mapLiveData(secondSource, secondMapper);
      PreferenceUpdater secondUpdater = new PreferenceUpdater(sharedPreferences, secondType, secondConverter, secondSource, 2);
      this.secondaryValue = pelraDexPreferenceManager.register(new ObservableValueImpl<>(secondKey, secondMapped, secondInitial, secondUpdater));
   }
}
