package app.memory

/**
 * The device's memory; memoryMb is the total in megabytes, read once.
 */
abstract class Memory {
    abstract fun getTotalMemory(): Long

    val memoryMb: Lazy<Long> = lazy { getTotalMemory() / (1024 * 1024) }
}
