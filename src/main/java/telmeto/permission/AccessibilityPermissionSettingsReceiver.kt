/*
 * Closes open system dialogs with ACTION_CLOSE_SYSTEM_DIALOGS, then opens the accessibility
 * settings screen. NEW_TASK is needed because the receiver's context is not an activity.
 */
package telmeto.permission

import android.content.Context
import android.content.Intent
import android.content.BroadcastReceiver
import android.provider.Settings

class AccessibilityPermissionSettingsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        val settingsIntent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        context.startActivity(settingsIntent)
    }

}
