package sensor.export;

import ae.c_2;
import yd.a_2;

public class ThreeDecimalFormatter extends c_2 {
    @Override
    public String a(float originalValue, a_2 axis) {
        // Divides by 1000 and shows three decimals in the default locale; for example, 1234 gives
        // 1.234.
        return String.format("%.3f", Float.valueOf(originalValue / 1000.0f));
    }
}
