package app.common;

import android.app.Activity;

import app.billing.BillingSkuDescriptor;

/**
 * Implementation which does nothing.
 */
public final class NoOpGestureHandler implements GestureHandler {
    /**
     * Both arguments are ignored, so null values cause no failure here.
     */
    @Override
    public void handle(Activity activity, BillingSkuDescriptor skuDescriptor) {
        // this does nothing
    }
}
