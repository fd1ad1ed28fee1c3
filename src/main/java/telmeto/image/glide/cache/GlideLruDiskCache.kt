/*
 * Implements Glide's DiskCache on top of Glide's DiskLruCache, stored under the app's files
 * directory and bounded by maxSize bytes (250 MB by default through create). Each Glide key
 * becomes the decimal string of its toString hash, and that string names a one-value entry in the
 * LRU cache. The LRU cache is opened on demand by the synchronized getDiskCache and dropped by
 * clear, so the next access reopens it. Puts are wrapped in acquire and release calls on a per-key
 * write locker. existsInCache and lastModifiedDate probe the entry file directly from a URL
 * without opening the cache.
 */
package telmeto.image.glide.cache

import android.content.Context
import app.logging.Logger2
import com.bumptech.glide.disklrucache.DiskLruCache as MultiProcessDiskLruCache
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File
import java.io.IOException

/**
 * GlideLruDiskCache caches Glide data in a central location.
 */
class GlideLruDiskCache private constructor(
  private val context: Context,
  private val maxSize: Long) : DiskCache {

  /** The directory to store disk cache. */
  var cacheFolder: File = File(context.filesDir, GLIDE_DISK_CACHE_SUFFIX).apply {
    // Created at construction so the folder exists before the LRU cache is first opened in it.
    if (!exists()) {
      mkdir()
    }
  }

  /**
   * Acquired and released around each put for the same safe key.
   */
  private val writeLocker = DiskCacheWriteLocker()

  /** The LRU cache backing this disk cache, opened on first use. */
  private var diskLruCache: MultiProcessDiskLruCache? = null
  /**
   * Never set to true in this class, so log calls produce no output.
   */
  private var enableLogging: Boolean = false

  override fun get(key: Key): File? {
    val safeKey = getSafeKey(key)
    log("[GlideCaching] Get: SafeKey: %s for Key: %s", safeKey, key)
    var result: File? = null

    try {
      val diskCache = getDiskCache()
      // Null means no entry; index 0 is the only value because VALUE_COUNT is 1.
      val valueOfKeyInCache: MultiProcessDiskLruCache.Value? = diskCache?.get(safeKey)
      if (null != valueOfKeyInCache) {
        result = valueOfKeyInCache.getFile(0)
      }

      log("[GlideCaching] Get: Obtained result for Key: %s", safeKey, key)
    } catch (e: IOException) {
      log("[GlideCaching] Unable to get from disk cache for Key: %s", key, exception = e)
    }

    return result
  }

  override fun put(key: Key, writer: DiskCache.Writer) {
    val safeKey = getSafeKey(key)
    writeLocker.acquire(safeKey)
    try {
      log("[GlideCaching] Put: Obtained: %s for for Key: %s", safeKey, key)

      try {
        val diskCache = getDiskCache()
        // Skips writing when an entry already exists, so the first stored value for a key is kept.
        if (diskCache?.get(safeKey) == null) {
          // A null editor throws IllegalStateException, which the IOException handler below does
          // not catch; it reaches the caller after the lock is released.
          val editor = diskCache?.edit(safeKey) ?: throw IllegalStateException("Had two simultaneous puts for: $safeKey")

          try {
            val file = editor.getFile(0)

            @Suppress("RedundantIf")
            if (writer.write(file)) {
              editor.commit()
              log("[GlideCaching] Writing done %s for for Key: %s", safeKey, key)
            }
          } finally {
            // Does nothing after a commit; after a failed write or an exception it discards the
            // unfinished edit.
            editor.abortUnlessCommitted()
          }
        }
      } catch (e: IOException) {
        log("[GlideCaching] Unable to put to disk cache", exception = e)
      }
    } finally {
      writeLocker.release(safeKey)
    }
  }

  /**
   * Returns the disk cache, opening it on first use.
   */
  @Throws(IOException::class)
  @Synchronized
  private fun getDiskCache(): MultiProcessDiskLruCache? {
    if (diskLruCache == null) {
      // Opening can throw IOException, which every caller catches and logs.
      diskLruCache = MultiProcessDiskLruCache.open(cacheFolder, APP_VERSION, VALUE_COUNT, maxSize)
    }

    return diskLruCache
  }

  /**
   * Drops the opened cache so that the next access opens it again.
   */
  @Synchronized
  private fun resetDiskCache() {
    diskLruCache = null
  }

  @Synchronized
  override fun clear() {
    try {
      val diskCache = getDiskCache()
      // The finally block nulls the cache reference even when delete throws, so the next call
      // opens a fresh instance.
      diskCache?.delete()
    } catch (e: IOException) {
      log("[GlideCaching] Unable to clear disk cache or disk cache cleared externally", exception = e)
    } finally {
      resetDiskCache()
    }
  }

  override fun delete(key: Key) {
    val safeKey = getSafeKey(key)
    try {
      val diskCache = getDiskCache()
      diskCache?.remove(safeKey)
    } catch (e: IOException) {
      log("[GlideCaching] Unable to delete from disk cache", exception = e)
    }
  }

  /**
   * Decimal hash of the key's text: a key whose toString hashes to -123 gets the safe key "-123";
   * keys with equal hashes share one entry.
   */
  private fun getSafeKey(key: Key) = key.toString().hashCode().toString()

  // Will append .0 to the file names
  private fun getFileName(keyString: String) = "${keyString.hashCode()}.0"

  private fun log(message: String, vararg formatArgs: Any? = arrayOf(null), exception: Exception? = null) {
    if (enableLogging) {
      if (exception != null) {
        Logger2.error(message, *formatArgs)
      } else {
        Logger2.debug(message, *formatArgs)
      }
    }
  }

  /**
   * Returns the entry file's modification time in milliseconds, or null when absent. The path
   * matches what put stores only when the Glide key's toString equals the constructed string,
   * since both hash that text and add ".0".
   */
  fun lastModifiedDate(url: String): Long? {
    val key = constructDataCacheKey(url)
    val file = File(cacheFilePath(key))
    return if (file.exists()) {
      val lastModified = file.lastModified()
      log("[GlideCaching] lastModifiedDate, lastModified=%s, key=%s", lastModified, key)
      lastModified
    } else {
      null
    }
  }

  /**
   * Calls Logger2.warn directly, so it logs even while enableLogging is false.
   */
  fun existsInCache(url: String): Boolean {
    val key = constructDataCacheKey(url)
    val exists = File(cacheFilePath(key)).exists()
    Logger2.warn("[GlideCaching] existsInCache, exists=%b, key=%s", exists, key)
    return exists
  }

  /**
   * Its hash, with ".0" appended, forms the file name that cacheFilePath builds.
   */
  private fun constructDataCacheKey(url: String) = "DataCacheKey{sourceKey=$url, signature=EmptySignature}"

  private fun cacheFilePath(key: String) = "${cacheFolder.absolutePath}/${getFileName(key)}"

  companion object {

    const val GLIDE_DISK_CACHE_SUFFIX = "glide_disk_cache/"

    /**
     * 250 × 1024 × 1024 = 262,144,000 bytes, the default maxSize for create.
     */
    private const val TWO_FIFTY_MB_IN_BYTES = 250L * 1024L * 1024L

    /**
     * App version passed to the cache.
     */
    private const val APP_VERSION = 1

    /**
     * Number of values stored per key.
     */
    private const val VALUE_COUNT = 1


    // 250 MB of cache.
    fun create(context: Context, maxSize: Long = TWO_FIFTY_MB_IN_BYTES) = GlideLruDiskCache(context, maxSize)
  }
}
