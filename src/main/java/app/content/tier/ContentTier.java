/*
 * Lists the content tiers from Base to Diamond. Each tier carries a lowercase string value and an
 * optional icon drawable resource, and Base has a null iconRes.
 */
package app.content.tier;

import art.cryptowalls.playstore.R;

public enum ContentTier {
    Base("base", null),
    Bronze("bronze", Integer.valueOf(R.drawable.ic_tier_bronze)),
    Silver("silver", Integer.valueOf(R.drawable.ic_tier_silver)),
    Gold("gold", Integer.valueOf(R.drawable.ic_tier_gold)),
    Diamond("diamond", Integer.valueOf(R.drawable.ic_tier_diamond));

    public final Integer iconRes;
    public final String value;

    private ContentTier(String str, Integer num) {
        this.value = str;
        this.iconRes = num;
    }
}
