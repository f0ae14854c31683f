package util

import android.view.View

/** Helpers for scroll containers placed inside bottom sheets. */
object ScrollUtils {
    /**
     * Lets [scrollView] take part in nested scrolling, so it scrolls its own content inside the
     * sheet instead of handing the gesture to the sheet.
     */
    fun setup(scrollView: View) {
        scrollView.isNestedScrollingEnabled = true
    }

    /** Adds [dp] dp of bottom padding to [view], keeping its other padding. */
    fun addBottomPadding(view: View, dp: Int) {
        val extra = (dp * view.resources.displayMetrics.density).toInt()
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom + extra)
    }

    /** Caps the view's height at the given percentage of the screen's height, once it is laid out. */
    fun setMaxHeight(view: View, percent: Int) {
        view.post {
            val max = view.resources.displayMetrics.heightPixels * percent / 100
            if (view.height > max) view.layoutParams = view.layoutParams.apply { height = max }
        }
    }
}
