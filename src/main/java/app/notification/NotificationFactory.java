package app.notification;

import android.app.Notification;
import nl.g_2;

public interface NotificationFactory {
    /**
     * Implementations return the built Notification together with a fixed Integer.
     */
    g_2<Notification, Integer> createNotification();
}
