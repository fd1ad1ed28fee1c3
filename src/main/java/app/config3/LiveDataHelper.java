/*
 * Creates an empty MutableLiveData after checking that a config entry is non-null.
 */
package app.config3;

import telmeto.remoteconfig.ConfigEntry;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

public final class LiveDataHelper {
   public static MutableLiveData createLiveData(ConfigEntry configEntry, String errorMessage) {
      MutableLiveData liveData = new MutableLiveData<>();
      // A null entry throws NullPointerException carrying errorMessage; otherwise the returned
      // live data starts without a value.
      Objects.requireNonNull(configEntry, errorMessage);
      return liveData;
   }
}
