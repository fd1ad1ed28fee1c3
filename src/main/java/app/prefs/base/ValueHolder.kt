package app.prefs.base

/**
 * One mutable slot the root feed's helpers share, e.g. the grouped list built last or the
 * current system wallpaper. value<T>() reads it as the type the reader expects.
 */
class ValueHolder(var value: Any? = null) {

    @Suppress("UNCHECKED_CAST")
    fun <T> value(): T? = value as T?
}
