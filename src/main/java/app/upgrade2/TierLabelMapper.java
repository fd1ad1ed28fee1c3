/*
 * Turns a pair of a content tier and a count into one label. The label is the count, a space and
 * the tier's localized name. The owning UpgradeStrings looks up the name, and the mapper keeps no
 * state besides that reference.
 */
package app.upgrade2;

import kotlin.NoWhenBranchMatchedException;
import app.content.tier.ContentTier;

import eo.p_2;

import kotlin.Pair;

import yl.l_2;

import app.prefs.base.j_2;

public final class TierLabelMapper extends j_2 implements l_2 {
    public final UpgradeStrings owner;

    @Override
    public Object n(Object value) {
        // The pair's first item must be a ContentTier and its second a Number; any other type
        // fails the casts below.
        Pair pair = (Pair) value;
        p_2.g(pair, "it");
        StringBuilder sb = new StringBuilder();
        sb.append(((Number) pair.getSecond()).intValue());
        sb.append(' ');
        UpgradeStrings upgradeStrings = this.owner;
        ContentTier tier = (ContentTier) pair.getFirst();
        p_2.g(tier, "$this$toResId");
        int i = 0;
        // Tier ordinals 0 to 4 pick the base, bronze, silver, gold and diamond names, and any
        // other ordinal throws NoWhenBranchMatchedException. Example: a tier with ordinal 3 and a
        // count of 12 gives "12 " followed by the gold text.
        switch (tier.ordinal()) {
            case 0:
                i = art.cryptowalls.playstore.R.string.content_tier_base;
                break;
            case 1:
                i = art.cryptowalls.playstore.R.string.content_tier_bronze;
                break;
            case 2:
                i = art.cryptowalls.playstore.R.string.content_tier_silver;
                break;
            case 3:
                i = art.cryptowalls.playstore.R.string.content_tier_gold;
                break;
            case 4:
                i = art.cryptowalls.playstore.R.string.content_tier_diamond;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        sb.append(upgradeStrings.getString(i));
        return sb.toString();
    }

    public TierLabelMapper(UpgradeStrings upgradeStrings) {
        super(1);
        this.owner = upgradeStrings;
    }
}
