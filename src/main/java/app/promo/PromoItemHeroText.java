package app.promo;

import eo.p_2;

import app.ads.StringBuilderFactory;

/**
 * Immutable promo item. Title, summary and backgroundDrawable are nullable Integer ids, and
 * layoutIdRes is always set.
 */
public final class PromoItemHeroText implements PromoItem {
   public final Integer title;
   public final Integer summary;
   public final Integer backgroundDrawable;
   public final int layoutIdRes;

   public PromoItemHeroText(Integer title, Integer summary, Integer backgroundDrawable, int layoutIdRes) {
      this.title = title;
      this.summary = summary;
      this.backgroundDrawable = backgroundDrawable;
      this.layoutIdRes = layoutIdRes;
   }

   @Override
   public int getLayoutIdRes() {
      return this.layoutIdRes;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof PromoItemHeroText) {
            PromoItemHeroText item = (PromoItemHeroText)other;
            if(p_2.b(this.title, item.title) && p_2.b(this.summary, item.summary) && p_2.b(this.backgroundDrawable, item.backgroundDrawable) && this.layoutIdRes == item.layoutIdRes) {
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
      // A null id hashes as 0, the same as an id of 0; equals still tells them apart.
      int backgroundHash = 0;
      Integer value = this.title;
      int titleHash;
      if(value != null) {
         titleHash = value.hashCode();
      } else {
         titleHash = 0;
      }

      value = this.summary;
      int summaryHash;
      if(value != null) {
         summaryHash = value.hashCode();
      } else {
         summaryHash = 0;
      }

      value = this.backgroundDrawable;
      if(value != null) {
         backgroundHash = value.hashCode();
      }

      // Example: title 1, summary 2, background null, layout 3 gives ((1*31+2)*31+0)*31+3 = 31716.
      return ((titleHash * 31 + summaryHash) * 31 + backgroundHash) * 31 + this.layoutIdRes;
   }

   @Override
   public String toString() {
      // The printed label is "PromoItemHeroTextAndBuyButton", which differs from the class name.
      StringBuilder builder = StringBuilderFactory.create("PromoItemHeroTextAndBuyButton(title=");
      builder.append(this.title);
      builder.append(", summary=");
      builder.append(this.summary);
      builder.append(", backgroundDrawable=");
      builder.append(this.backgroundDrawable);
      builder.append(", layoutIdRes=");
      builder.append(this.layoutIdRes);
      builder.append(')');
      return builder.toString();
   }
}
