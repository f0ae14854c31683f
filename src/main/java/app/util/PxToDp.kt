package app.util

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts a length in pixels to density-independent pixels with the system display density,
 * rounded to the nearest whole number.
 */
fun Float.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).roundToInt()
