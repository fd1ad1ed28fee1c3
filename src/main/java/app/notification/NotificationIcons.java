/*
 * Supplies the drawable resource id that factories set as a notification's small icon.
 */
package app.notification;

public interface NotificationIcons {
    int iconResId();
}
