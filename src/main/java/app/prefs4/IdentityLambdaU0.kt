package app.prefs4

import kotlin.jvm.internal.Lambda
import functions.ValueConverter

object IdentityLambdaU0 :
    Lambda<Any>(1), ValueConverter
{
    // Returns the very instance it receives, with no copy or conversion.
    override fun convert(value: Any):
            Any = value
}
