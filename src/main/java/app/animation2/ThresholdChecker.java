/*
 * Decides whether a value counts as below the early-finish threshold.
 */
package app.animation2;

public interface ThresholdChecker {
    boolean isBelowThreshold(float value);
}
