package app.promo;

import android.view.View;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PromoImageClickListener implements View.OnClickListener {
   public final PromoItemImage item;
   public final PromoAdapter adapter;

   @Override
   public final void onClick(View view) {
      Function1<String, Unit> clickListener = this.adapter.getItemClickListener();
      Objects.requireNonNull(this.item);
      // Every click passes null to the adapter's listener. The position and holder given to the
      // constructor are not kept.
      clickListener.invoke(null);
   }

   public PromoImageClickListener(PromoItemImage item, PromoAdapter adapter, int position, PromoAdapter.PromoViewHolder holder) {
      this.item = item;
      this.adapter = adapter;
   }
}
