/*
 * Holds shared slide-animation NavOptions and a helper that passes a NavigateData's destination,
 * bundle and options to a NavController.
 */
package app.nav;

import androidx.appcompat.widget.n_2;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import eo.p_2;

public final class NavigationKt {
    /**
     * Built once, when the class initializes, from SlideAnimationConfig.INSTANCE; NavigateData
     * uses it when bit 4 of its defaults is set.
     */
    public static final NavOptions defaultOptions = n_2.m(SlideAnimationConfig.INSTANCE);

    public static final void navigate(NavigateData $this$navigate, NavController navController) {
        p_2.g($this$navigate, "$this$navigate");
        // The options may be null, and the bundle is passed as stored, without being copied.
        navController.navigate(
                $this$navigate.destinationId,
                $this$navigate.bundle,
                $this$navigate.options
        );
    }
}
