package swipe.ui

import androidx.compose.material.a_2
import w2.t1_2
import w2.v1_2
import ripple.d_2

object ColorResolver {
    fun resolveColor(color: Long, enabled: Boolean): d_2 {
        return if (enabled) {
            val luminance = v1_2.i(color)
            // Luminance above 0.5 is treated as a light colour.
            if (luminance > 0.5f) a_2.b() else a_2.c()
        } else {
            a_2.a()
        }
    }

    fun adjustForContrast(color: Long, enabled: Boolean): Long {
        val luminance = v1_2.i(color)
        // Only disabled dark colours are replaced; enabled colours always pass through unchanged.
        return if (!enabled && luminance < 0.5f) t1_2.b.i() else color
    }
}
