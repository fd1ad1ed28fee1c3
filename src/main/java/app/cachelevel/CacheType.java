/*
 * Two cache levels, disk and memory, as plain enum constants.
 */
package app.cachelevel;

public enum CacheType {
   DiskCache,
   MemoryCache;
}
