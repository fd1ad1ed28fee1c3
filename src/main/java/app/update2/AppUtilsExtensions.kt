@file:JvmName("AppUtilsExtensions")

package app.update2

import androidx.lifecycle.LiveData
import app.work.RemoteTaskName
import org.json.JSONObject
import resources.ResourceRepository
import text.MessageBuilder

// The helpers of AppUtilsKt in the form Kotlin callers use them: as extensions and top-level
// functions of this package.

fun <T> LiveData<T>.requireValue(): T = AppUtilsKt.requireValue(this)

fun findEnumByValue(value: String): RemoteTaskName = AppUtilsKt.findEnumByValue(value)

fun JSONObject.parseJsonPairs(): List<Pair<String, Any>>? = AppUtilsKt.parseJsonPairs(this)

fun MessageBuilder.formatString(): String = AppUtilsKt.formatString(this)

@JvmName("formatStringOf")
fun formatString(builder: MessageBuilder): String = AppUtilsKt.formatString(builder)

fun Int.darkenColor(amount: Double): Int = AppUtilsKt.darkenColor(this, amount)

fun Int?.darkenColorOrNull(amount: Double?): Int? = AppUtilsKt.darkenColorOrNull(this, amount)

val isMainThread: Boolean
    get() = AppUtilsKt.isMainThread()

val ResourceRepository.animatingHighlightColors: Pair<Int, Int>
    get() = AppUtilsKt.getAnimatingHighlightColors(this)

val <T> LiveData<T>.requireValue: T
    get() = AppUtilsKt.requireValue(this)
