package app.animation;

import app.solmenix.DimmingState;

/**
 * The wallpaper animation runs while the "animate wallpaper" setting (as the dimming state gives it,
 * so locked tiers read false) is on.
 */
public final class WallpaperAnimationState implements AnimationStateController {
    public final DimmingState dimmingState;

    public WallpaperAnimationState(DimmingState dimmingState) {
        this.dimmingState = dimmingState;
    }

    @Override
    public boolean isActive() {
        return Boolean.TRUE.equals(dimmingState.getAnimateWallpaper().value());
    }
}
