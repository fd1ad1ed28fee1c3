/*
 * Drives the upgrade screen's purchase and its outcome. A trigger listener passes a category to
 * startPurchase. That method builds an in-app SKU descriptor from the view model's SKU and passes
 * it with the activity to the fragment's navigator. observePurchaseResult watches the purchase
 * result provider, bound to the fragment's view lifecycle, and navigates to the thanks screen on
 * success or to the billing error screen with the error text. Both the navigator and the purchase
 * result provider must be set on the fragment before these methods run.
 */
package app.upgrade;

import android.os.Bundle;

import androidx.appcompat.widget.n_2;
import androidx.lifecycle.Observer;

import app.billing.BillingSkuDescriptor;
import app.billing.ProductType;
import app.common.GestureHandler;
import app.nav.NavigateData;
import app.nav.NavigationKt;

import art.cryptowalls.playstore.R;

import eo.p_2;

import java.util.Objects;

import kotlin.Unit;

import purchases.PurchaseResultProvider;

import telmeto.billing.error.BillingErrorFragment;

import yl.l_2;

import app.prefs.base.j_2;

public final class UpgradeFlow {
    public final Bundle arguments;
    public final UpgradeFragment2 fragment;
    /**
     * The callback handed out for purchase triggers. Every invocation goes straight to
     * startPurchase.
     */
    public final l_2<String, Unit> purchaseTriggerListener;

    public UpgradeFlow(UpgradeFragment2 upgradeFragment2, Bundle bundle) {
        this.fragment = upgradeFragment2;
        this.arguments = bundle;
        final class PurchaseTriggerListener extends j_2 implements l_2<String, Unit> {
            public PurchaseTriggerListener() {
                super(1);
            }

            @Override // yl.l_2
            public final Unit n(String str) {
                String str2 = str;
                p_2.g(str2, "purchaseTriggerCategory");
                // The category arrives as a String and is forwarded unchanged.
                UpgradeFlow.this.startPurchase(str2);
                return Unit.INSTANCE;
            }
        }
        this.purchaseTriggerListener = new PurchaseTriggerListener();
    }

    public final void startPurchase(String str) {
        UpgradeFragment2.Companion companion = UpgradeFragment2.Companion;
        Bundle bundle = this.arguments;
        companion.getPromoCategory(bundle);
        companion.getUpgradeReferrer(bundle);
        // The product is always treated as in-app, and its id comes from whatever UpgradeSku the
        // view model currently holds, for example "plus_normal" with PlusNormalSku.
        BillingSkuDescriptor billingSkuDescriptor = new BillingSkuDescriptor(ProductType.IN_APP, this.fragment.getUpgradeViewModel().upgradeSkuManager.getSku());
        Bundle bundle2 = this.arguments;
        if (bundle2 != null) {
            bundle2.getBoolean("auto_purchase", false);
        }
        GestureHandler gestureHandler = this.fragment.navigator;
        // With a navigator present, the activity and descriptor are passed to it and the method
        // returns. Otherwise execution reaches the throw below, and throw null raises a
        // NullPointerException.
        if (gestureHandler != null) {
            gestureHandler.handle(this.fragment.requireActivity(), billingSkuDescriptor);
            Objects.requireNonNull(this.fragment.getUpgradeViewModel());
            return;
        }
        p_2.n("\u02ce");
        throw null;
    }

    // After a successful purchase, leaves the upgrade screen and shows the thanks screen.
    public final void observePurchaseResult() {
        // The provider must already be set on the fragment. Without it, this method ends in the
        // throw below instead of registering observers.
        PurchaseResultProvider purchaseResultProvider = this.fragment.purchaseResultProvider;
        if (purchaseResultProvider == null) {
            p_2.n("\u02cb");
            throw null;
        }
        // Observing with the view lifecycle owner detaches both observers when the fragment's view
        // is destroyed. That owner exists only while the view does, so this must be called after
        // the view is created.
        purchaseResultProvider.getPurchaseSucceeded().observe(this.fragment.getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(Object obj) {
                if (p_2.b((Boolean) obj, Boolean.TRUE)) {
                    // The current destination is popped before navigating, so the thanks screen
                    // takes the place of the upgrade screen instead of stacking above it.
                    n_2.k(UpgradeFlow.this.fragment).popBackStack();
                    NavigationKt.navigate(new NavigateData(R.id.thanksFragment, null, null, 6),
                            n_2.k(UpgradeFlow.this.fragment));
                }
            }
        });
        // A purchase flow that ends in a billing error shows it on the billing error screen.
        purchaseResultProvider.getBillingError().observe(this.fragment.getViewLifecycleOwner(), new Observer() {
            @Override // androidx.lifecycle.Observer
            public void onChanged(Object obj) {
                // A null error is ignored. Any other value is passed on as its toString() text
                // under BillingErrorFragment.ARG_BILLING_RESULT.
                if (obj != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(BillingErrorFragment.ARG_BILLING_RESULT, obj.toString());
                    NavigationKt.navigate(new NavigateData(R.id.billingErrorFragment, bundle, null, 4),
                            n_2.k(UpgradeFlow.this.fragment));
                }
            }
        });
    }
}
