/*
 * Reads a long, boolean or string ConfigEntry through a ConfigReader, chosen by the type code
 * fixed at construction. It writes the result into the property's live data and returns it. The
 * string branch also applies the entry's rule for empty values.
 */
package telmeto.remoteconfig;

import androidx.lifecycle.MutableLiveData;

import app.prefs.live.ViewAnimations;

import eo.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TypedConfigProperty extends ConfigProperty {
   /**
    * 1 selects long, 0 selects boolean, and any other value selects string.
    */
   public final int type;

   public TypedConfigProperty(MutableLiveData liveData, ConfigEntry entry, int type) {
      super(liveData, entry, (DefaultConstructorMarker)null);
      this.type = type;
   }

   /**
    * Returns a boxed Long or Boolean, or a String, and passes that same object to updateValueIfNew
    * first.
    */
   public Object read(ConfigReader reader) {
      switch (this.type) {
         case 1:
            ConfigEntry longEntry = this.getEntry();
            Intrinsics.checkNotNullParameter(longEntry, "configEntry");
            Long longValue = reader.readLong(longEntry);
            ViewAnimations.updateValueIfNew(this.getLiveData(), longValue);
            return longValue;
         case 0:
            ConfigEntry booleanEntry = this.getEntry();
            Intrinsics.checkNotNullParameter(booleanEntry, "configEntry");
            Boolean booleanValue = reader.readBoolean(booleanEntry);
            ViewAnimations.updateValueIfNew(this.getLiveData(), booleanValue);
            return booleanValue;
         default:
            ConfigEntry stringEntry = this.getEntry();
            Intrinsics.checkNotNullParameter(stringEntry, "configEntry");
            String value = reader.readString(stringEntry);
            int empty;
            // Null and zero-length strings both count as empty here.
            if (value != null && value.length() != 0) {
               empty = 0;
            } else {
               empty = 1;
            }

            // An empty value is replaced by the entry's default unless allowEmptyValue is set. For
            // example, "" with the flag false yields the default, while "" with the flag true is
            // kept.
            if (empty != 0 && !stringEntry.allowEmptyValue) {
               value = (String)stringEntry.defaultValue;
            } else if (value == null) {
               throw new IllegalArgumentException("Required value was null.".toString());
            }

            ViewAnimations.updateValueIfNew(this.getLiveData(), value);
            return value;
      }
   }
}
