/*
 * Contract for building a notification paired with an integer, as LicenseCheckNotificationFactory
 * does with 1246.
 */
package app.notification;

import android.app.Notification;
import kotlin.Pair;

public interface NotificationFactory {
    Pair<Notification, Integer> createNotification();
}
