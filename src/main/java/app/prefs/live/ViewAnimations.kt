/*
 * Provides view helpers, LiveData helpers and small list and file utilities. The highlight helpers
 * run a color blend on the view background. The translate and fade helpers store their pending
 * target in a view tag, so a repeated call with the same target is ignored until the running
 * animation ends. The LiveData helpers choose setValue or postValue by the calling thread. The
 * ViewAnimations object passes each call on to these same functions as static methods.
 */
package app.prefs.live

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.core.graphics.ColorUtils
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as SmoothInterpolator
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

// View tag keys that hold the target of a running animation
private const val TAG_ANIM_TRANSLATE_Y = -1225659724
private const val TAG_ANIM_VISIBILITY = -1282133481
private const val TAG_ANIM_ALPHA = -431929977

/**
 * The animator is already started when the listener is added. onRepeat fires at the end of each
 * infinite cycle, so the caller must cancel the animator to stop it.
 */
fun View.animateHighlightingRepeatingView(
  colors: Pair<Int, Int>,
  onRepeat: (() -> Unit)? = null
): ValueAnimator =
  animateHighlightingColors(colors.first, colors.second, true).apply {
    addListener(object : Animator.AnimatorListener {
      override fun onAnimationCancel(animation: Animator) {}

      override fun onAnimationEnd(animation: Animator) {}

      override fun onAnimationRepeat(animation: Animator) {
        onRepeat?.invoke()
      }

      override fun onAnimationStart(animation: Animator) {}
    })
  }

fun View.animateHighlighting(colors: Pair<Int, Int>, repeat: Boolean = false): ValueAnimator =
  animateHighlightingColors(colors.first, colors.second, repeat)

fun View.animateTranslateY(
  value: Float,
  duration: Long = 500L,
  plusStartDelay: Long = 0L,
  endAction: (() -> Unit)? = null
) {
  // Returns early when the view already rests at value, has no view Animation set and has no
  // stored target. It also returns when the stored target equals value. So a second call with 100f
  // during a run toward 100f does nothing.
  if (!((translationY != value || animation != null || getTag(TAG_ANIM_TRANSLATE_Y) != null) &&
      getTag(TAG_ANIM_TRANSLATE_Y) != value)
  ) return
  // The stored target is cleared in the end action, which lets a later call with the same value
  // run again.
  setTag(TAG_ANIM_TRANSLATE_Y, value)
  this
    .animate()
    .translationY(value)
    .withEndAction {
      setTag(TAG_ANIM_TRANSLATE_Y, null)
      endAction?.invoke()
    }
    .setInterpolator(SmoothInterpolator())
    .setDuration(duration)
    .setStartDelay(plusStartDelay)
    .start()
}

fun View.animateVisibility(
  visible: Boolean,
  duration: Long = 500L,
  plusStartDelay: Long = 0L,
  alpha: Float = 1f
) {
  // This is the same guard as in the translate helper. A visible=true call on a VISIBLE view with
  // no animation or tag returns at once.
  if (!((visible != (visibility == View.VISIBLE) || animation != null || getTag(TAG_ANIM_VISIBILITY) != null) &&
      getTag(TAG_ANIM_VISIBILITY) != visible)
  ) return
  setTag(TAG_ANIM_VISIBILITY, visible)
  setTag(TAG_ANIM_ALPHA, alpha)
  // A fully opaque view is faded in from 0. A partial alpha is kept as the starting point instead.
  if (visible && (this.alpha == 1f)) this.alpha = 0f
  this
    .animate()
    .alpha(if (visible) alpha else 0f)
    .withStartAction { if (visible) visibility = View.VISIBLE }
    .withEndAction {
      setTag(TAG_ANIM_VISIBILITY, null)
      // A view that has faded out becomes GONE and no longer takes layout space.
      if (!visible) visibility = View.GONE
    }
    .setInterpolator(SmoothInterpolator())
    .setDuration(duration)
    .setStartDelay(plusStartDelay)
    .start()
}

/**
 * The walk is depth-first and visits each view before its children, starting with the receiver
 * itself.
 */
fun View.iterateAllChildren(block: (View) -> Unit) {
  block(this)
  if (this is ViewGroup) {
    for (child in children) child.iterateAllChildren(block)
  }
}

/**
 * Each source value passes through body. The mediator only forwards values while it has an active
 * observer.
 */
fun <X, Y> LiveData<X>.map(body: (X) -> Y): LiveData<Y> =
  MediatorLiveData<Y>().also { outputLiveData -> outputLiveData.addSource(this) { outputLiveData.value = body(it) } }

