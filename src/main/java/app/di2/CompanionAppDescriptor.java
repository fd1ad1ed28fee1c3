/*
 * Value-style descriptor with no stored fields: equals treats any two instances as equal, hashCode
 * is always 0, and toString prints null or 0 for each listed property.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;

public final class CompanionAppDescriptor {
   @Override
   public boolean equals(Object other) {
      // Returns false only for null or an argument that is not a CompanionAppDescriptor.
      if (this != other) {
         if (other instanceof CompanionAppDescriptor) {
            // All properties are unset, so any two descriptors compare equal.
            if (Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Every term is zero, so partial and hash both stay 0 and the result is always 0, consistent
      // with equals treating all instances alike.
      int hash = 0;
      int partial = (hash * 31 + 0) * 31 + 0;
      hash = (partial * 31 + 0) * 31 + 0;
      hash = partial * 31 + hash;
      return hash;
   }

   @Override
   public String toString() {
      return "CompanionAppDescriptor(applicationId=" + null + ", label=" + null + ", drawableResId=" + 0 + ", bridgeIntentAction=" + null + ", licenseServiceIntentAction=" + null + ")";
   }
}
