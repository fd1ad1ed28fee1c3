// Stand-in for MPAndroidChart (not served): its colour constants.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    private ColorTemplate() {
    }

    /**
     * The blue of the Holo theme.
     */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
