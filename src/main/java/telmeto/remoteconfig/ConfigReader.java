/*
 * Declares one typed lookup per value kind (boolean, double, long and string), each keyed by a
 * ConfigEntry of that type.
 */
package telmeto.remoteconfig;

public abstract class ConfigReader {
   public abstract boolean readBoolean(ConfigEntry<Boolean> entry);

   public abstract double readDouble(ConfigEntry<Double> entry);

   public abstract long readLong(ConfigEntry<Long> entry);

   public abstract String readString(ConfigEntry<String> entry);
}
