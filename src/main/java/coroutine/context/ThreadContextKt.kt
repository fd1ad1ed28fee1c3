package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Sentinel for a context with no thread context elements. restoreThreadContext compares it by
 * identity to skip all work.
 */
internal val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

@JvmField val countAll: (Any?, CoroutineContext.Element) -> Any? = CountElements

@JvmField val findFirstElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = FindFirstElement

@JvmField val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState = UpdateThreadState

@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return // fast path when there are no thread context elements
    // slow-path to restore the state of all thread context elements
    if (oldState is ThreadState) {
        // restore elements in reverse order
        for (i in oldState.elements.indices.reversed()) {
            val element = oldState.elements[i]!! as ThreadContextElement<Any?>
            val value = oldState.values[i]
            element.restoreThreadContext(context, value)
        }
    } else {
        // a single thread context element holds the old state
        (context.fold(null, findFirstElement) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

// returns noThreadElements if there are no thread elements at all
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var oldState = oldState
    // Null means the elements were not yet counted. The fold yields 0, the single element itself,
    // or the count as an Int.
    if (oldState == null) oldState = context.fold(0, countAll)!!
    return when {
        oldState == 0 -> noThreadElements
        // An Int here is always 2 or more. updateState fills ThreadState in fold order, which
        // restoreThreadContext undoes in reverse.
        oldState is Int -> context.fold(ThreadState(context, oldState), updateState)
        else -> (oldState as ThreadContextElement<*>).updateThreadContext(context)
    }
}
