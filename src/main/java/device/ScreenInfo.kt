package device

import android.content.Context

/** The device's screen class, read from the context's configuration. */
class ScreenInfo(private val context: Context) {
    /** A tablet-sized screen: the smallest width is at least 600dp. */
    fun isLargeScreen(): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
