package app.promo;

import android.view.View;

import java.util.Objects;

import kotlin.Unit;

import yl.l_2;

public final class PromoImageClickListener implements View.OnClickListener {
   public final PromoItemImage item;
   public final PromoAdapter adapter;

   @Override
   public final void onClick(View view) {
      l_2<String, Unit> clickListener = this.adapter.itemClickListener;
      Objects.requireNonNull(this.item);
      // Every click passes null to the adapter's listener. The position and holder given to the
      // constructor are not kept.
      clickListener.n(null);
   }

   public PromoImageClickListener(PromoItemImage item, PromoAdapter adapter, int position, PromoAdapter.PromoViewHolder holder) {
      this.item = item;
      this.adapter = adapter;
   }
}
