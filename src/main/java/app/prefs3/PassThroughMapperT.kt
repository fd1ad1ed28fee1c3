/*
 * Identity mapping: the same reference comes back, with no conversion or copy.
 */
package app.prefs3

import kotlin.jvm.internal.Lambda

object PassThroughMapperT : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(it: Any): Any = it
}
