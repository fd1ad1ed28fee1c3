package app.promo;

import art.cryptowalls.playstore.R;

public final class PromoItemText implements PromoItem {
   public final Integer title;
   public final Integer summary;
   public final Integer backgroundDrawable;
   public final int layoutIdRes;

   // bits of defaultsMask select the default value for the matching parameter
   public PromoItemText(Integer title, Integer summary, Integer backgroundDrawable, Integer image, int layoutIdRes, int defaultsMask) {
      // Bit 2 clears summary and bit 16 replaces layoutIdRes with R.layout.item_promo_text. Other
      // bits have no effect here.
      if((defaultsMask & 2) != 0) {
         summary = null;
      }

      if((defaultsMask & 16) != 0) {
         layoutIdRes = R.layout.item_promo_text;
      }

      // Title and backgroundDrawable are always null whatever is passed, and image is never
      // stored.
      this.title = null;
      this.summary = summary;
      this.backgroundDrawable = null;
      this.layoutIdRes = layoutIdRes;
   }

   public PromoItemText() {
      // Mask 31 sets all five bits, so this form gives a null summary and the item_promo_text
      // layout.
      this(null, null, null, null, 0, 31);
   }

   @Override
   public int getLayoutIdRes() {
      return this.layoutIdRes;
   }
}
