package telmeto.remoteconfig;

import app.process.ProcessInfo;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import eo.Intrinsics;

/**
 * Every read tries the activated values first, then the defaults. When neither yields a value it
 * returns false, 0 or "".
 */
public final class RemoteConfigReader extends ConfigReader {
   public final FirebaseRemoteConfig container;
   public final ProcessInfo process;

   public RemoteConfigReader(FirebaseRemoteConfig container, ProcessInfo process) {
      Intrinsics.checkNotNullParameter(process, "process");
      this.container = container;
      this.process = process;
   }

   public boolean readBoolean(ConfigEntry<Boolean> entry) {
      // Only strings such as "true", "1" or "on" give true and "false", "0" or "off" give false;
      // any other string is treated as absent and the lookup moves on.
      return this.container.getBoolean(entry.key);
   }

   public double readDouble(ConfigEntry<Double> entry) {
      return this.container.getDouble(entry.key);
   }

   public long readLong(ConfigEntry<Long> entry) {
      return this.container.getLong(entry.key);
   }

   public String readString(ConfigEntry<String> entry) {
      return this.container.getString(entry.key);
   }
}
