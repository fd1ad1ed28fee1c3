/*
 * Reads a double ConfigEntry through the given ConfigReader, boxes the result and passes it with
 * this property's live data to ViewAnimations.updateValueIfNew, then returns it.
 */
package telmeto.remoteconfig;

import androidx.lifecycle.MutableLiveData;

import app.prefs.live.ViewAnimations;

import eo.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DoubleConfigProperty extends ConfigProperty {
   public DoubleConfigProperty(MutableLiveData liveData, ConfigEntry entry) {
      super(liveData, entry, (DefaultConstructorMarker)null);
   }

   public Object read(ConfigReader reader) {
      ConfigEntry entry = this.getEntry();
      Intrinsics.checkNotNullParameter(entry, "configEntry");
      Double value = reader.readDouble(entry);
      ViewAnimations.updateValueIfNew(this.getLiveData(), value);
      return value;
   }
}
