/*
 * Closes open system dialogs, then opens the overlay permission settings through ContextHelper.
 */
package telmeto.permission

import android.content.Context
import android.content.Intent
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import app.strings.StringSource
import app.support.ContextHelper

class SystemAlertWindowPermissionSettingsReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var stringRepository: StringSource

    override fun onReceive(context: Context, intent: Intent?) {
        // Must come first: DaggerBroadcastReceiver performs injection here, and stringRepository
        // is lateinit.
        super.onReceive(context, intent)
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        ContextHelper.openOverlayPermissionSettings(context, stringRepository, true)
    }

}
