/*
 * Immutable record of wall counts per content tier, with equality over all five counts, a matching
 * hash and a readable toString.
 */
package app.content.tier;

import app.ads.StringBuilderFactory;

public final class ContentTierStats {
    public final long baseWallsCount;
    public final long bronzeWallsCount;
    public final long diamondWallsCount;
    public final long goldWallsCount;
    public final long silverWallsCount;

    /**
     * Parameters come in tier order (base, bronze, silver, gold, diamond), which differs from the
     * field declaration order above, so callers must pass the counts in this tier order.
     */
    public ContentTierStats(long baseWallsCount, long bronzeWallsCount, long silverWallsCount, long goldWallsCount, long diamondWallsCount) {
        this.baseWallsCount = baseWallsCount;
        this.bronzeWallsCount = bronzeWallsCount;
        this.silverWallsCount = silverWallsCount;
        this.goldWallsCount = goldWallsCount;
        this.diamondWallsCount = diamondWallsCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentTierStats) {
                ContentTierStats contentTierStats = (ContentTierStats) obj;
                // Two instances are equal only when all five counts match.
                return this.baseWallsCount == contentTierStats.baseWallsCount && this.bronzeWallsCount == contentTierStats.bronzeWallsCount && this.silverWallsCount == contentTierStats.silverWallsCount && this.goldWallsCount == contentTierStats.goldWallsCount && this.diamondWallsCount == contentTierStats.diamondWallsCount;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long base = this.baseWallsCount;
        long bronze = this.bronzeWallsCount;
        long silver = this.silverWallsCount;
        long gold = this.goldWallsCount;
        long diamond = this.diamondWallsCount;
        // Folds each long to an int by XORing its high and low 32 bits, then combines the results
        // in tier order with multiplier 31. For example, counts (1,0,0,0,0) hash to 31^4 = 923521,
        // while (0,0,0,0,1) hash to 1, so the same count on different tiers gives different
        // hashes.
        return (((((((((int) (base ^ (base >>> 32))) * 31) + ((int) (bronze ^ (bronze >>> 32)))) * 31) + ((int) (silver ^ (silver >>> 32)))) * 31) + ((int) (gold ^ (gold >>> 32)))) * 31) + ((int) (diamond ^ (diamond >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create("ContentTierStats(baseWallsCount=");
        sb.append(this.baseWallsCount);
        sb.append(", bronzeWallsCount=");
        sb.append(this.bronzeWallsCount);
        sb.append(", silverWallsCount=");
        sb.append(this.silverWallsCount);
        sb.append(", goldWallsCount=");
        sb.append(this.goldWallsCount);
        sb.append(", diamondWallsCount=");
        sb.append(this.diamondWallsCount);
        sb.append(")");
        return sb.toString();
    }
}
