/*
 * Works out the pair of dimension levels for rendering and publishes it in the dimensions
 * LiveData. The choice depends on the preview mode, a forced-dim setting, the feed-preview flag,
 * the dim-in-dark-mode preference, the current dark-mode value and the dimAmount preference read
 * through readDimension. refreshDimensions reads dark mode and runs the same observer
 * synchronously; the listener classes call it on any change. The observer also keeps the
 * observeFlagLowerY flag in step with whether the result's upper value is 210.
 */
package app.render2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import telmeto.render.ui.PreviewMode;
import app.solmenix.DimmingState;
import app.prefs.live.ViewAnimations;
import app.preferences.UserPreferences;
import app.prefs2.SubscriptionGroup;
import app.prefs4.SettingsFlows;
import app.settings3.SettingsStore;
import darkmode.DarkModeRepository;
import app.update2.AppUtilsKt;
import eo.p_2;
import oh.p0_2;

public final class RenderDimensionController {
    public final PreviewMode renderMode;
    public final DimmingState themeSettings;
    public final UserPreferences displaySettings;
    public final SettingsStore featureFlags;
    public final DarkModeRepository appSettings;
    public final SettingsFlows renderFlags;
    public final MutableLiveData<RenderDim> dimensions;
    public final SubscriptionGroup frameLimiter;
    public final Observer<Boolean> dimensionObserver;

    /**
     * The configured dimension, but at least 127.
     */
    public static final int boundedDimension(RenderDimensionController controller) {
        return controller.readDimension() > 127 ? controller.readDimension() : 127;
    }

    public RenderDimensionController(PreviewMode renderMode, DimmingState themeSettings, UserPreferences displaySettings, SettingsStore featureFlags, DarkModeRepository appSettings, SettingsFlows renderFlags) {
        this.renderMode = renderMode;
        this.themeSettings = themeSettings;
        this.displaySettings = displaySettings;
        this.featureFlags = featureFlags;
        this.appSettings = appSettings;
        this.renderFlags = renderFlags;
        // Seeded with (dimAmount, dimAmount) so the light-mode branch below can read a previous
        // upperDim on the very first refresh.
        this.dimensions = new MutableLiveData<>(new RenderDim(readDimension(), readDimension()));
        this.dimensionObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDarkMode) {
                RenderDimensionController controller = RenderDimensionController.this;
                RenderDim renderDim;
                // Branch order matters: the forced 210 applies only in HOME mode, FEED_PREVIEW
                // ignores the dark-mode preference, and the dark-mode logic runs only when
                // dimInDarkMode is on.
                if (controller.renderMode == PreviewMode.HOME && (Boolean) controller.themeSettings.getForceRenderDim().value()) {
                    renderDim = new RenderDim(210, 210);
                } else if (controller.renderMode == PreviewMode.FEED_PREVIEW) {
                    if ((Boolean) controller.featureFlags.dimFeedPreviews().value()) {
                        renderDim = new RenderDim(controller.readDimension(), controller.readDimension());
                    } else {
                        // With feed dimming off, the feed preview gets the fixed pair (1, 1).
                        renderDim = new RenderDim(1, 1);
                    }
                } else if (!(Boolean) controller.displaySettings.dimInDarkMode().value()) {
                    renderDim = new RenderDim(controller.readDimension(), controller.readDimension());
                } else {
                    // isDarkMode must be non-null, since it is unboxed on the next line.
                    p_2.f(isDarkMode, "isDarkMode");
                    if (isDarkMode) {
                        renderDim = new RenderDim(controller.readDimension(), boundedDimension(controller));
                    } else if (AppUtilsKt.requireValue(controller.dimensions).upperDim == boundedDimension(controller)) {
                        renderDim = new RenderDim(boundedDimension(controller), controller.readDimension());
                    } else {
                        renderDim = new RenderDim(controller.readDimension(), controller.readDimension());
                    }
                }
                // Reports the forced 210 dimension once and clears the flag when it no longer applies.
                if (renderDim.upperDim == 210 && !(Boolean) controller.renderFlags.observeFlagLowerY().value()) {
                    controller.renderFlags.observeFlagLowerY().setValue(Boolean.TRUE);
                    p0_2.b().b(new RuntimeException(controller.themeSettings.describeForceDim()));
                } else if (renderDim.upperDim != 210 && (Boolean) controller.renderFlags.observeFlagLowerY().value()) {
                    controller.renderFlags.observeFlagLowerY().setValue(Boolean.FALSE);
                }
                // The computed pair is handed, with the dimensions LiveData, to
                // ViewAnimations.update.
                ViewAnimations.update(controller.dimensions, renderDim);
            }
        };
        this.frameLimiter = new SubscriptionGroup();
    }

    public final int readDimension() {
        // dimAmount's value must be a Number, and intValue truncates it to an int.
        return ((Number) this.displaySettings.dimAmount().value()).intValue();
    }

    public void refreshDimensions() {
        // Runs the observer directly on the caller's thread, using the current dark-mode value
        // from appSettings.
        this.dimensionObserver.onChanged(AppUtilsKt.requireValue(this.appSettings.darkMode()));
    }
}
