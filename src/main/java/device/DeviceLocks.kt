@file:JvmName("DeviceLocks")

package device

import android.app.KeyguardManager
import android.content.Context

/** Whether the device is locked (secure lock screen showing). */
fun Context.isDeviceLocked(): Boolean =
    (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceLocked
