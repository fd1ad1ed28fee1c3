@file:JvmName("TimeFormattingKt")

package app.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Duration

/** The duration in whole milliseconds (the licence service's poll interval and poll count). */
@JvmName("getRetryCount")
fun getRetryCount(duration: Duration): Long = duration.inWholeMilliseconds

/** A local date and time for file names, e.g. 2024-03-05_14-07-09. */
fun formatDateTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date(millis))
