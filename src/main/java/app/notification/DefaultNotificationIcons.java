/*
 * Supplies the wallpaper drawable as the small icon for notifications built through
 * NotificationIcons.
 */
package app.notification;

import art.cryptowalls.playstore.R;

public final class DefaultNotificationIcons implements NotificationIcons {
    @Override
    public int iconResId() {
        return R.drawable.ic_round_wallpaper_24;
    }
}
