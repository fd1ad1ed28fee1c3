// Stand-in for MPAndroidChart (not served): the chart legend.
package com.github.mikephil.charting.components;

/**
 * The legend that names each data set next to a swatch of its colour.
 */
public class Legend extends ComponentBase {
}
