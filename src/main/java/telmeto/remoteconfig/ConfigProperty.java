/*
 * Pairs a ConfigEntry with the MutableLiveData that mirrors its value. Subclasses implement read,
 * which fetches the value through a ConfigReader, and the subclasses shown here also push that
 * value into the live data.
 */
package telmeto.remoteconfig;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConfigProperty<T> {
   public final ConfigEntry<T> entry;
   public final MutableLiveData<T> liveData;

   public ConfigProperty(MutableLiveData liveData, ConfigEntry entry, DefaultConstructorMarker marker) {
      this.liveData = liveData;
      this.entry = entry;
   }

   public final ConfigEntry<T> getEntry() {
      return this.entry;
   }

   public final MutableLiveData<T> getLiveData() {
      return this.liveData;
   }

   public abstract T read(ConfigReader reader);
}
