package app.view

import android.view.View

/**
 * Sets the bottom padding to [dp] density-independent pixels, keeping the other three sides.
 */
fun View.setBottomPadding(dp: Int) {
    val px = (dp * resources.displayMetrics.density).toInt()
    setPadding(paddingLeft, paddingTop, paddingRight, px)
}
