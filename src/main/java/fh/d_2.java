package fh;

import com.google.android.material.slider.LabelFormatter;

/**
 * Slider LabelFormatter whose method the app names a.
 */
public interface d_2 extends LabelFormatter {
    String a(float value);

    @Override
    default String getFormattedValue(float value) {
        return a(value);
    }
}
