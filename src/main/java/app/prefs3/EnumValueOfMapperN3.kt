/*
 * Turns a String into the DetailLevel constant of that exact name, reversing EnumNameMapperO3.
 */
package app.prefs3

import gesture.DetailLevel
import kotlin.jvm.internal.Lambda

object EnumValueOfMapperN3 : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(it: Any): Any = DetailLevel.valueOf(it as String)
}
