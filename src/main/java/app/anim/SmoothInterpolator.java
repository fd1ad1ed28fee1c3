package app.anim;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * The app's ease-in-out interpolator.
 */
public class SmoothInterpolator extends FastOutSlowInInterpolator {
}
