/*
 * Turns a name back into its ThemeStyle constant; unknown names throw IllegalArgumentException.
 */
package app.preferences

import kotlin.jvm.internal.Lambda
import theme.ThemeStyle

object EnumValueOfLambda : Lambda<Any>(1), (Any) -> Any {
  override operator fun invoke(it: Any): Any {
    val name: String = it as String
    return ThemeStyle.valueOf(name)
  }
}
