// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the part of
// ComponentBase that the app uses.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * What every chart component has: whether it is drawn, and the colour and size of its text.
 */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }
}
