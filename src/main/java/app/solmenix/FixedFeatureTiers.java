/*
 * FeatureTiers whose list and step are fixed at construction, with the int i used as a bit mask
 * that picks defaults; fallbackValue is always null.
 */
package app.solmenix;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class FixedFeatureTiers extends FeatureTiers {
    public final List<FeatureInfo> tierList;
    public final double tierStep;
    public final Double fallbackValue;

    @Override // app.solmenix.FeatureTiers
    public List<FeatureInfo> getTiers() {
        return this.tierList;
    }

    @Override // app.solmenix.FeatureTiers
    public double getTierStep() {
        return this.tierStep;
    }

    @Override // app.solmenix.FeatureTiers
    public Double getFallbackValue() {
        return this.fallbackValue;
    }

    public FixedFeatureTiers(List list, double d, Double d2, double d3, LiveData liveData, double d4, int i) {
        // Example: i = 3 takes the list in ol.r_2.p and a step of 24.0. With i = 0 the list is
        // null and the step is d.
        List allFeatureInfos = (i & 1) != 0 ? ol.r_2.p : null;
        this.tierList = allFeatureInfos;
        this.tierStep = (i & 2) != 0 ? 24.0d : d;
        this.fallbackValue = null;
    }
}
