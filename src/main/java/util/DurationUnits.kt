package util

import kotlin.math.ceil

/** Whole hours covering a duration given in minutes (rounded up, so a limit still covers it). */
fun toHours(minutes: Int): Int = ceil(minutes / 60.0).toInt()
