package telmeto.upgrade

/**
 * How the flavour earns: the upgrade buttons and upsell screens branch on it. Stored in the
 * preferences by name.
 */
enum class MonetizationMethod {
    UNDETERMINED,
    NONE,
    UPGRADE,
    LICENSE,
    ADS,
    ACTION_CREDITS,
    ACTION_PROMO,
    FEATURE_METER
}
