package app.promo;

import telmeto.navigation.NavigationTarget;

import ads.InlineAdDescriptor;

import eo.p_2;

import app.ads.StringBuilderFactory;

/**
 * Value type: equals and hashCode cover all three fields, so descriptors with equal fields match
 * as map keys.
 */
public final class DraleVikPromo implements InlineAdDescriptor {

   public PromoItem promoItem;
   public NavigationTarget appUiLocation;
   public boolean reuseAdHandle;

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof DraleVikPromo) {
            DraleVikPromo promo = (DraleVikPromo)other;
            if(p_2.b(this.promoItem, promo.promoItem) && p_2.b(this.appUiLocation, promo.appUiLocation) && this.reuseAdHandle == promo.reuseAdHandle) {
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
      // A null promoItem or appUiLocation contributes 0 to the hash.
      int locationHash = 0;
      PromoItem item = this.promoItem;
      int itemHash;
      if(item != null) {
         itemHash = item.hashCode();
      } else {
         itemHash = 0;
      }

      NavigationTarget location = this.appUiLocation;
      if(location != null) {
         locationHash = location.hashCode();
      }

      boolean reuse = this.reuseAdHandle;
      int reuseHash = reuse ? 1 : 0;
      if(reuse) {
         reuseHash = 1;
      }

      // Example: item hash 5, location hash 7, reuse true gives (5*31+7)*31+1 = 5023.
      return (itemHash * 31 + locationHash) * 31 + reuseHash;
   }

   @Override
   public String toString() {
      // The printed label is "DraleVikDescriptorPromo", not the class name; log searches must use
      // that text.
      StringBuilder builder = StringBuilderFactory.create("DraleVikDescriptorPromo(promoItem=");
      builder.append(this.promoItem);
      builder.append(", appUiLocation=");
      builder.append(this.appUiLocation);
      builder.append(", reuseAdHandle=");
      builder.append(this.reuseAdHandle);
      builder.append(')');
      return builder.toString();
   }
}
