/*
 * Returns a CacheType's constant name; any other argument throws ClassCastException.
 */
package app.prefs3

import app.cachelevel.CacheType
import kotlin.jvm.internal.Lambda

object EnumNameMapperS3 : Lambda<Any>(1), (Any) -> Any {
    override fun invoke(it: Any): Any = (it as CacheType).name
}
