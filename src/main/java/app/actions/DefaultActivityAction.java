/*
 * ActivityAction implementation whose perform has an empty body, so calling it leaves the activity
 * and descriptor unchanged.
 */
package app.actions;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import app.billing.BillingSkuDescriptor;

public final class DefaultActivityAction extends ActivityAction
{
    public DefaultActivityAction()
    {
        new MutableLiveData<>(null);
    }

    @Override
    public void perform(Activity activity, BillingSkuDescriptor data)
    {}
}
