/*
 * Turns a String into the CacheType constant of that exact name, reversing EnumNameMapperS3.
 */
package app.prefs3

import app.cachelevel.CacheType
import kotlin.jvm.internal.Lambda

object EnumValueOfMapperR3 : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(it: Any): Any = CacheType.valueOf(it as String)
}
