/*
 * Carries the arguments for openSolmeNix: a route target, the autoWatchRewardAd flag, and an
 * optional feature and unlock option. toString, hashCode and equals cover all four fields in
 * declaration order. Two instances that differ only in an optional field are therefore unequal and
 * usually hash differently.
 */
package app.navigation;

import telmeto.feature.FeatureFlag;
import telmeto.feature.UnlockOption;
import telmeto.navigation.NavigationTarget;
import app.ads.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for the feature meter screen. appUiLocation is required. feature and
 * solmeNixAction are optional, and openSolmeNix leaves their bundle keys out when they are
 * null.
 */
public final class SolmeNixNavigationArguments {

    public final NavigationTarget appUiLocation;
    /**
     * Written to the bundle under _auto_watch_reward_ad in every case, false as well as true.
     */
    public final boolean autoWatchRewardAd;
    public final FeatureFlag feature;
    public final UnlockOption solmeNixAction;

    public SolmeNixNavigationArguments(NavigationTarget navigationTarget, boolean autoWatchRewardAd, FeatureFlag featureFlag, UnlockOption unlockOption) {
        // Fails at construction instead of later, when openSolmeNix reads appUiLocation.route.
        Intrinsics.checkNotNullParameter(navigationTarget, "appUiLocation");
        this.appUiLocation = navigationTarget;
        this.autoWatchRewardAd = autoWatchRewardAd;
        this.feature = featureFlag;
        this.solmeNixAction = unlockOption;
    }

    @Override
    public String toString() {
        NavigationTarget navigationTarget = this.appUiLocation;
        boolean autoWatch = this.autoWatchRewardAd;
        FeatureFlag featureFlag = this.feature;
        UnlockOption unlockOption = this.solmeNixAction;
        StringBuilder builder;
        builder = StringBuilderFactory.create("SolmeNixNavigationArguments(appUiLocation=");
        // Each field is printed through its own toString, and null optional fields appear as null.
        builder.append(navigationTarget);
        builder.append(", autoWatchRewardAd=");
        builder.append(autoWatch);
        builder.append(", feature=");
        builder.append(featureFlag);
        builder.append(", solmeNixAction=");
        builder.append(unlockOption);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        NavigationTarget navigationTarget = this.appUiLocation;
        int i3 = 0;
        if (navigationTarget != null) {
            i = navigationTarget.hashCode();
        } else {
            i = 0;
        }
        // Each field's hash is added, then the total is multiplied by 31 before the next field.
        // Booleans count as 1 or 0 and nulls as 0, and overflow wraps. With location hash h,
        // autoWatchRewardAd true and both optional fields null, the result is h*29791 + 961.
        int i4 = i * 31;
        boolean autoWatch = this.autoWatchRewardAd;
        if (autoWatch) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        int i5 = (i4 + i2) * 31;
        FeatureFlag featureFlag = this.feature;
        int hashCode = (i5 + (featureFlag != null ? featureFlag.hashCode() : 0)) * 31;
        UnlockOption unlockOption = this.solmeNixAction;
        if (unlockOption != null) {
            i3 = unlockOption.hashCode();
        }
        return hashCode + i3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Reference fields are compared with areEqual and the flag with ==, so a null optional
            // field matches only another null.
            if ((obj instanceof SolmeNixNavigationArguments) && Intrinsics.areEqual(this.appUiLocation, ((SolmeNixNavigationArguments) obj).appUiLocation) && this.autoWatchRewardAd == ((SolmeNixNavigationArguments) obj).autoWatchRewardAd && Intrinsics.areEqual(this.feature, ((SolmeNixNavigationArguments) obj).feature) && Intrinsics.areEqual(this.solmeNixAction, ((SolmeNixNavigationArguments) obj).solmeNixAction)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Leaves feature and solmeNixAction null, so neither key reaches the bundle.
     */
    public SolmeNixNavigationArguments(NavigationTarget navigationTarget, boolean autoWatchRewardAd) {
        this(navigationTarget, autoWatchRewardAd, (FeatureFlag) null, (UnlockOption) null);
    }
}
