package keyguard

import android.app.KeyguardManager
import android.content.Context

/** Whether the keyguard (lock screen) is showing. */
interface KeyguardState {
    fun isLocked(): Boolean
}

class KeyguardStateImpl(context: Context) : KeyguardState {
    private val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

    override fun isLocked(): Boolean = keyguardManager.isKeyguardLocked
}
