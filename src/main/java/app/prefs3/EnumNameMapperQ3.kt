/*
 * Returns a RenderMode's constant name; any other argument throws ClassCastException.
 */
package app.prefs3

import kotlin.jvm.internal.Lambda
import render.RenderMode

object EnumNameMapperQ3 : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(it: Any): Any = (it as RenderMode).name
}
