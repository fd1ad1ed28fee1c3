/*
 * Describes one remote config key together with its typed default and whether an empty remote
 * value may stand. Equality and hashing use all three fields.
 */
package telmeto.remoteconfig;

import telmeto.feature.FeatureFlag;

import app.ads.StringBuilderFactory;

import app.text.BooleanStringAppender;

import eo.Intrinsics;

public final class ConfigEntry<T> {
   public final boolean allowEmptyValue;
   public final T defaultValue;
   public final String key;

   /**
    * The key comes from the flag's remoteKey. The 4 bit of mask forces allowEmptyValue to false:
    * mask 4 or 6 discards a passed true, while mask 0 or 2 keeps it.
    */
   public ConfigEntry(FeatureFlag flag, Object defaultValue, boolean allowEmptyValue, int mask) {
      String key = flag.remoteKey;
      Intrinsics.checkNotNullParameter(key, "key");
      if ((mask & 4) != 0) {
         allowEmptyValue = false;
      }

      this.key = key;
      this.defaultValue = (T)defaultValue;
      this.allowEmptyValue = allowEmptyValue;
   }

   /**
    * The same mask rule applies, but this constructor does not null-check the key.
    */
   public ConfigEntry(String key, Object defaultValue, boolean allowEmptyValue, int mask) {
      if ((mask & 4) != 0) {
         allowEmptyValue = false;
      }

      this.key = key;
      this.defaultValue = (T)defaultValue;
      this.allowEmptyValue = allowEmptyValue;
   }

   public final String getKey() {
      return this.key;
   }

   /**
    * True for the same instance, or for another ConfigEntry with an equal key, an equal default
    * and the same allowEmptyValue.
    */
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         result = false;
         if (!(other instanceof ConfigEntry)) {
            return result;
         }

         ConfigEntry<?> entry = (ConfigEntry<?>)other;
         if (!Intrinsics.areEqual(this.key, entry.key) || !Intrinsics.areEqual(this.defaultValue, entry.defaultValue) || this.allowEmptyValue != entry.allowEmptyValue) {
            return result;
         }
      }

      result = true;
      return result;
   }

   /**
    * Computes (keyHash*31 + defaultHash)*31 + flag, where a null field counts as 0 and flag is 1
    * when empty values are allowed. Example: a key hash of 2, a null default and true give
    * (62+0)*31+1 = 1923.
    */
   public int hashCode() {
      int result = 0;
      String key = this.key;
      int hash;
      if (key != null) {
         hash = key.hashCode();
      } else {
         hash = 0;
      }

      int keyPart = hash * 31;
      Object defaultValue = this.defaultValue;
      int combined = keyPart;
      if (defaultValue != null) {
         combined = keyPart + defaultValue.hashCode();
      }

      combined *= 31;
      boolean allowEmpty = this.allowEmptyValue;
      hash = 0;
      if (allowEmpty) {
         hash = 1;
      }

      hash = combined + hash;
      if (hash != 0) {
         result = hash;
      }

      return result;
   }

   /**
    * The text starts with "ConfigEntry(key=", followed by the key, the default and the
    * allowEmptyValue flag, and is closed by ")".
    */
   public String toString() {
      StringBuilder builder = StringBuilderFactory.create("ConfigEntry(key=");
      builder.append(this.key);
      builder.append(", default=");
      builder.append(this.defaultValue);
      builder.append(", allowEmptyValue=");
      return BooleanStringAppender.appendBooleanAndString(builder, this.allowEmptyValue, ")");
   }
}
