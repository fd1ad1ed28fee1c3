package telmeto.navigation

/**
 * The place in the app a navigation started from. route travels in the navigation arguments and
 * key is what SolmeNixLabels.findNavigationByKey matches when reading it back, so both hold the
 * same string.
 */
enum class NavigationTarget(@JvmField val route: String) {
    ADD_CREDITS("add_credits"),
    FEATURE_METER_FEED_ITEM("feature_meter_feed_item"),
    FEATURE_METER_OVERVIEW("feature_meter_overview"),
    FEATURE_METER_SCREEN("feature_meter_screen"),
    FEATURE_METER_SETTINGS_ITEM("feature_meter_settings_item"),
    FEATURE_METER_SYSTEM_TIME_SETTINGS("feature_meter_system_time_settings"),
    INDIVIDUAL_SETTINGS_ITEM("individual_settings_item"),
    NOTIFICATION("notification"),
    PENDING_PURCHASE_FAILED("pending_purchase_failed"),
    WALLPAPER_PREVIEW("wallpaper_preview");

    @JvmField val key: String = route
}
