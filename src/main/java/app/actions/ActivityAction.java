/*
 * Abstract action that works on an Activity using a BillingSkuDescriptor; subclasses implement
 * perform.
 */
package app.actions;

import android.app.Activity;

import app.billing.BillingSkuDescriptor;

public abstract class ActivityAction
{
    public abstract void perform(Activity activity, BillingSkuDescriptor data);
}
