package textutil

/** Null for a null, empty or all-whitespace string; the string itself otherwise. */
fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this
