/*
 * Converts between dp and px using densityDpi / 160; for example, 10 dp at 480 dpi gives 30 px.
 * orZero turns a null Int into 0.
 */
package app.extensions

import android.content.Context

fun Int.dpToPx(context: Context): Float
        = (this * (context.resources.displayMetrics.densityDpi / 160f))

fun Int?.orZero() = this ?: 0

fun Int.pxToDp(context: Context): Float
        = (this / (context.resources.displayMetrics.densityDpi / 160f))
