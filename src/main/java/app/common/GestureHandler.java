/*
 * Declares one callback that receives an activity and a billing SKU descriptor.
 */
package app.common;

import android.app.Activity;

import app.billing.BillingSkuDescriptor;

public interface GestureHandler {
    void handle(Activity activity, BillingSkuDescriptor skuDescriptor);
}
