/*
 * Lets callers flag heavy animations and read rate and frame duration.
 */
package app.display.refresh;

public interface RefreshRateController {
    void beginHeavyAnimation(String reason);

    void endHeavyAnimation(String reason);

    double getRefreshRate();

    double getFrameDuration();
}
