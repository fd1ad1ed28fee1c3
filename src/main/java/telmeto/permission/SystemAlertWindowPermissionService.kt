/*
 * Runs as a foreground service that checks once a second whether drawing over other apps is
 * allowed. onStartCommand posts an ongoing notification, enters the foreground and sends message
 * 200 to the handler. Each 200 either reposts itself after 1000 ms or, once isOverlayGranted is
 * true, reports through notificationBroadcastRepository and stops the service. A start intent with
 * the stop_system_alert_window_permission action stops it at once, and onDestroy drops any pending
 * check.
 */
package telmeto.permission

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import androidx.core.app.NotificationCompat
import art.cryptowalls.playstore.R
import dagger.android.DaggerService
import androidx.core.content.ContextCompat as ColorResolver
import javax.inject.Inject
import app.notification.ChannelSettingsView
import app.notification.NotificationChannelManager
import app.notification.NotificationIcons
import permissions.PermissionsProvider
import app.strings.StringSource

class SystemAlertWindowPermissionService : DaggerService() {

    @Inject
    lateinit var notificationChannelManager: NotificationChannelManager
    @Inject
    lateinit var notificationBroadcastRepository: ChannelSettingsView
    @Inject
    lateinit var notificationIcons: NotificationIcons
    @Inject
    lateinit var stringRepository: StringSource
    @Inject
    lateinit var permissionsProvider: PermissionsProvider

    // re-checks the permission state every second until the check passes
    val handler: Handler = Handler(Handler.Callback {
        when (it.what) {
            200 -> {
                // Granted: progress, then stop, then stopSelf; onDestroy calls stop once more and
                // removes any queued 200.
                if (permissionsProvider.isOverlayGranted) {
                    notificationBroadcastRepository.progress(
                        R.string.system_alert_window_permission_granted_title,
                        R.string.system_alert_window_permission_granted_message
                    )
                    notificationBroadcastRepository.stop()
                    stopSelf()
                } else {
                    notificationBroadcastRepository.refresh()
                    notificationBroadcastRepository.reset()
                    // Not granted: without this repost the loop would end after a single check.
                    it.target.sendEmptyMessageDelayed(200, 1000)
                }
                true
            }
            else -> {
                // Returning false leaves other message codes to the Handler's own handleMessage.
                false
            }
        }
    })

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if ("stop_system_alert_window_permission" == intent?.action) {
            stopSelf()
            return START_NOT_STICKY
        }
        notificationChannelManager.createChannel("permission_helper_channel")
        val builder = NotificationCompat.Builder(this, "permission_helper_channel")
        builder.setSmallIcon(notificationIcons.iconResId())
        builder.color = ColorResolver.getColor(this, R.color.lightTheme_colorAccent)
        builder.setContentTitle(stringRepository[R.string.permission_helper_title])
        builder.setContentText(null)
        builder.setOnlyAlertOnce(true)
        builder.setOngoing(true)
        builder.setShowWhen(false)
        val notification = builder.build()
        // From O onward a service started through startForegroundService must call startForeground
        // promptly; 1240 is this notification's id.
        startForeground(1240, notification)

        handler.sendEmptyMessage(200)
        // START_STICKY asks the system to recreate the service after it is killed, so polling can
        // resume.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        notificationBroadcastRepository.stop()
        handler.removeCallbacksAndMessages(null)
    }
}
