/*
 * Builds the ongoing, silent notification shown while the license is checked. createNotification
 * first asks NotificationChannelManager to create license_check_channel, then builds on that
 * channel with the icon from NotificationIcons and a title from UpgradeStrings. It pairs the
 * result with the constant 1246. Each call builds a new Notification and posts nothing itself.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;

import art.cryptowalls.playstore.R;
import app.upgrade2.UpgradeStrings;
import eo.p_2;
import androidx.core.app.NotificationCompat;
import kotlin.Pair;

public final class LicenseCheckNotificationFactory implements NotificationFactory {
    public final Context context;
    public final NotificationChannelManager channelManager;
    public final NotificationIcons notificationIcons;
    public final UpgradeStrings stringRepository;

    public LicenseCheckNotificationFactory(Context context, NotificationChannelManager notificationChannelManager, NotificationIcons notificationIcons, UpgradeStrings stringRepository) {
        p_2.g(context, "context");
        p_2.g(notificationChannelManager, "notificationChannelManager");
        p_2.g(notificationIcons, "notificationIcons");
        p_2.g(stringRepository, "stringRepository");
        this.context = context;
        this.channelManager = notificationChannelManager;
        this.notificationIcons = notificationIcons;
        this.stringRepository = stringRepository;
    }

    @Override
    public Pair<Notification, Integer> createNotification() {
        Context context = this.context;
        // Must run before the builder is used so the channel exists on API 26 and later; an id
        // missing from ChannelRegistry would throw NoSuchElementException here.
        this.channelManager.createChannel("license_check_channel");
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "license_check_channel");
        int iconResId = this.notificationIcons.iconResId();
        notificationBuilder.setSmallIcon(iconResId);
        // The accent colour is taken from the brand_light colour resource through l9.a_2.b.
        notificationBuilder.setColor(l9.a_2.b(this.context, R.color.brand_light));
        // ongoing
        notificationBuilder.setOngoing(true);
        notificationBuilder.setShowWhen(false);
        // Clears the sound at builder level, which is what counts below API 26, where the
        // channel's muteSound setting cannot apply.
        notificationBuilder.setSound(null);
        // only alert once
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setContentTitle(this.stringRepository.getString(R.string.checking_license));
        Notification notification = notificationBuilder.build();
        p_2.f(notification, "NotificationCompat.Build…se))\n            .build()");
        // The integer travels back to the NotificationFactory caller alongside the built
        // notification.
        return new Pair<>(notification, Integer.valueOf(1246));
    }
}
