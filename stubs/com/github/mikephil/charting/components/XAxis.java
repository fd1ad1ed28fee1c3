// Stand-in for MPAndroidChart (not served): the horizontal axis.
package com.github.mikephil.charting.components;

/**
 * The x axis, drawn along the bottom of the chart.
 */
public class XAxis extends AxisBase {
    private boolean avoidFirstLastClipping;

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    /**
     * Keeps the first and last label inside the chart instead of centring them on their value.
     */
    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }
}
