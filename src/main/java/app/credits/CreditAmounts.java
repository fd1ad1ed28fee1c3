/*
 * Gives the purchase credit amount for a design id and the reward credit amount for a remix id.
 */
package app.credits;

import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;

public interface CreditAmounts {
    int getPurchaseCredits(WallpaperDesignId id);

    int getRewardCredits(WallpaperRemixId id);
}
