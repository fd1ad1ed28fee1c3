/*
 * Implements Glide's DiskCache as flat files in a folder under the app's files directory, naming
 * each file by the hash code of the key's string form. Get, put and delete all map a key to that
 * path. Put hands the file to Glide's writer, and clear removes everything in the folder.
 * existsInCache builds a key string in data cache key format for a URL, so callers can check for a
 * cached file without loading it.
 */
package telmeto.image.glide.cache

import android.content.Context
import app.logging.Logger2
import app.prefs.live.ViewAnimations
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File

class GlideDiskCache(private val context: Context) : DiskCache {

  override fun get(key: Key?): File? {
    Logger2.warn("[GlideCaching] get, key=%s", key?.toString())
    // Returns null for a null key or when no file exists at the hashed path.
    return key?.toString()
        ?.let(::cacheFilePath)
        ?.let(::File)
        ?.takeIf { it.exists() }
  }

  override fun put(key: Key?, writer: DiskCache.Writer?) {
    Logger2.warn("[GlideCaching] put, key=%s", key?.toString())

    val cacheFilePath: String? = key
        ?.toString()
        ?.let(::cacheFilePath)

    // The writer's boolean result is not checked; whatever it leaves at the path is what later get
    // calls find.
    if (cacheFilePath != null && writer != null) {
      val file = File(cacheFilePath)
      writer.write(file)
    }
  }

  override fun delete(key: Key?) {
    Logger2.warn("[GlideCaching] delete, key=%s", key?.toString())

    key?.toString()
        ?.let(::cacheFilePath)
        ?.let(::File)
        ?.delete()
  }

  override fun clear() {
    Logger2.warn("[GlideCaching] clear")
    getCacheFolder()
        .listFiles()
        ?.forEach(ViewAnimations::deleteRecursively)
  }

  private fun constructDataCacheKey(url: String) = "DataCacheKey{sourceKey=$url, signature=EmptySignature}"

  /**
   * Keys map to files by String.hashCode, so two keys with equal hash codes share one path.
   */
  private fun cacheFilePath(key: String) = "${getCacheFolder().absolutePath}/${key.hashCode()}"

  private fun getCacheFolder(): File {
    // Runs on every access and creates the folder if it is missing.
    val cacheFolder = File(context.filesDir, GLIDE_DISK_CACHE_SUFFIX)
    if (!cacheFolder.exists()) {
      cacheFolder.mkdir()
    }

    return cacheFolder
  }

  fun existsInCache(url: String): Boolean {
    val key = constructDataCacheKey(url)
    val exists = File(cacheFilePath(key)).exists()
    Logger2.warn("[GlideCaching] existsInCache, exists=%b, key=%s", exists, key)
    return exists
  }

  companion object {
    const val GLIDE_DISK_CACHE_SUFFIX = "glide_disk_cache/"
  }
}