fun View.animateHighlightingColors(startColor: Int, endColor: Int, repeat: Boolean): ValueAnimator =
  ValueAnimator.ofFloat(0f, 1f).apply {
    setDuration(1600L)
    addUpdateListener {
      val fraction = it.animatedValue as Float
      // Blends start -> end -> start -> end -> start, one step per quarter
      val color = when {
        fraction >= 0f && fraction <= 0.25f -> ColorUtils.blendARGB(startColor, endColor, fraction * 4f)
        fraction >= 0.25f && fraction <= 0.5f -> ColorUtils.blendARGB(endColor, startColor, (fraction - 0.25f) * 4f)
        fraction >= 0.5f && fraction <= 0.75f -> ColorUtils.blendARGB(startColor, endColor, (fraction - 0.5f) * 4f)
        else -> ColorUtils.blendARGB(endColor, startColor, (fraction - 0.75f) * 4f)
      }
      setBackgroundColor(color)
    }
    // With the default restart mode, each repeat begins again from startColor.
    if (repeat) repeatCount = ValueAnimator.INFINITE
    start()
  }

fun deleteRecursive(file: File) {
  // Children are removed first because File.delete fails on a non-empty directory. listFiles
  // returns null for a plain file, which ends the recursion.
  file.listFiles()?.forEach { deleteRecursive(it) }
  file.delete()
}

fun <T> List<T>.nullIfEmpty(): List<T>? = if (isEmpty()) null else this

/**
 * Order is kept and duplicates already in the receiver stay. Each element is added only if it is
 * not already present, so [1,2] plus [2,3,3] gives [1,2,3].
 */
fun <E> List<E>.plusIfDistinct(elements: List<E>): List<E> {
  val list = toMutableList()
  for (element in elements) {
    if (!list.contains(element)) list.add(element)
  }
  return list
}

fun <T> MutableLiveData<T>.postValueIfNew(value: T) {
  // The check compares by equals against the value currently held.
  if (this.value != value) postValue(value)
}

fun <T> MutableLiveData<T>.setValueIfNew(value: T) {
  if (this.value != value) setValue(value)
}

fun getStackTraceString(e: Exception): String {
  val stringWriter = StringWriter()
  e.printStackTrace(PrintWriter(stringWriter))
  return stringWriter.toString()
}

fun <T> MutableLiveData<T>.updateValue(value: T) {
  // setValue may only be called on the main thread. From any other thread the value is posted to
  // the main thread instead.
  if (ArchTaskExecutor.getInstance().isMainThread) setValue(value) else postValue(value)
}

fun <T> MutableLiveData<T>.updateValueIfNew(value: T) {
  if (ArchTaskExecutor.getInstance().isMainThread) setValueIfNew(value) else postValueIfNew(value)
}

// The same two as functions of the live data, the form some callers use.
@JvmName("updateValueOf")
fun <T> updateValue(liveData: MutableLiveData<T>, value: T) = liveData.updateValue(value)

@JvmName("updateValueIfNewOf")
fun <T> updateValueIfNew(liveData: MutableLiveData<T>, value: T) = liveData.updateValueIfNew(value)

@JvmName("iterateAllChildrenOf")
fun iterateAllChildren(view: View, block: (View) -> Unit) = view.iterateAllChildren(block)

/**
 * The helpers above under the names that Java code and some Kotlin code call them by, as
 * ViewAnimations.name(receiver, ...).
 */
object ViewAnimations {

  // The decompiled callers pass values whose generic types Java cannot match to the live data's,
  // so these take any live data and any value.
  @Suppress("UNCHECKED_CAST")
  private fun MutableLiveData<*>.any() = this as MutableLiveData<Any?>

  @JvmStatic
  fun setValueIfNew(liveData: MutableLiveData<*>, value: Any?) = liveData.any().setValueIfNew(value)

  @JvmStatic
  fun postValueIfNew(liveData: MutableLiveData<*>, value: Any?) = liveData.any().postValueIfNew(value)

  @JvmStatic
  fun updateValue(liveData: MutableLiveData<*>, value: Any?) = liveData.any().updateValue(value)

  // This is the same as updateValue, under another name.
  @JvmStatic
  fun update(liveData: MutableLiveData<*>, value: Any?) = liveData.any().updateValue(value)

  @JvmStatic
  fun updateValueIfNew(liveData: MutableLiveData<*>, value: Any?) = liveData.any().updateValueIfNew(value)

  @JvmStatic
  fun <X, Y> mapLiveData(source: LiveData<X>, body: (X) -> Y): LiveData<Y> = source.map(body)

  @JvmStatic
  fun <T> nullIfEmpty(list: List<T>): List<T>? = list.nullIfEmpty()

  @JvmStatic
  fun deleteRecursively(file: File) = deleteRecursive(file)

  // The iterable is first copied into a list, so any Iterable is accepted.
  @JvmStatic
  fun plusIfDistinct(list: Iterable<Any?>, elements: List<Any?>): List<Any?> = list.toList().plusIfDistinct(elements)

  @JvmStatic
  fun animateHighlighting(view: View, colors: Pair<Int, Int>, repeat: Boolean): ValueAnimator =
    view.animateHighlighting(colors, repeat)

  @JvmStatic
  fun animateHighlightingRepeating(view: View, colors: Pair<Int, Int>, onRepeat: (() -> Unit)?): ValueAnimator =
    view.animateHighlightingRepeatingView(colors, onRepeat)
}
