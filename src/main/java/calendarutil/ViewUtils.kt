/*
 * View helpers, exposed to Java as ViewUtils, for equal top and bottom padding and for dimming.
 */
@file:JvmName("ViewUtils")

package calendarutil

import android.view.View

fun setVerticalPadding(view: View, padding: Float) {
    view.setPadding(view.paddingLeft, padding.toInt(), view.paddingRight, padding.toInt())
}

fun setDimmed(view: View, dimmed: Boolean) {
    view.alpha = if (dimmed) 0.4f else 1f
}
