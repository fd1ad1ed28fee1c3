/*
 * Singleton threshold check that answers false for every value, so it never triggers an early
 * finish.
 */
package app.animation2;

public final class NeverEarlyFinish implements ThresholdChecker {
    public static final NeverEarlyFinish INSTANCE = new NeverEarlyFinish();

    @Override // app.animation2.ThresholdChecker
    public final boolean isBelowThreshold(float value) {
        return false;
    }
}
