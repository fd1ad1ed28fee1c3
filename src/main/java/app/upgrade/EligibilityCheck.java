/*
 * Declares a check that decides, for a given Activity, whether it is eligible.
 */
package app.upgrade;

import android.app.Activity;

public interface EligibilityCheck {
    boolean isEligible(Activity activity);
}
