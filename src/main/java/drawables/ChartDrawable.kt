package drawables

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A bar standing on the bottom edge of the bounds. factor is its height as a share of the bounds
 * (0.5 fills the lower half); the color follows the view state (e.g. selected) through colors.
 */
class ChartDrawable(private val colors: ColorStateList) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = colors.defaultColor
    }

    var factor: Float = heightFactors.defaultFactor()
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidateSelf()
        }

    /** Back to the low default bar, used for a day without an amount. */
    fun reset() {
        factor = heightFactors.defaultFactor()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val top = b.bottom - b.height() * factor
        canvas.drawRect(b.left.toFloat(), top, b.right.toFloat(), b.bottom.toFloat(), paint)
    }

    override fun isStateful(): Boolean = true

    override fun onStateChange(state: IntArray): Boolean {
        val newColor = colors.getColorForState(state, colors.defaultColor)
        if (newColor == paint.color) return false
        paint.color = newColor
        invalidateSelf()
        return true
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    object HeightFactors {
        /** The lowest bar: one of the 8 segments of the chart height. */
        fun defaultFactor(): Float = 1f / 8
    }

    companion object {
        val heightFactors = HeightFactors
    }
}
