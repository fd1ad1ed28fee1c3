package app.promo;

import art.cryptowalls.playstore.R;
import eo.p_2;

import java.util.Objects;

/**
 * Has no fields, so every instance equals every other, hashes to 0 and reports the item_promo_image
 * layout.
 */
public final class PromoItemImage implements PromoItem {
   @Override
   public int getLayoutIdRes() {
      return R.layout.item_promo_image;
   }

   /**
    * The promo category a tap on this page starts the purchase under; this item keeps none (its
    * promoCategory is null, see toString).
    */
   public String getCallToActionCategory() {
      return null;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof PromoItemImage) {
            Objects.requireNonNull((PromoItemImage)other);
            if(p_2.b((Object)null, (Object)null) && p_2.b((Object)null, (Object)null) && p_2.b((Object)null, (Object)null) && p_2.b((Object)null, (Object)null) && p_2.b((Object)null, (Object)null)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      // Fixed text that lists every field as null and the layout id, whatever the instance.
      return "PromoItemImage(promoCategory=null, title=null, summary=null, promoImageUri=null, backgroundDrawable=null, layoutIdRes=" + R.layout.item_promo_image + ")";
   }
}
