/*
 * Maps a code string to the Side with that code, else null.
 */
@file:JvmName("SideKt")

package action.types

internal fun String?.asSide(): Side? =
  Side.values().firstOrNull { it.code == this }
