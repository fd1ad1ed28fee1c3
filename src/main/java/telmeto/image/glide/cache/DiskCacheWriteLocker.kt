package telmeto.image.glide.cache

import java.util.concurrent.locks.ReentrantLock

/**
 * Per-key write locks of the disk cache: puts of the same key in this process run one at a time.
 * A key's lock is dropped once no thread holds it or waits for it.
 */
class DiskCacheWriteLocker {
  private class WriteLock {
    val lock = ReentrantLock()
    var interestedThreads = 0
  }

  private val locks = HashMap<String, WriteLock>()

  fun acquire(safeKey: String) {
    val writeLock = synchronized(this) {
      locks.getOrPut(safeKey) { WriteLock() }.also { it.interestedThreads++ }
    }
    writeLock.lock.lock()
  }

  fun release(safeKey: String) {
    val writeLock = synchronized(this) {
      val writeLock = checkNotNull(locks[safeKey]) { "Cannot release a lock that is not held, safeKey: $safeKey" }
      check(writeLock.interestedThreads >= 1) {
        "Cannot release a lock that is not held, safeKey: $safeKey, interestedThreads: ${writeLock.interestedThreads}"
      }
      writeLock.interestedThreads--
      if (writeLock.interestedThreads == 0) {
        locks.remove(safeKey)
      }
      writeLock
    }
    writeLock.lock.unlock()
  }
}
