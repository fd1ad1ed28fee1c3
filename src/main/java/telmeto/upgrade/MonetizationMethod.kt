package telmeto.upgrade

/**
 * How the flavour earns: the upgrade buttons and upsell screens branch on it. Stored in the
 * preferences by name. The first five keep the order that the ordinal switches of
 * RemixMappersKt.getUpgradeButtonInfo (0 credits label, 2 top-up, 4 upgrade) and
 * HomeViewModelBase.onUpgradeClicked read.
 */
enum class MonetizationMethod {
    ACTION_CREDITS,
    NONE,
    ADS,
    LICENSE,
    UPGRADE,
    UNDETERMINED,
    ACTION_PROMO,
    FEATURE_METER
}
