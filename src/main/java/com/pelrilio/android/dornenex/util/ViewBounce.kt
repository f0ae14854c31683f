package com.pelrilio.android.dornenex.util

import android.view.View

/** A short scale-up and back, to draw the eye to a toggled button. */
fun View.bounce() {
    animate().scaleX(1.2f).scaleY(1.2f).setDuration(120L).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(120L).start()
    }.start()
}
