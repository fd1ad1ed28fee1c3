/*
 * Contract for an animated float that is fed an input, polled, queried and stopped.
 */
package app.animation2;

public interface AnimatedValueController {
    float computeDelta(float progress);

    boolean isAnimating();

    void reset();

    float getValue();
}
