/*
 * Posts and cancels this app's notifications through the system NotificationManager, giving each
 * kind its own fixed id. The ids are 1242 for the accessibility prompt, 1240 for the overlay
 * prompt, 1241 for the tap-to-open message, 1244 for plain messages and 1245 for the notification
 * held in currentBuilder. Each posting method first asks NotificationChannelManager to create its
 * channel, then builds with the shared icon and color and calls notify. Because the id is fixed, a
 * second post replaces the first. Each cancel method removes one id, so callers pair show with
 * clear, refresh with stop, progress with reset, and setTitle with start.
 */
package app.notification

import telmeto.MainActivity
import telmeto.permission.AccessibilityPermissionService
import telmeto.permission.AccessibilityPermissionSettingsReceiver
import telmeto.permission.SystemAlertWindowPermissionService
import telmeto.permission.SystemAlertWindowPermissionSettingsReceiver
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.prefs.live.LazyFunctionWrapper
import app.settings3.SettingsStore
import app.upgrade2.UpgradeStrings
import art.cryptowalls.playstore.R
import androidx.core.app.NotificationCompat
import l9.a_2

class NotificationHelper(
    private val context: Context,
    private val notificationChannelManager: NotificationChannelManager,
    private val notificationIcons: NotificationIcons,
    private val stringRepository: UpgradeStrings,
    private val appConfig: SettingsStore
) : ChannelSettingsView {

    /**
     * Builder for the 1245 notification. Nothing in this class assigns it, so a caller must set it
     * before setTitle, which does nothing while it is null.
     */
    var currentBuilder: NotificationCompat.Builder? = null
    /**
     * Fetched from the Context on first use and then kept; LazyThreadSafetyMode.NONE means this
     * first fetch takes no lock.
     */
    private val notificationManagerLazy = lazy(LazyThreadSafetyMode.NONE,
        LazyFunctionWrapper { context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager } as () -> NotificationManager)
    private val notificationManager by notificationManagerLazy

    override fun show() {
        // Targets AccessibilityPermissionService with the stop action; the Close button added
        // below fires it.
        val stopPermissionCheckIntent = Intent(context, AccessibilityPermissionService::class.java)
        stopPermissionCheckIntent.action = "stop_accessibility_permission"

        // On API 23 and up the PendingIntent is immutable. FLAG_UPDATE_CURRENT makes a matching
        // existing PendingIntent take this intent's extras instead of keeping old ones.
        val pendingClosePermissionCheckIntent = PendingIntent.getService(context, 0,
            stopPermissionCheckIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT)

        // Both the notification body and the Enable button send this same broadcast to
        // AccessibilityPermissionSettingsReceiver.
        val pendingEnablePermissionIntent = PendingIntent.getBroadcast(context, 0,
            Intent(context, AccessibilityPermissionSettingsReceiver::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)

        notificationChannelManager.createChannel("permission_helper_channel")
        val builder = NotificationCompat.Builder(context, "permission_helper_channel").apply {
            setSmallIcon(notificationIcons.iconResId())
            setColor(a_2.b(context, R.color.brand_light))
            // Ongoing, silent and alert-once, so posting again under 1242 updates the notification
            // quietly and the user cannot swipe it away; clear() removes it.
            setOngoing(true)
            setShowWhen(false)
            setSound(null)
            setOnlyAlertOnce(true)
            setContentTitle(stringRepository.getString(R.string.permission_helper_notification_title))
            setContentText(stringRepository.getString(R.string.accessibility_no_permission_message))
            setContentIntent(pendingEnablePermissionIntent)
            addAction(0, stringRepository.getString(R.string.enable), pendingEnablePermissionIntent)
            addAction(0, stringRepository.getString(R.string.action_close), pendingClosePermissionCheckIntent)
        }

        notificationManager.notify(1242, builder.build())
    }

    /**
     * Display notification that allows user to grant SYSTEM_ALERT_WINDOW permission
     */
    override fun refresh() {
        // Same shape as show(), but for the overlay permission: a different service, receiver,
        // message and button text, and id 1240, so both prompts can be shown at the same time.
        val stopPermissionCheckIntent = Intent(context, SystemAlertWindowPermissionService::class.java)
        stopPermissionCheckIntent.action = "stop_system_alert_window_permission"

        val pendingClosePermissionCheckIntent = PendingIntent.getService(context, 0,
            stopPermissionCheckIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT)

        val pendingAlertWindowPermissionIntent = PendingIntent.getBroadcast(context, 0,
            Intent(context, SystemAlertWindowPermissionSettingsReceiver::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)

        notificationChannelManager.createChannel("permission_helper_channel")
        val builder = NotificationCompat.Builder(context, "permission_helper_channel").apply {
            setSmallIcon(notificationIcons.iconResId())
            setColor(a_2.b(context, R.color.brand_light))
            setOngoing(true)
            setShowWhen(false)
            setSound(null)
            setOnlyAlertOnce(true)
            setContentTitle(stringRepository.getString(R.string.permission_helper_notification_title))
            setContentText(stringRepository.getString(R.string.system_alert_window_no_permission_message))
            setContentIntent(pendingAlertWindowPermissionIntent)
            addAction(0, stringRepository.getString(R.string.action_grant_access),
                pendingAlertWindowPermissionIntent)
            addAction(0, stringRepository.getString(R.string.action_close), pendingClosePermissionCheckIntent)
        }
        notificationManager.notify(1240, builder.build())
    }

    /**
     * Display notification that opens the app when tapped
     *
     * @param titleRes string resource id
     * @param messageRes string resource id
     */
    override fun progress(titleRes: Int, messageRes: Int) {

        // Uses the same channel as the permission prompts, but unlike them this notification is
        // neither ongoing nor alert-once.
        notificationChannelManager.createChannel("permission_helper_channel")

        val builder = NotificationCompat.Builder(context, "permission_helper_channel")
            .apply {
                setSmallIcon(notificationIcons.iconResId())
                setColor(a_2.b(context, R.color.brand_light))
                setContentTitle(stringRepository.resources.getString(titleRes))
                setContentText(stringRepository.resources.getString(messageRes))
                setShowWhen(false)
                val notificationIntent = Intent(context, MainActivity::class.java)
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Tapping opens MainActivity in a new task, and setAutoCancel then removes the
                // notification from the shade.
                setContentIntent(PendingIntent.getActivity(context, 1240, notificationIntent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0))
                setAutoCancel(true)
            }

        // Id 1241 is removed by reset().
        notificationManager.notify(1241, builder.build())
    }

    override fun clear() {
        notificationManager.cancel(1242)
    }

    override fun stop() {
        notificationManager.cancel(1240)
    }

    override fun reset() {
        notificationManager.cancel(1241)
    }

    /**
     * Removes the 1245 notification, which is the one that setTitle posts and isActive checks.
     */
    override fun start() {
        notificationManager.cancel(1245)
    }

    override fun isActive(): Boolean {
        // activeNotifications is only read on API 23 and up, so older devices always get false,
        // even if 1245 is showing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager.activeNotifications.any { it.id == 1245 }
        } else {
            false
        }
    }

    override fun showMessage(title: String?, message: String, force: Boolean) {
        // Posts only when forced or when the SettingsStore flag is currently true; otherwise the
        // message is dropped, not queued.
        if (force || appConfig.observeFlagS().value()) {
            notificationChannelManager.createChannel("helper_channel")
            val builder = NotificationCompat.Builder(context, "helper_channel").apply {
                setSmallIcon(notificationIcons.iconResId())
                setColor(a_2.b(context, R.color.brand_light))
                setContentTitle(title)
                setContentText(message)
                // BigTextStyle lets a long message expand past the single collapsed line.
                val bigText = NotificationCompat.BigTextStyle()
                bigText.bigText(message)
                setStyle(bigText)
            }
            // The fixed id 1244 means a new message replaces any earlier one rather than stacking.
            notificationManager.notify(1244, builder.build())
        }
    }

    override fun setTitle(title: String) {
        // Posts the held builder again under 1245 with the new title; alert-once keeps the update
        // from making a sound again.
        currentBuilder?.apply {
            setOnlyAlertOnce(true)
            setContentTitle(title)
            notificationManager.notify(1245, build())
        }
    }

}
