// Stand-in for MPAndroidChart (not served): a vertical axis.
package com.github.mikephil.charting.components;

/**
 * A y axis, on the left or the right of the chart; each data set is plotted against one of them.
 */
public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }
}
