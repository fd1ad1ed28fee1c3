/*
 * Contract for reading the meter. It exposes levels and the highlight, notification and
 * selected-name flags as LiveData, and tiers, limits and steps as plain values. It also offers
 * per-feature value and name lookups and a selected feature that can be read and changed.
 */
package app.solmenix;

import telmeto.feature.FeatureFlag;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface SolmeNixProvider {
    float computeFraction(double d, double d2);

    LiveData<Double> getBestLevel();

    LiveData<Double> getCurrentLevel();

    Double getFeatureValue(FeatureFlag featureFlag);

    String getFeatureName(FeatureFlag featureFlag);

    LiveData<Boolean> getHighlightLiveData();

    double getLevelStep();

    double getMaxLevel();

    LiveData<Boolean> getNotificationVisible();

    FeatureFlag getSelectedFeature();

    LiveData<String> getSelectedFeatureName();

    kotlin.Pair<Double, Integer> getTierForLevel(double d);

    List<FeatureInfo> getTiers();

    double getThreshold();

    boolean isEnabled();

    void selectFeature(FeatureFlag featureFlag);
}
