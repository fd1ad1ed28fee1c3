/*
 * Chart axis formatter that divides each value by 1000 and prints three decimals, so 1234 becomes
 * 1.234.
 */
package sensor.export;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class ThreeDecimalFormatter extends ValueFormatter {
    @Override
    public String getAxisLabel(float originalValue, AxisBase axis) {
        return String.format("%.3f", Float.valueOf(originalValue / 1000.0f));
    }
}
