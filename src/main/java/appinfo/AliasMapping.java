/*
 * Immutable value pairing an application id with a label string resource id and an icon drawable
 * resource id. Equality and hashing cover all three fields, so two mappings built from the same
 * arguments compare equal.
 */
package appinfo;

import eo.p_2;

public final class AliasMapping {
   public final int aliasIcon;
   public final int aliasLabel;
   public final String appId;

   public AliasMapping(String appId, int aliasLabel, int aliasIcon) {
      this.appId = appId;
      this.aliasLabel = aliasLabel;
      this.aliasIcon = aliasIcon;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AliasMapping) {
            AliasMapping mapping = (AliasMapping)other;
            if (p_2.b(this.appId, mapping.appId) && this.aliasLabel == mapping.aliasLabel && this.aliasIcon == mapping.aliasIcon) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      String appId = this.appId;
      // Combines the fields with multiplier 31, and a null appId counts as 0. For example, null,
      // label 2 and icon 3 give (0*31+2)*31+3 = 65.
      return ((appId != null ? appId.hashCode() : 0) * 31 + this.aliasLabel) * 31 + this.aliasIcon;
   }

   @Override
   public String toString() {
      return "AppInfoAliasMapping(appId=" + this.appId + ", aliasLabel=" + this.aliasLabel + ", aliasIcon=" + this.aliasIcon + ")";
   }
}
