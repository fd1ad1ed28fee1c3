package app.upgrade;

import telmeto.upgrade.UpgradeScrollFragment;

import android.view.View;

import app.promo.PromoItemImage;

import java.util.Objects;

import kotlin.Unit;

import yl.l_2;

/**
 * Forwards a promo image click to the adapter's clickListener. The listener is read at click time,
 * so replacing it later takes effect.
 */
public final class UpgradeClickListener implements View.OnClickListener {
    public final PromoItemImage helper;
    public final UpgradeScrollFragment.PromoScrollAdapter fragment;

    public final void onClick(View view) {
        l_2<String, Unit> clickListener = this.fragment.clickListener;
        Objects.requireNonNull(this.helper);
        clickListener.n(null);
    }

    public UpgradeClickListener(PromoItemImage promoItemImage, UpgradeScrollFragment.PromoScrollAdapter promoScrollAdapter, int i) {
        this.helper = promoItemImage;
        this.fragment = promoScrollAdapter;
    }
}
