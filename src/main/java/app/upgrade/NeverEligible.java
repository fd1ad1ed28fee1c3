/*
 * An EligibilityCheck that answers false for every Activity it is given.
 */
package app.upgrade;

import android.app.Activity;

public final class NeverEligible implements EligibilityCheck {
    @Override // app.upgrade.EligibilityCheck
    public final boolean isEligible(Activity activity) {
        return false;
    }
}
