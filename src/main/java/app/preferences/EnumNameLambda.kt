/*
 * Maps a ThemeStyle to its constant name; any other input throws ClassCastException.
 */
package app.preferences

import kotlin.jvm.internal.Lambda
import theme.ThemeStyle

object EnumNameLambda : Lambda<Any>(1), (Any) -> Any {
  override operator fun invoke(it: Any): Any {
    val style: ThemeStyle = it as ThemeStyle
    return style.name
  }
}
