/*
 * Immutable tier record holding a feature flag, a label and an icon id, any of which may be null.
 * equals compares all three fields with null-aware equality, hashCode combines them in the order
 * feature, label, icon, and toString prints them in that same order.
 */
package app.solmenix;

import telmeto.feature.FeatureFlag;

import app.ads.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class SolmeNixTierData {
    public final FeatureFlag feature;
    public final Integer tierIcon;
    public final String tierLabel;

    /**
     * Arguments arrive as feature, label, icon, while the fields declare icon before label.
     * Callers must keep the argument order.
     */
    public SolmeNixTierData(FeatureFlag feature, String s, Integer integer) {
        // feature may be null: the tier infos carry none (see SolmeNixView.buildLabelModel).
        this.feature = feature;
        this.tierLabel = s;
        this.tierIcon = integer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SolmeNixTierData) {
                SolmeNixTierData other = (SolmeNixTierData) obj;
                return Intrinsics.areEqual(feature, other.feature) && Intrinsics.areEqual(tierLabel, other.tierLabel) && Intrinsics.areEqual(tierIcon, other.tierIcon);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        FeatureFlag localFeatureFlag = feature;
        int i = 0;
        int j;
        if (localFeatureFlag != null) {
            j = localFeatureFlag.hashCode();
        } else {
            j = 0;
        }
        String str = tierLabel;
        int k;
        if (str != null) {
            k = str.hashCode();
        } else {
            k = 0;
        }
        Integer ii = tierIcon;
        if (ii != null) {
            i = ii.hashCode();
        }
        return (j * 31 + k) * 31 + i;
    }

    @Override
    public String toString() {
        StringBuilder localStringBuilder;
        // Output looks like SolmeNixViewTierData(feature=..., tierLabel=..., tierIcon=...), and
        // null fields print as null.
        localStringBuilder = StringBuilderFactory.create("SolmeNixViewTierData(feature=");
        localStringBuilder.append(feature);
        localStringBuilder.append(", tierLabel=");
        localStringBuilder.append(tierLabel);
        localStringBuilder.append(", tierIcon=");
        localStringBuilder.append(tierIcon);
        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }
}
