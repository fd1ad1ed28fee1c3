package telmeto.remoteconfig;

import app.process.ProcessInfo;

import eo.Intrinsics;

import mk.a_2;

import nk.d_2;

/**
 * Every read tries handler.c first, then handler.d. When neither yields a value it calls d_2.f
 * with the key and type name and returns false, 0 or "".
 */
public final class RemoteConfigReader extends ConfigReader {
   public final a_2 container;
   public final ProcessInfo process;

   public RemoteConfigReader(a_2 container, ProcessInfo process) {
      Intrinsics.checkNotNullParameter(process, "process");
      this.container = container;
      this.process = process;
   }

   public boolean readBoolean(ConfigEntry<Boolean> entry) {
      a_2 remoteConfig = this.container;
      String key = entry.key;
      d_2 handler = remoteConfig.g;
      String value = d_2.e(handler.c, key);
      if (value != null) {
         // Only strings matching d_2.e give true and those matching d_2.f give false; any other
         // string is treated as absent and the lookup moves on.
         if (d_2.e.matcher(value).matches()) {
            // handler.a is called only when the value comes from handler.c, never on the handler.d
            // or fallback paths.
            handler.a(key, d_2.b(handler.c));
            return true;
         }

         if (d_2.f.matcher(value).matches()) {
            handler.a(key, d_2.b(handler.c));
            return false;
         }
      }

      value = d_2.e(handler.d, key);
      if (value != null) {
         if (d_2.e.matcher(value).matches()) {
            return true;
         }

         if (d_2.f.matcher(value).matches()) {
            return false;
         }
      }

      d_2.f(key, "Boolean");
      return false;
   }

   public double readDouble(ConfigEntry<Double> entry) {
      a_2 remoteConfig = this.container;
      String key = entry.key;
      d_2 handler = remoteConfig.g;
      Double cached = d_2.c(handler.c, key);
      double result;
      if (cached != null) {
         handler.a(key, d_2.b(handler.c));
         result = (double)cached;
      } else {
         cached = d_2.c(handler.d, key);
         if (cached != null) {
            result = (double)cached;
         } else {
            d_2.f(key, "Double");
            result = 0.0D;
         }
      }

      return result;
   }

   public long readLong(ConfigEntry<Long> entry) {
      a_2 remoteConfig = this.container;
      String key = entry.key;
      d_2 handler = remoteConfig.g;
      Long cached = d_2.d(handler.c, key);
      long result;
      if (cached != null) {
         handler.a(key, d_2.b(handler.c));
         result = (long)cached;
      } else {
         cached = d_2.d(handler.d, key);
         if (cached != null) {
            result = (long)cached;
         } else {
            d_2.f(key, "Long");
            result = 0L;
         }
      }

      return result;
   }

   public String readString(ConfigEntry<String> entry) {
      a_2 remoteConfig = this.container;
      String key = entry.key;
      d_2 handler = remoteConfig.g;
      String value = d_2.e(handler.c, key);
      if (value != null) {
         handler.a(key, d_2.b(handler.c));
      } else {
         value = d_2.e(handler.d, key);
         if (value == null) {
            d_2.f(key, "String");
            value = "";
         }
      }

      return value;
   }
}
