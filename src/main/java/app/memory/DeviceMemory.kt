/*
 * Reports the device's total RAM in bytes from ActivityManager.MemoryInfo. The value is read once
 * and then served from a lazy cache.
 */
package app.memory

import android.app.ActivityManager
import android.content.Context
import app.logging.Logger2

class DeviceMemory(context: Context) : Memory() {
    private val memoryLazy = lazy {
        val mi = ActivityManager.MemoryInfo()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(mi)
        mi.totalMem
    }

    init {
        // Logging forces the lazy read during construction. The GB figure divides memoryMb by
        // 1024, so 2048 MB logs 2.0.
        Logger2.verbose(StringBuilder().append("init(), memory: ").append(memoryLazy.value).append(", memoryMb: ").append(memoryMb.value).append(", memoryGb: ").append(memoryMb.value / 1024.0).toString())
    }

    override fun getTotalMemory(): Long {
        return memoryLazy.value
    }
}
