/*
 * Contract for moving between wallpaper layers: set the target layer, begin, finish or reset a
 * transition, toggle fading, and ask whether one is running.
 */
package app.render2;

import app.wallpaper.design.WallpaperRemix;

public interface SceneTransitionController {

    void setLayer(WallpaperRemix layer);

    void transitionTo(boolean immediate, boolean shouldEvaluate);

    void setFading(boolean fading);

    boolean isTransitioning();

    void begin();

    void finish();

    void reset();
}
