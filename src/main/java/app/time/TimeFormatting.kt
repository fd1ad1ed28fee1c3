@file:JvmName("TimeFormattingKt")

package app.time

import kotlin.time.Duration

/** The duration in whole milliseconds (the licence service's poll interval and poll count). */
@JvmName("getRetryCount")
fun getRetryCount(duration: Duration): Long = duration.inWholeMilliseconds
