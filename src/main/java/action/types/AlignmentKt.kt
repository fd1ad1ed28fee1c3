/*
 * Maps a code string to the Alignment with that code, else null.
 */
@file:JvmName("AlignmentKt")

package action.types

internal fun String?.asAlignment(): Alignment? =
  Alignment.values().firstOrNull { it.code == this }
