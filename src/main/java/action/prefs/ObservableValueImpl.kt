/*
 * Wraps a LiveData as a preference whose reads fall back to startingValue and whose writes go to
 * the onChange callback, throwing when no callback was given. The instance observes the LiveData
 * forever and passes each change to its subscriptions. Subscriptions tied to a lifecycle that is
 * below STARTED keep only the latest value and receive it on ON_START. ON_DESTROY or cancel
 * removes a subscription from the list.
 */
package action.prefs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.prefs2.MutablePreference

internal class ObservableValueImpl<T : Any>(
    val key: String,
    val liveData: LiveData<T>,
    val startingValue: T,
    private val onChange: ((String, T) -> Unit)?,
) : MutablePreference<T>, Observer<T> {

  private val subscriptions = ArrayList<Subscription>()

  init {
    // A value with a write callback must have a non-empty key; an immutable value may have an
    // empty key.
    require(key.isNotEmpty() || onChange == null)
    liveData.observeForever(this)

  }

  override fun key(): String = key

  override fun value(): T = liveData.value ?: startingValue

  override fun setDefault(newValue: T) {
    // The write is skipped when the value is already equal, so setDefault(5) on a current value of
    // 5 never calls onChange.
    if (value() != newValue) setValue(newValue)
  }

  override fun setValue(newValue: T) {
    // With no callback the safe call yields null, so error throws IllegalStateException.
    onChange?.invoke(key, newValue) ?: error("the $key preference was created as " +
        "immutable")
  }

  override fun onChanged(t: T) {
    subscriptions.forEach { subscription ->
      when {
        // The flag drops exactly one delivery and then clears itself.
        subscription.skipNext -> subscription.skipNext = false
        subscription.lifecycle != null && subscription.lifecycle.currentState < Lifecycle.State
            .STARTED -> {
          // Only the latest value is kept, so two changes while stopped deliver just the second
          // one on start.
          subscription.pendingValue = t
        }
        else -> subscription.listener(t)
      }
    }
  }

  override fun observe(lifecycleOwner: LifecycleOwner?, skipFirst: Boolean,
      listener: (T) -> Unit): app.prefs2.Subscription {
    val subscription = Subscription(lifecycleOwner?.lifecycle, listener, skipFirst)
    subscriptions.add(subscription)
    return subscription
  }

  inner class Subscription(
      val lifecycle: Lifecycle?,
      val listener: (T) -> Unit,
      skipFirst: Boolean,
  ) : app.prefs2.Subscription, LifecycleObserver {

    var skipNext = false
    var pendingValue: T? = null

    init {
      lifecycle?.addObserver(this)
      if (!skipFirst) listener(value())
      // With skipFirst, while liveData has no value yet, this subscription ignores the next onChanged.
      if (skipFirst && liveData.value == null) skipNext = true
    }

    /**
     * The annotation makes the lifecycle call cancel on ON_DESTROY, which detaches both the
     * lifecycle observer and the subscription.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) override fun cancel() {
      lifecycle?.removeObserver(this)
      this@ObservableValueImpl.subscriptions.remove(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun deliverPendingUpdate() {
      pendingValue?.also {
        pendingValue = null
        listener(it)
      }
    }
  }
}
