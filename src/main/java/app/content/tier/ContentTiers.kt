package app.content.tier

/**
 * The first tier, in declaration order, whose key equals [key]; null for a null or unknown key.
 */
fun findContentTierByKey(key: String?): ContentTier? = ContentTier.values().firstOrNull { it.value == key }
