/*
 * Fixed amounts that ignore the id: every remix reward is 10 credits and every design purchase is
 * 30.
 */
package app.credits;

import eo.Intrinsics;

import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;

public final class DefaultCreditAmounts implements CreditAmounts {
    public int getRewardCredits(WallpaperRemixId id) {
        Intrinsics.g(id, "id");
        return 10;
    }

    public int getPurchaseCredits(WallpaperDesignId id) {
        Intrinsics.g(id, "id");
        return 30;
    }
}
