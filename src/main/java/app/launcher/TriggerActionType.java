/*
 * Enumerates every trigger action the launcher knows. Each constant passes an id, a key string,
 * title and icon resources, an optional glyph, a boolean and an int. The constructor stores only
 * the id, the key, titleRes and iconRes. Declaration order sets the ordinals that
 * TriggerActionLists sorts by, so reordering constants reorders the lists shown.
 */
package app.launcher;

import art.cryptowalls.playstore.R;

public enum TriggerActionType {
    /**
     * ACTION_NONE is the only constant with a null glyph and 48 as its last argument; every other
     * constant passes 32.
     */
    ACTION_NONE(1, "none", R.string.trigger_action_none, R.drawable.ic_none, null, false, 48),
    ACTION_GOOGLE_ASSISTANT(2, "google_assistant", R.string.trigger_action_google_assistant, R.drawable.ic_settings_assistant, R.drawable.ic_glyph_assistant, false, 32),
    ACTION_MUSIC_SEARCH(2, "music_search", R.string.trigger_action_music_search, R.drawable.ic_settings_music_note, R.drawable.vic_audiotrack, false, 32),
    ACTION_GOOGLE_WEATHER(2, "weather", R.string.trigger_action_google_weather, R.drawable.ic_settings_wb_sunny, R.drawable.vic_wb_sunny, false, 32),
    ACTION_MANAGE_APPS(2, "manage_apps", R.string.trigger_action_manage_apps, R.drawable.ic_settings_apps, R.drawable.vic_apps, false, 32),
    ACTION_BROWSE_STORAGE(2, "browse_storage", R.string.trigger_action_browse_storage, R.drawable.ic_settings_storage, R.drawable.vic_storage, false, 32),
    ACTION_BATTERY_USAGE(2, "battery_usage", R.string.trigger_action_battery_usage, R.drawable.ic_settings_battery_full, R.drawable.vic_battery_full, false, 32),
    ACTION_PICK_WALLPAPERS(2, "wallpapers", R.string.trigger_action_pick_wallpapers, R.drawable.ic_settings_wallpaper, R.drawable.vic_wallpaper, false, 32),
    ACTION_LOCK_DEVICE(3, "lock_device", R.string.trigger_action_lock_device, R.drawable.ic_action_locked, R.drawable.ic_action_locked, false, 32),
    ACTION_OPEN_RECENTS(3, "recents", R.string.trigger_action_recents, R.drawable.ic_action_recents, R.drawable.ic_action_recents, false, 32),
    ACTION_TOGGLE_NOTIFICATIONS(3, "notifications", R.string.trigger_action_notifications, R.drawable.ic_action_notification_panel, R.drawable.ic_action_notification_panel, false, 32),
    ACTION_OPEN_QUICK_SETTINGS(3, "quick_settings", R.string.trigger_action_quick_settings, R.drawable.ic_settings_notifications_alt, R.drawable.ic_glyph_notifications_alt, false, 32),
    ACTION_NEXT_DESIGN(1, "next_design", R.string.trigger_action_next_design, R.drawable.ic_next_design, R.drawable.ic_next_design, false, 32),
    ACTION_NEXT_REMIX(1, "next_remix", R.string.trigger_action_next_remix, R.drawable.ic_next_remix, R.drawable.ic_next_remix, false, 32),
    ACTION_PREVIOUS_DESIGN(1, "previous_design", R.string.trigger_action_previous_design, R.drawable.ic_previous_design, R.drawable.ic_previous_design, false, 32),
    ACTION_PREVIOUS_REMIX(1, "previous_remix", R.string.trigger_action_previous_remix, R.drawable.ic_previous_remix, R.drawable.ic_previous_remix, false, 32);

    /**
     * Groups the constants into ids 1, 2 and 3; TriggerActionLists keeps only ids 1 and 3.
     */
    public final int id;
    /**
     * Sent by ActionTriggerItem as the extra_trigger_action_type value, so changing a key changes
     * what the receiving side sees.
     */
    public final String key;
    public final int iconRes;
    public final int titleRes;

    /**
     * titleRes comes before iconRes here, matching the third and fourth arguments of each
     * constant.
     */
    private TriggerActionType(int id, String key, int titleRes, int iconRes, Integer glyphRes, boolean flag, int defaultsMask) {
        this.id = id;
        this.key = key;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
