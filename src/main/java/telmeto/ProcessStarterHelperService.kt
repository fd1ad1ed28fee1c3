package telmeto

import android.content.Intent
import android.os.IBinder
import dagger.android.DaggerService

/**
 * Declared in the :livewallpaper process. MainActivity starts it on every create, so that process
 * is up (and its graph built) before the wallpaper is needed; the service has nothing else to do
 * and stops itself at once.
 */
class ProcessStarterHelperService : DaggerService() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
