package app.text

/** The first [end] characters, or the whole text when it is shorter (the date part of a "yyyy-MM-dd HH:mm:ss" text). */
fun String.safeSubstring(end: Int): String = if (length > end) substring(0, end) else this
