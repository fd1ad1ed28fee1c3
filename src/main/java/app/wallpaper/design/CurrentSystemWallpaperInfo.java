/*
 * Captures what is set as the system wallpaper. It holds a remix and design for the home screen, a
 * flag saying whether the lock screen shows something different, and a remix and design for the
 * lock screen. The class only stores these five values and gives them value semantics. equals,
 * hashCode and toString all walk the fields in the same order, so two snapshots match only when
 * every field matches. Every reference field may be null, and the hash treats null as 0.
 */
package app.wallpaper.design;

import kotlin.jvm.internal.Intrinsics;

import app.ads.StringBuilderFactory;

public final class CurrentSystemWallpaperInfo {
    public final WallpaperRemix wallpaperInfo;
    public final WallpaperDesign wallpaperDesign;
    /**
     * When false, the lock-screen fields carry no separate meaning of their own here; nothing in
     * this class checks them against the flag.
     */
    public final boolean hasDifferentLockScreenWallpaper;
    public final WallpaperRemix lockScreenWallpaperInfo;
    public final WallpaperDesign lockScreenDesign;

    public CurrentSystemWallpaperInfo(WallpaperRemix wallpaperInfo, WallpaperDesign wallpaperDesign, boolean hasDifferentLockScreenWallpaper, WallpaperRemix lockScreenWallpaperInfo, WallpaperDesign lockScreenDesign) {
        this.wallpaperInfo = wallpaperInfo;
        this.wallpaperDesign = wallpaperDesign;
        this.hasDifferentLockScreenWallpaper = hasDifferentLockScreenWallpaper;
        this.lockScreenWallpaperInfo = lockScreenWallpaperInfo;
        this.lockScreenDesign = lockScreenDesign;
    }

    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("CurrentSystemWallpaperInfo(wallpaperInfo=");
        sb.append(this.wallpaperInfo);
        sb.append(", wallpaperDesign=");
        sb.append(this.wallpaperDesign);
        sb.append(", hasDifferentLockScreenWallpaper=");
        sb.append(this.hasDifferentLockScreenWallpaper);
        sb.append(", lockScreenWallpaperInfo=");
        sb.append(this.lockScreenWallpaperInfo);
        sb.append(", lockScreenDesign=");
        sb.append(this.lockScreenDesign);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        WallpaperRemix wallpaperRemix = this.wallpaperInfo;
        int i = 0;
        // The hash is built as ((((a*31+b)*31+c)*31+d)*31+e), with null fields counting as 0 and
        // the flag as 1 or 0. For example, all references null and the flag true gives 0, 0,
        // (0+1)*31=31, 31*31=961, then 961+0=961.
        int hashCode = (wallpaperRemix != null ? wallpaperRemix.hashCode() : 0) * 31;
        WallpaperDesign wallpaperDesign = this.wallpaperDesign;
        int hashCode2 = (hashCode + (wallpaperDesign != null ? wallpaperDesign.hashCode() : 0)) * 31;
        boolean differentLockScreen = this.hasDifferentLockScreenWallpaper;
        int i3 = (hashCode2 + (differentLockScreen ? 1 : 0)) * 31;
        WallpaperRemix wallpaperRemix2 = this.lockScreenWallpaperInfo;
        int hashCode3 = (i3 + (wallpaperRemix2 != null ? wallpaperRemix2.hashCode() : 0)) * 31;
        WallpaperDesign wallpaperDesign2 = this.lockScreenDesign;
        if (wallpaperDesign2 != null) {
            i = wallpaperDesign2.hashCode();
        }
        return hashCode3 + i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a CurrentSystemWallpaperInfo, including null, is unequal.
        if (obj instanceof CurrentSystemWallpaperInfo) {
            CurrentSystemWallpaperInfo currentSystemWallpaperInfo = (CurrentSystemWallpaperInfo) obj;
            // Every reference field is compared with the null-safe Intrinsics.areEqual, so null
            // matches only null. The boolean is compared directly. The && chain stops at the first
            // field that differs.
            if (Intrinsics.areEqual(this.wallpaperInfo, currentSystemWallpaperInfo.wallpaperInfo)
                    && Intrinsics.areEqual(this.wallpaperDesign, currentSystemWallpaperInfo.wallpaperDesign)
                    && this.hasDifferentLockScreenWallpaper == currentSystemWallpaperInfo.hasDifferentLockScreenWallpaper
                    && Intrinsics.areEqual(this.lockScreenWallpaperInfo, currentSystemWallpaperInfo.lockScreenWallpaperInfo)
                    && Intrinsics.areEqual(this.lockScreenDesign, currentSystemWallpaperInfo.lockScreenDesign)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
