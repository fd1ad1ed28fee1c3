/*
 * Turns each new dim slider value into an integer and stores it as the default of getUserSettingI
 * in userPreferences.
 */
package app.settings.items;

import androidx.lifecycle.Observer;
import bg.m3_2;
import kotlin.jvm.internal.Intrinsics;

public final class DimProgressObserver<T> implements Observer {
    public final RenderDimBinder parent;

    public DimProgressObserver(RenderDimBinder renderDimBinder) {
        this.parent = renderDimBinder;
    }

    @Override
    public void onChanged(Object obj) {
        Float rawProgress = (Float) obj;
        Intrinsics.checkNotNullExpressionValue(rawProgress, "it");
        // This is the result of m3_2.u times 13, never below 1. When u yields 0 the stored value
        // is 1, and when it yields 2 the stored value is 26.
        int dimProgress = Math.max(m3_2.u(rawProgress.floatValue()) * 13, 1);
        aq.a_2.a("rawDimProgress=%.3f, dimProgress=%s", rawProgress, dimProgress);
        this.parent.parent.parent.userPreferences.getUserSettingI().setDefault(dimProgress);
    }
}
