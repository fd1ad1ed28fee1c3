/*
 * Ten feed item types. Each constant's ordinal follows its place in this list.
 */
package telmeto.feed.items;

public enum FeedItemType
{

    READ_EXTERNAL_STORAGE_PERMISSION,
    OVERVIEW,
    POWER_SAVER,
    TUTORIAL_CONTINUE,
    REVIEW,
    NO_CUTOUT_PRESET,
    ANDROID_BETA,
    SYSTEM_TIME_WARNING,
    APP_UPDATE_REQUIRED,
    RESTART_APP

}
