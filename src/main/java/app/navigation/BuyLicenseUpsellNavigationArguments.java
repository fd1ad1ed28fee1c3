package app.navigation;

import telmeto.feature.FeatureFlag;
import telmeto.feature.UnlockOption;
import telmeto.navigation.NavigationTarget;
import app.ads.StringBuilderFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for the license upsell screen. Equality and hash cover all six fields, so instances
 * differing only in feature or solmeNixAction are distinct. Every reference field may be null
 * here, but openBuyLicenseUpsell reads referrerRoot.route and so needs a non-null root.
 */
public final class BuyLicenseUpsellNavigationArguments {
    public final boolean addSolmeNixToStack;
    public final boolean autoTriggerPurchaseUi;
    public final FeatureFlag feature;
    public final UnlockOption solmeNixAction;
    public final NavigationTarget referrerLeaf;
    public final NavigationTarget referrerRoot;

    public BuyLicenseUpsellNavigationArguments(boolean addSolmeNixToStack, NavigationTarget referrerRoot, NavigationTarget referrerLeaf, boolean autoTriggerPurchaseUi, FeatureFlag featureFlag, UnlockOption unlockOption) {
        this.addSolmeNixToStack = addSolmeNixToStack;
        this.referrerRoot = referrerRoot;
        this.referrerLeaf = referrerLeaf;
        this.autoTriggerPurchaseUi = autoTriggerPurchaseUi;
        this.feature = featureFlag;
        this.solmeNixAction = unlockOption;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BuyLicenseUpsellNavigationArguments) {
                BuyLicenseUpsellNavigationArguments other = (BuyLicenseUpsellNavigationArguments) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
                if (this.addSolmeNixToStack == other.addSolmeNixToStack && Intrinsics.areEqual(this.referrerRoot, other.referrerRoot) && Intrinsics.areEqual(this.referrerLeaf, other.referrerLeaf) && this.autoTriggerPurchaseUi == other.autoTriggerPurchaseUi && Intrinsics.areEqual(this.feature, other.feature) && Intrinsics.areEqual(this.solmeNixAction, other.solmeNixAction)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder INSTANCE = StringBuilderFactory.create("BuyLicenseUpsellNavigationArguments(addSolmeNixToStack=");
        INSTANCE.append(this.addSolmeNixToStack);
        INSTANCE.append(", referrerRoot=");
        INSTANCE.append(this.referrerRoot);
        INSTANCE.append(", referrerLeaf=");
        INSTANCE.append(this.referrerLeaf);
        INSTANCE.append(", autoTriggerPurchaseUi=");
        INSTANCE.append(this.autoTriggerPurchaseUi);
        INSTANCE.append(", feature=");
        INSTANCE.append(this.feature);
        INSTANCE.append(", solmeNixAction=");
        INSTANCE.append(this.solmeNixAction);
        INSTANCE.append(")");
        return INSTANCE.toString();
    }

    @Override
    public int hashCode() {
        int i;
        boolean addToStack = this.addSolmeNixToStack;
        int i2 = 1;
        if (addToStack) {
            i = 1;
        } else {
            i = 0;
        }
        // Each field's hash is added, then the running total is multiplied by 31. Booleans count
        // as 1 or 0 and nulls as 0, and overflow simply wraps. With only addSolmeNixToStack
        // true and everything else false or null, the result is 31^5 = 28629151.
        int i3 = i * 31;
        NavigationTarget navigationTarget = this.referrerRoot;
        int i4 = 0;
        int hashCode = (i3 + (navigationTarget != null ? navigationTarget.hashCode() : 0)) * 31;
        NavigationTarget navigationTarget2 = this.referrerLeaf;
        int hashCode2 = (hashCode + (navigationTarget2 != null ? navigationTarget2.hashCode() : 0)) * 31;
        boolean autoTrigger = this.autoTriggerPurchaseUi;
        if (!autoTrigger) {
            i2 = 0;
        }
        int i5 = (hashCode2 + i2) * 31;
        FeatureFlag featureFlag = this.feature;
        int hashCode3 = (i5 + (featureFlag != null ? featureFlag.hashCode() : 0)) * 31;
        UnlockOption unlockOption = this.solmeNixAction;
        if (unlockOption != null) {
            i4 = unlockOption.hashCode();
        }
        return hashCode3 + i4;
    }

    /**
     * Leaves feature and solmeNixAction null.
     */
    public BuyLicenseUpsellNavigationArguments(boolean addSolmeNixToStack, NavigationTarget referrerRoot, NavigationTarget referrerLeaf, boolean autoTriggerPurchaseUi) {
        this(addSolmeNixToStack, referrerRoot, referrerLeaf, autoTriggerPurchaseUi, (FeatureFlag) null, (UnlockOption) null);
    }

    // Bit 8 of the mask selects the default for autoTriggerPurchaseUi; the leaf is always left empty
    public BuyLicenseUpsellNavigationArguments(boolean addSolmeNixToStack, NavigationTarget referrerRoot, NavigationTarget referrerLeaf, boolean autoTriggerPurchaseUi, int mask) {
        this(addSolmeNixToStack, referrerRoot, null, (mask & 8) != 0 ? true : autoTriggerPurchaseUi);
    }
}
