package app.animation;

/**
 * Tells whether the wallpaper animation is running at this moment.
 */
public interface AnimationStateController {

    boolean isActive();
}
