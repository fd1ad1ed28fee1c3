/*
 * Returns a DetailLevel's constant name; any other argument throws ClassCastException.
 */
package app.prefs3

import gesture.DetailLevel
import kotlin.jvm.internal.Lambda

object EnumNameMapperO3 : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(it: Any): Any = (it as DetailLevel).name
}
