/*
 * One-argument function object that returns its input as is, without casting.
 */
package app.preferences

import kotlin.jvm.internal.Lambda

object IdentityLambdaF1 : Lambda<Any>(1), (Any) -> Any {
  override operator fun invoke(it: Any): Any {
    return it
  }
}
