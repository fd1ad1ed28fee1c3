package app.config3;

import androidx.lifecycle.MutableLiveData;

import app.prefs.live.ViewAnimations;

import net.TaggedHolder;

import telmeto.remoteconfig.ConfigEntry;
import telmeto.remoteconfig.ConfigProperty;

/**
 * Joins a newly created property to RemoteConfigLiveData: its live data starts at the entry's
 * default, and the property joins the registered ones that a remote config refresh reads.
 */
public final class ConfigPropertyBinder {
   public static void bind(ConfigEntry entry, MutableLiveData liveData, TaggedHolder entries, ConfigProperty property) {
      ViewAnimations.updateValueIfNew(liveData, entry.defaultValue);
      entries.getProperties().add(property);
   }
}
