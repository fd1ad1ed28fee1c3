/*
 * Singleton one-argument function that returns its argument itself, unchanged.
 */
package app.prefs4

import kotlin.jvm.internal.Lambda

object IdentityLambdaW1 :
    Lambda<Any>(1), Function1<Any, Any>
{
    override fun invoke(value: Any):
            Any = value
}
