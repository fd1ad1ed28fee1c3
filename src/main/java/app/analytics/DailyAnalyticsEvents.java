/*
 * Captures the current wallpaper's design and remix identity plus a phone flag.
 * DailyAnalyticsEventsRepositoryImpl builds it, and toArguments turns it into the argument list of
 * the daily_ping event that DailyPingUpdater logs. Equality, hashing and toString all cover the
 * same five fields.
 */
package app.analytics;

import app.wallpaper.design.WallpaperId.WallpaperDesignId;
import app.wallpaper.design.WallpaperId.WallpaperRemixId;

import eo.p_2;

import java.util.List;

import wi.a_2;

public final class DailyAnalyticsEvents {
    public final WallpaperDesignId designId;
    public final String designLabel;
    public final boolean deviceIsPhone;
    public final WallpaperRemixId remixId;
    public final String remixLabel;

    public DailyAnalyticsEvents(WallpaperDesignId wallpaperDesignId, String str, WallpaperRemixId wallpaperRemixId, String str2, boolean z) {
        // Each of the four object parameters goes through p_2.g with its field name, while the
        // boolean needs no such check.
        p_2.g(wallpaperDesignId, "designId");
        p_2.g(str, "designLabel");
        p_2.g(wallpaperRemixId, "remixId");
        p_2.g(str2, "remixLabel");
        this.designId = wallpaperDesignId;
        this.designLabel = str;
        this.remixId = wallpaperRemixId;
        this.remixLabel = str2;
        this.deviceIsPhone = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DailyAnalyticsEvents) {
                DailyAnalyticsEvents dailyAnalyticsEvents = (DailyAnalyticsEvents) obj;
                // Fields are compared in constructor order and the chain stops at the first
                // mismatch, with the boolean compared directly.
                return p_2.b(this.designId, dailyAnalyticsEvents.designId) && p_2.b(this.designLabel, dailyAnalyticsEvents.designLabel) && p_2.b(this.remixId, dailyAnalyticsEvents.remixId) && p_2.b(this.remixLabel, dailyAnalyticsEvents.remixLabel) && this.deviceIsPhone == dailyAnalyticsEvents.deviceIsPhone;
            }
            return false;
        }
        return true;
    }

    public final List<AnalyticsEventArgument> toArguments() {
        // Produces five arguments in a fixed order: design_id and remix_id carry the idString of
        // each id, both labels pass unchanged, and the flag becomes "true" or "false" through
        // String.valueOf. The list is built with a_2.D, and each AnalyticsEventArgument runs p_2.g
        // on its value.
        return a_2.D(new AnalyticsEventArgument[]{new AnalyticsEventArgument("design_id", this.designId.idString), new AnalyticsEventArgument("design_label", this.designLabel), new AnalyticsEventArgument("remix_id", this.remixId.idString), new AnalyticsEventArgument("remix_label", this.remixLabel), new AnalyticsEventArgument("device_is_phone", String.valueOf(this.deviceIsPhone))});
    }

    @Override
    public int hashCode() {
        WallpaperDesignId wallpaperDesignId = this.designId;
        int i = 0;
        // Each running total is multiplied by 31 before the next field's hash is added, with null
        // fields counting as 0, in the same order as equals.
        int hashCode = (wallpaperDesignId != null ? wallpaperDesignId.hashCode() : 0) * 31;
        String str = this.designLabel;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        WallpaperRemixId wallpaperRemixId = this.remixId;
        int hashCode3 = (hashCode2 + (wallpaperRemixId != null ? wallpaperRemixId.hashCode() : 0)) * 31;
        String str2 = this.remixLabel;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int i2 = (hashCode3 + i) * 31;
        boolean z = this.deviceIsPhone;
        // The flag adds 1 or 0 as the last term; for example, if all four object hashes were 0,
        // the result would be 1 on a phone and 0 otherwise.
        int i3 = z ? 1 : 0;
        return i2 + i3;
    }

    @Override
    public String toString() {
        // The ids are printed through their own toString, not through idString as toArguments
        // uses.
        StringBuilder sb = new StringBuilder("DailyAnalyticsEvents(designId=");
        sb.append(this.designId);
        sb.append(", designLabel=");
        sb.append(this.designLabel);
        sb.append(", remixId=");
        sb.append(this.remixId);
        sb.append(", remixLabel=");
        sb.append(this.remixLabel);
        sb.append(", deviceIsPhone=");
        sb.append(this.deviceIsPhone);
        sb.append(")");
        return sb.toString();
    }
}
