package ripple

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import w2.t1_2
import w2.v1_2

/**
 * A bounded ripple gets a white mask that clips it to its bounds; an unbounded one has none. The
 * black color is replaced by setRippleColor.
 */
internal class CompatRippleDrawable(private val bounded: Boolean) : RippleDrawable(
    ColorStateList.valueOf(android.graphics.Color.BLACK),
    null,
    if (bounded) ColorDrawable(android.graphics.Color.WHITE) else null
) {

    private var rippleColor: t1_2? = null

    private var rippleRadius: Int? = null

    fun setRippleColor(color: t1_2, alpha: Float) {
        // Below API 28 the alpha is doubled, capped at 1
        val adjustedColor = color.copy(alpha = p60.m_2.h(if (Build.VERSION.SDK_INT < 28) alpha * 2 else alpha, 1f))
        // setColor is called only when the adjusted color changes.
        if (rippleColor != adjustedColor) {
            rippleColor = adjustedColor
            setColor(ColorStateList.valueOf(v1_2.j(adjustedColor)))
        }
    }

    fun setRippleRadius(newRadius: Int) {
        val radius = rippleRadius
        // The cached radius starts null, so the first call always sets it.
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
        // Projection is reported only during super.getDirtyBounds() and only for unbounded
        // ripples; it is reset at once, so isProjected() is false otherwise.
        inProjection = !bounded
        val bounds = super.getDirtyBounds()
        inProjection = false
        return bounds
    }

    override fun isProjected() = inProjection

    companion object
}
