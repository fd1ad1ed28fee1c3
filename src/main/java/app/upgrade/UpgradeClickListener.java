/*
 * Handles a click on a promo item by calling the scroll adapter's click listener.
 */
package app.upgrade;

import telmeto.upgrade.UpgradeScrollFragment;

import android.view.View;

import app.promo.PromoItemImage;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class UpgradeClickListener implements View.OnClickListener {
    public final PromoItemImage helper;
    public final UpgradeScrollFragment.PromoScrollAdapter fragment;

    public final void onClick(View view) {
        // The listener is fetched from the adapter on each click, so a listener replaced later is
        // still the one used.
        Function1<String, Unit> clickListener = this.fragment.getClickListener();
        Objects.requireNonNull(this.helper);
        // The listener always receives null rather than any text taken from the item.
        clickListener.invoke(null);
    }

    /**
     * The trailing int argument is not stored.
     */
    public UpgradeClickListener(PromoItemImage promoItemImage, UpgradeScrollFragment.PromoScrollAdapter promoScrollAdapter, int i) {
        this.helper = promoItemImage;
        this.fragment = promoScrollAdapter;
    }
}
