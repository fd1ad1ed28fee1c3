/*
 * Returns a fresh RemoteConfigPreset on every get. InstanceHolder keeps one shared provider,
 * created when that holder class is first used.
 */
package telmeto.remoteconfig;

import ml.Provider;

public final class RemoteConfigPresetProvider implements Provider<RemoteConfigPreset> {
   public RemoteConfigPreset get() {
      return new RemoteConfigPreset();
   }

   public static final class InstanceHolder {
      public static final RemoteConfigPresetProvider instance = new RemoteConfigPresetProvider();
   }
}
