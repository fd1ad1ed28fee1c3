/*
 * Mirrors ContentTierStats with one Long count per tier and converts field by field in both
 * directions.
 */
package telmeto.wallpapers.network.model

import app.content.tier.ContentTierStats

data class ContentTierStatsNetwork(
    val baseWallsCount: Long,
    val bronzeWallsCount: Long,
    val silverWallsCount: Long,
    val goldWallsCount: Long,
    val diamondWallsCount: Long,
) {
    /**
     * Arguments are positional, so this list and the one in toContentTierStats must keep the base,
     * bronze, silver, gold, diamond order of ContentTierStats.
     */
    constructor(contentTierStats: ContentTierStats) : this(
        contentTierStats.baseWallsCount,
        contentTierStats.bronzeWallsCount,
        contentTierStats.silverWallsCount,
        contentTierStats.goldWallsCount,
        contentTierStats.diamondWallsCount,
    )

    fun toContentTierStats() = ContentTierStats(
        baseWallsCount,
        bronzeWallsCount,
        silverWallsCount,
        goldWallsCount,
        diamondWallsCount,
    )
}
