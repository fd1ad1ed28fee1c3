// Stand-in for the credits purchase handler over Play Billing (the billing library is not served):
// the add-credits screen hands it the credit pack to buy; it launches no purchase, so no credits are
// ever bought and the app stays unpaid.
package app.purchase;

import android.app.Activity;

import app.actions.ActivityAction;
import app.billing.BillingSkuDescriptor;

public final class CreditsPurchaseHandler extends ActivityAction {
    @Override
    public void perform(Activity activity, BillingSkuDescriptor data) {
    }
}
