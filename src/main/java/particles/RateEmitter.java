/*
 * Emitter that counts emissions at a fixed interval. update adds up elapsed time, emits once per
 * whole interval, and stops on duration or count; each emission raises emittedCount and invokes
 * onFinish.
 */
package particles;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.collections.IntIterator;

import yl.a_2;

public final class RateEmitter extends Emitter {
    public int emittedCount;
    public long durationMillis;
    public int maxCount = -1;
    public float elapsedMillis;
    public float emitInterval;
    public float timeSinceEmit;

    @Override
    public void update(float deltaTime) {
        timeSinceEmit += deltaTime;
        float emitRate = emitInterval;
        if (timeSinceEmit >= emitRate) {
            long duration = durationMillis;
            // A duration of 0 or -2 never stops emission by time.
            if (!(duration != 0 && duration != -2 && elapsedMillis >= duration)) {
                // Runs floor(timeSinceEmit / emitInterval) times, e.g. 0.35 accumulated with a 0.1
                // interval gives three emissions, and the modulo below leaves about 0.05.
                Iterator<Integer> it = new kotlin.ranges.IntRange(1, (int) (timeSinceEmit / emitRate)).iterator();
                while (it.hasNext()) {
                    ((IntIterator) it).nextInt();
                    int emitted = emittedCount;
                    int m = maxCount;
                    // A max count below 1 means no limit.
                    if (1 > m || emitted < m) {
                        emitted++;
                        this.emittedCount = emitted;
                        a_2<Unit> cb = this.onFinish;
                        if (cb != null) {
                            cb.invoke();
                        }
                    }
                }
                timeSinceEmit %= this.emitInterval;
            }
        }
        elapsedMillis += 1000 * deltaTime;
    }

    @Override
    public boolean isFinished() {
        long duration = this.durationMillis;
        // A positive duration finishes by time; otherwise -2 never finishes and other values
        // finish once emittedCount reaches maxCount.
        return duration > 0 ? this.elapsedMillis >= ((float) duration) :
                (duration != -2 && this.emittedCount >= this.maxCount);
    }
}
