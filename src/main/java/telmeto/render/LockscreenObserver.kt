/*
 * Tells the wallpaper engine whether it is on the lock screen, pushing each change through
 * setOnLockscreen. A broadcast receiver is registered in onCreate and unregistered in onDestroy,
 * so it only hears broadcasts between those two lifecycle events. onCreate also sets the starting
 * state once, because no broadcast arrives for a lock that is already in place.
 */
package telmeto.render

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import device.isDeviceLocked
import keyguard.KeyguardState

class LockscreenObserver(
    private val context: Context, 
    private val engine: WallpaperService.WallpaperEngine,
    private val keyguardState: KeyguardState
) : DefaultLifecycleObserver {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent or any other action matches no branch and is ignored.
            when (intent?.action) {
                Intent.ACTION_USER_PRESENT -> {
                    engine.setOnLockscreen(false)
                }
                Intent.ACTION_SCREEN_OFF -> {
                    engine.setOnLockscreen(true)
                }
                // Screen on alone does not mean unlocked, since the keyguard may still be showing.
                // So false is sent only when keyguardState reports unlocked; otherwise
                // USER_PRESENT clears it later.
                Intent.ACTION_SCREEN_ON -> {
                    if (!keyguardState.isLocked()) {
                        engine.setOnLockscreen(false)
                    }
                }
            }
        }

    }

    override fun onDestroy(owner: LifecycleOwner) {
        context.unregisterReceiver(receiver)
    }

    override fun onCreate(owner: LifecycleOwner) {
        context.registerReceiver(
            receiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_USER_PRESENT)
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_SCREEN_ON)
            },
        )

        if (context.isDeviceLocked()) {
            engine.setOnLockscreen(true)
        }
    }
}
