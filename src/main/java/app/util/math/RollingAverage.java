/*
 * Keeps a fixed ring of float samples and averages the whole array. Zero samples are included
 * unless the average is zero-adjusted. add overwrites the oldest slot and returns the plain
 * average.
 */
package app.util.math;

import kotlin.jvm.internal.Intrinsics;

import app.ads.StringBuilderFactory;

public final class RollingAverage {

    public float[] samples;

    public final int capacity;

    public int writeIndex;

    public RollingAverage(int capacity) {
        this.capacity = capacity;
        // All slots start at 0, so before the ring fills, the plain average counts the empty
        // slots. Example: capacity 4 after add(8) gives 8 / 4 = 2.
        this.samples = new float[capacity];
    }

    public static float averageWithDefaults(RollingAverage rolling, boolean zeroAdjusted, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            // Bit 1 of the mask forces the default false, whatever was passed.
            zeroAdjusted = false;
        }
        return rolling.average(zeroAdjusted);
    }

    public final float add(final float value) {
        samples[writeIndex] = value;
        writeIndex++;
        if (writeIndex == capacity) {
            writeIndex = 0;
        }
        return average(false);
    }

    public final float average(boolean zeroAdjusted) {
        float sum = 0;
        int count = 0;
        for (float sample : samples) {
            if (!zeroAdjusted || sample != 0) {
                sum += sample;
                count++;
            }
        }
        // If every sample is skipped (zero-adjusted with all zeros) or the array is empty, count
        // is 0 and the float division yields NaN.
        return (sum / count);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("[");
        for (float sample : this.samples) {
            sb.append(sample + ", ");
        }
        sb.append("]");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
