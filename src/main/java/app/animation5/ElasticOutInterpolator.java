/*
 * Supplies an elastic ease-out timing curve for Android view animations.
 */
package app.animation5;

import android.view.animation.Interpolator;

public final class ElasticOutInterpolator implements Interpolator {

    public ElasticOutInterpolator(float factor) {
    }

    // Damped sine wave that settles at 1.
    @Override
    public float getInterpolation(float input) {
        // At input 0 the sine term is sin(-π/2) = -1 with decay 1, giving 0; at input 1 it gives 1
        // - 1/1024.
        return (float)(Math.sin(6.283185307179586d * (input - (0.5f / 4.0f)) / 0.5f) * Math.pow(2.0d, -10.0f * input) + 1.0d);
    }
}
