/*
 * Resolves the eight feature meter colors once, in the constructor, through ColorResolver with the
 * given context, and keeps them as int fields. Nothing is resolved again later, so a theme change
 * needs a new instance.
 */
package app.solmenix;

import android.content.Context;

import art.cryptowalls.playstore.R;

import colors.ColorResolver;

public final class SolmeNixColors {
    public final Context context;
    public final int highColor;
    public final int highAltColor;
    public final int highestAltColor1;
    public final int highestAltColor2;
    public final int highestColor;
    public final int lowAltColor;
    public final int lowColor;
    public final int lowestColor;

    public SolmeNixColors(Context context) {
        // Assigned before any resolveColor call, because resolveColor reads this.context.
        this.context = context;
        this.lowestColor = resolveColor(R.color.feature_meter_color_lowest);
        this.lowColor = resolveColor(R.color.feature_meter_color_low);
        this.lowAltColor = resolveColor(R.color.feature_meter_color_low_alt);
        this.highColor = resolveColor(R.color.feature_meter_color_high);
        this.highAltColor = resolveColor(R.color.feature_meter_color_high_alt);
        this.highestColor = resolveColor(R.color.feature_meter_color_highest);
        this.highestAltColor1 = resolveColor(R.color.feature_meter_color_highest_alt_1);
        this.highestAltColor2 = resolveColor(R.color.feature_meter_color_highest_alt_2);
    }

    public final int resolveColor(int i) {
        return ColorResolver.INSTANCE.resolveColor(this.context, i);
    }
}
