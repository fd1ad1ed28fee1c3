/*
 * Fold step that, for each ThreadContextElement in a context, calls its updateThreadContext,
 * stores the returned old value and the element at the state's current index, then advances that
 * index.
 */
package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

internal object UpdateThreadState : Lambda<ThreadState>(2), (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            // There is really a thread context element
            val oldValue = element.updateThreadContext(state.context)
            state.values[state.index] = oldValue
            state.elements[state.index] = element
            state.index++
        }
        return state
    }
}
