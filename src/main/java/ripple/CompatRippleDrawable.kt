/*
 * RippleDrawable subclass whose color and radius setters skip platform calls when the value has
 * not changed. The constructor uses a black color list, no content and, only when bounded, a white
 * ColorDrawable as mask; without that mask the ripple is not clipped to the bounds. getDirtyBounds
 * and isProjected work as a pair through inProjection, so only an unbounded drawable reports
 * itself projected, and only during that call.
 */
package ripple

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt

internal class CompatRippleDrawable(private val bounded: Boolean) : RippleDrawable(
    ColorStateList.valueOf(android.graphics.Color.BLACK),
    null,
    if (bounded) ColorDrawable(android.graphics.Color.WHITE) else null
) {

    private var rippleColor: Color? = null

    /**
     * Null until the first setRippleRadius, so the first call always reaches setRadius.
     */
    private var rippleRadius: Int? = null

    fun setRippleColor(color: Color, alpha: Float) {
        // Below API 28 the alpha is doubled, capped at 1
        val adjustedColor = color.copy(alpha = (if (Build.VERSION.SDK_INT < 28) alpha * 2 else alpha).coerceAtMost(1f))
        // For example, below API 28 alpha 0.3 becomes 0.6 and 0.7 becomes 1.0; the cached color is
        // compared after this change, so repeating a call makes no setColor call.
        if (rippleColor != adjustedColor) {
            rippleColor = adjustedColor
            setColor(ColorStateList.valueOf(ColorKt.j(adjustedColor)))
        }
    }

    fun setRippleRadius(newRadius: Int) {
        val radius = rippleRadius
        if (radius != newRadius) {
            rippleRadius = newRadius
            RippleRadiusSetter.setRadius(this, newRadius)
        }
    }

    private object RippleRadiusSetter {
        fun setRadius(ripple: RippleDrawable, radius: Int) {
            ripple.setRadius(radius)
        }
    }

    // True only while the bounds of an unbounded ripple are being computed.
    private var inProjection = false

    override fun getDirtyBounds(): Rect {
        inProjection = !bounded
        val bounds = super.getDirtyBounds()
        inProjection = false
        return bounds
    }

    override fun isProjected() = inProjection

    companion object
}
