package app.memory;

/**
 * A fixed memory size, for configurations that do not read the device.
 */
public final class MemoryInfo extends Memory {
    public final long totalMemory;

    // Bit 1 of mask gives the default total of 0.
    public MemoryInfo(long totalMemory, int mask) {
        this.totalMemory = (mask & 1) != 0 ? 0L : totalMemory;
    }

    @Override
    public long getTotalMemory() {
        return totalMemory;
    }
}
