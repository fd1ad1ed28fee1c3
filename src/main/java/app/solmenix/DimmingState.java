/*
 * Read side of the dim and gesture settings. Per-feature toggles come back as Preference values,
 * dim and premium signals come back as LiveData to observe, and describeForceDim returns a text
 * summary.
 */
package app.solmenix;

import androidx.lifecycle.LiveData;

import app.prefs2.Preference;

public interface DimmingState {
    public Preference<Boolean> getAnimateWallpaper();

    public Preference<Boolean> getGestures();

    public Preference<Boolean> getFlickFx();

    /** "Spin on single finger tap", false while FeatureFlag.SingleTapSpin is not unlocked. */
    public Preference<Boolean> singleTapEnabled();

    public Preference<Boolean> getAutoSwitchDarkTheme();

    /**
     * Observable flag that is separate from getForceRenderDim; implementations may derive the two
     * from different inputs.
     */
    public LiveData<Boolean> getForceDim();

    public String describeForceDim();

    public Preference<Boolean> getForceRenderDim();

    public LiveData<Boolean> getSolmeNixDim();

    public LiveData<Boolean> getPremiumState();
}
