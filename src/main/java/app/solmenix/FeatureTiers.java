/*
 * Base for a tier table. Subclasses supply getTiers and may override getFallbackValue and
 * getTierStep, which default to null and 0.0. The constructor wraps FirstTierValue and
 * MaxTierValue, each holding this instance, and the getters read the wrapped results through
 * getValue. Both compute calls read getTiers again from the owning instance, so their results
 * follow whatever list the subclass returns.
 */
package app.solmenix;

import telmeto.feature.FeatureFlag;

import java.util.Iterator;
import java.util.List;

public abstract class FeatureTiers {
    private final nl.e_2 firstTierValue;
    private final nl.e_2 maxTierValue;

    public abstract List<FeatureInfo> getTiers();

    public Double getFallbackValue() {
        return null;
    }

    public double getTierStep() {
        return 0.0d;
    }

    public static final class FirstTierValue extends zl.j_2 implements yl.a_2 {
        public final FeatureTiers tiers;

        public FirstTierValue(FeatureTiers tiers) {
            super(0);
            this.tiers = tiers;
        }

        @Override
        public Object invoke() {
            List<FeatureInfo> tierList = this.tiers.getTiers();
            // Yields 0.0 when the list is non-null and ol.o_2.x0 returns non-null for it;
            // otherwise null.
            if ((tierList == null || ol.o_2.x0(tierList) == null) ? false : true) {
                return Double.valueOf(0.0d);
            }
            return null;
        }
    }

    public FeatureTiers() {
        // This is passed before any subclass constructor has run, so a getTiers call at this point
        // would see subclass fields still unset.
        this.firstTierValue = wi.a_2.B(new FirstTierValue(this));
        this.maxTierValue = wi.a_2.B(new MaxTierValue(this));
    }

    public static final class MaxTierValue extends zl.j_2 implements yl.a_2 {
        public final FeatureTiers tiers;

        public MaxTierValue(FeatureTiers tiers) {
            super(0);
            this.tiers = tiers;
        }

        @Override
        public Object invoke() {
            // Yields null for a null list, an empty list or a null first element, and 0.0
            // otherwise. Example: for the list [a, b], featureInfo becomes a, the comparison never
            // replaces it, and the result is 0.0.
            Iterable<FeatureInfo> tierList = this.tiers.getTiers();
            Double d = null;
            if (tierList != null) {
                Iterator<FeatureInfo> iterator = tierList.iterator();
                FeatureInfo featureInfo = null;
                if (iterator.hasNext()) {
                    featureInfo = iterator.next();
                    while (iterator.hasNext()) {
                        FeatureInfo next = iterator.next();
                        if (Double.compare(0.0d, 0.0d) > 0) {
                            featureInfo = next;
                        }
                    }
                }
                if (featureInfo != null) {
                    d = Double.valueOf(0.0d);
                }
            }
            return d;
        }
    }

    /**
     * Returns null for every feature, including null.
     */
    public final FeatureInfo findTier(FeatureFlag feature) {
        return null;
    }

    public Double getFirstTierValue() {
        return (Double) this.firstTierValue.getValue();
    }

    public Double getMaxTierValue() {
        return (Double) this.maxTierValue.getValue();
    }
}
