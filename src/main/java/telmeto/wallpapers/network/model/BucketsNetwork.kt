/*
 * Carries a network payload that lists buckets as plain strings.
 */
package telmeto.wallpapers.network.model

data class BucketsNetwork(
    val buckets: List<String>,
)
