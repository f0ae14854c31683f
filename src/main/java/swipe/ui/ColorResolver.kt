/*
 * Maps a colour and an enabled flag to a RippleAlpha, and replaces some colours when disabled.
 */
package swipe.ui

import androidx.compose.material.a_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.material.ripple.RippleAlpha

object ColorResolver {
    fun resolveColor(color: Long, enabled: Boolean): RippleAlpha {
        return if (enabled) {
            val luminance = ColorKt.i(color)
            if (luminance > 0.5f) a_2.b() else a_2.c()
        } else {
            a_2.a()
        }
    }

    fun adjustForContrast(color: Long, enabled: Boolean): Long {
        val luminance = ColorKt.i(color)
        // Only a disabled colour whose ColorKt.i value is below 0.5 is replaced; all others pass
        // through unchanged.
        return if (!enabled && luminance < 0.5f) Color.b.i() else color
    }
}
