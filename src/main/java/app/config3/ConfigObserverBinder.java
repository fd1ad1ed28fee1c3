/*
 * Pushes a config entry's default value into a live data holder and appends the given property to
 * a list kept in a tagged holder.
 */
package app.config3;

import telmeto.remoteconfig.ConfigEntry;
import telmeto.remoteconfig.ConfigProperty;

import androidx.lifecycle.MutableLiveData;

import app.prefs.live.ViewAnimations;

import java.util.List;

import net.TaggedHolder;

public final class ConfigObserverBinder {
   /**
    * taggedHolder.value must hold a modifiable List, otherwise the cast or add throws.
    */
   public static void bindObserver(ConfigEntry configProperty, MutableLiveData liveData, TaggedHolder taggedHolder, ConfigProperty variant) {
      ViewAnimations.updateValue(liveData, configProperty.defaultValue);
      ((List) taggedHolder.value).add(variant);
   }
}
