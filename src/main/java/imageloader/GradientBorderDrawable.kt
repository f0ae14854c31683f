/*
 * Draws a rounded-rectangle outline over a transparent fill. The stroke is one solid color or a
 * top-to-bottom gradient across the given colors. Each draw recomputes the inset rectangle from
 * the current bounds, and alpha and color filter changes go to both paints before a redraw is
 * requested.
 */
package imageloader

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Custom Drawable that draws a border with a vertical gradient effect.
 */
class GradientBorderDrawable(
    private val colors: IntArray,
    private val strokeWidth: Float,
    private val cornerRadius: Float,
) : Drawable() {

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@GradientBorderDrawable.strokeWidth
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
    }

    private val bounds = RectF()

    override fun draw(canvas: Canvas) {
        val currentBounds = getBounds()
        // A stroke is centered on its path, so insetting by half the width keeps the whole stroke
        // inside the bounds; e.g. bounds 0..100 with stroke 4 give a rect 2..98, whose outer edge
        // lands on 0 and 100.
        bounds.set(
            currentBounds.left + strokeWidth / 2f,
            currentBounds.top + strokeWidth / 2f,
            currentBounds.right - strokeWidth / 2f,
            currentBounds.bottom - strokeWidth / 2f
        )

        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint)

        // With one color the shader is cleared so an earlier gradient cannot linger on the shared
        // paint.
        if (colors.size == 1) {
            strokePaint.shader = null
            strokePaint.color = colors[0]
        } else {
            // The gradient runs from the inset top to the inset bottom at a fixed x, and null
            // positions spread the colors evenly. CLAMP holds the end colors beyond that span.
            strokePaint.shader = LinearGradient(
                bounds.left, bounds.top,
                bounds.left, bounds.bottom,
                colors,
                null,
                Shader.TileMode.CLAMP
            )
        }

        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint)
    }

    override fun setAlpha(alpha: Int) {
        strokePaint.alpha = alpha
        fillPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        strokePaint.colorFilter = colorFilter
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
