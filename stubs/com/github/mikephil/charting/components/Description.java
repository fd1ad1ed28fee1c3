// Stand-in for MPAndroidChart (not served): the chart's description label.
package com.github.mikephil.charting.components;

/**
 * The description text drawn in a corner of the chart.
 */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
