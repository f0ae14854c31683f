package com.dornenex.common.util

import android.content.res.Resources

/**
 * The screen's scale factor: pixels per density-independent pixel of the display.
 */
class DisplayScaler private constructor() {
    fun getScale(): Float = Resources.getSystem().displayMetrics.density

    companion object {
        val instance = DisplayScaler()
    }
}
