/*
 * Read-only view of per-tier ContentTierInfo LiveData, with one getter for each tier from Base to
 * Diamond.
 */
package app.content.tier;

import androidx.lifecycle.LiveData;

public interface ContentTierInfoSource {

    LiveData<ContentTierInfo> getBaseTierInfo();

    LiveData<ContentTierInfo> getBronzeTierInfo();

    LiveData<ContentTierInfo> getDiamondTierInfo();

    LiveData<ContentTierInfo> getGoldTierInfo();

    LiveData<ContentTierInfo> getSilverTierInfo();
}
