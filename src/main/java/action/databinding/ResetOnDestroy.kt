/*
 * A lifecycle observer that runs a supplied reset action when its owner is destroyed. The
 * companion exposes a shared main-looper Handler and a null Empty constant.
 */
package action.databinding

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

@Suppress("unused")
internal class ResetOnDestroy(@JvmField val resetAction : () -> Unit) : LifecycleObserver
{
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun reset()
  {
    resetAction()
  }

  companion object
  {
    @JvmField
    val mainHandler : Handler = Handler(Looper.getMainLooper())
    @JvmField
    val Empty : ResetOnDestroy? = null
  }
}
