/*
 * Fold step over a coroutine context that keeps the first ThreadContextElement it meets and passes
 * every later element over.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

internal object FindFirstElement : Lambda<ThreadContextElement<*>?>(2), (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
  override fun invoke(
      found: ThreadContextElement<*>?,
      element: CoroutineContext.Element
  ) = found ?: element as? ThreadContextElement<*>
}
