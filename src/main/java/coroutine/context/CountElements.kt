package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement

// yields 0 for no elements, the element itself for one, else the element count
internal object CountElements : Lambda<Any?>(2), (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(
        countOrElement: Any?,
        element: CoroutineContext.Element
    ) = if (element is ThreadContextElement<*>) {
        // After one element the accumulator is that element, so the cast fails and count is 1. For
        // example, elements A, B, C fold to 0, then A, then 2, then 3.
        val count = countOrElement as? Int ?: 1
        if (count == 0) element else count + 1
    } else {
        countOrElement
    }
}
