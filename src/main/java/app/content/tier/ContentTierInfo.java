/*
 * Has no state: equals depends only on the type check and a constant null comparison, hashCode is
 * 0, and toString reports contentTier=null and itemCount=0.
 */
package app.content.tier;

import eo.Intrinsics;

public final class ContentTierInfo {

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentTierInfo) {
                if (Intrinsics.areEqual(null, null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ContentTierInfo(contentTier=" + null + ", itemCount=" + 0 + ")";
    }
}
