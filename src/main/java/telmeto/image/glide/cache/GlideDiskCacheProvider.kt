/*
 * Lets the application supply the GlideLruDiskCache that the Glide module installs.
 */
package telmeto.image.glide.cache

interface GlideDiskCacheProvider {
  fun glideDiskCache(): GlideLruDiskCache
}
