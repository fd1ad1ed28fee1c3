/*
 * Turns a String into the RenderMode constant of that exact name, reversing EnumNameMapperQ3.
 */
package app.prefs3

import kotlin.jvm.internal.Lambda
import render.RenderMode

object EnumValueOfMapperP3 : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(it: Any): Any = RenderMode.valueOf(it as String)
}
