package app.painter

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.AndroidPaint_androidKt
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Base class for content that draws itself into a [f_2] scope, with an alpha, a color filter
 * and the scope's layout direction applied.
 */
abstract class Painter {

    /**
     * Created on first need by ensurePaint and kept for later draws; it carries alpha and color
     * filter only when the subclass does not handle them.
     */
    private var layer: Paint? = null

    /**
     * True when the last alpha or filter change went into the paint, which routes draw through
     * canvas.g with that paint.
     */
    private var useLayer = false

    private var alpha = 1.0f

    private var colorFilter: ColorFilter? = null

    private fun setAlpha(alpha: Float) {
        // Work happens only when the value changes, so repeated draws with the same alpha leave
        // the paint untouched.
        if (this.alpha != alpha) {
            // When a subclass returns true from onApplyAlpha it handles the alpha itself; the
            // paint and useLayer are then left as they were.
            if (!onApplyAlpha(alpha)) {
                if (alpha == 1.0f) {
                    layer?.setAlpha(alpha)
                    useLayer = false
                } else {
                    ensurePaint().setAlpha(alpha)
                    useLayer = true
                }
            }
            this.alpha = alpha
        }
    }

    private fun setColorFilter(colorFilter: ColorFilter?) {
        if (this.colorFilter != colorFilter) {
            if (!onApplyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    layer?.r(null)
                    useLayer = false
                } else {
                    ensurePaint().r(colorFilter)
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }
    }

    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    private fun setLayoutDirection(layoutDirection: LayoutDirection) {
        if (this.layoutDirection != layoutDirection) {
            onApplyLayoutDirection(layoutDirection)

            this.layoutDirection = layoutDirection
        }
    }

    /**
     * Reuses the existing paint so alpha and filter set earlier persist across draws.
     */
    private fun ensurePaint() = layer ?: AndroidPaint_androidKt.a().also { layer = it }

    @Suppress("UNUSED_PARAMETER")
    protected open fun onApplyAlpha(alpha: Float) = false

    @Suppress("UNUSED_PARAMETER")
    protected open fun onApplyColorFilter(colorFilter: ColorFilter?) = false

    @Suppress("UNUSED_PARAMETER")
    protected open fun onApplyLayoutDirection(layoutDirection: LayoutDirection) = false

    private val invalidateCallback = { scope: DrawScope -> scope.onDraw() }

    abstract val intrinsicSize: Long

    /**
     * Subclasses must implement this function to render drawing commands into the provided
     * [f_2] scope
     */
    protected abstract fun DrawScope.onDraw()

    /**
     * Draw the contents of this painter into the provided draw scope
     *
     * @param size to be drawn into in the provided scope, packed as the float bits of the width
     * (high 32 bits) and height (low 32 bits)
     * @param alpha opacity to be applied; nothing is drawn unless it is greater than 0
     * @param colorFilter to be applied if not null to the contents of the painter
     */
    fun draw(
        scope: DrawScope,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // Alpha, filter and layout direction are applied before drawing so both the paint and
        // onDraw see this call's values.
        setAlpha(alpha)
        setColorFilter(colorFilter)
        setLayoutDirection(scope.layoutDirection)

        // Both the scope's packed value and size hold float bits: width in the high 32 bits,
        // height in the low 32 bits.
        val left: Float = java.lang.Float.intBitsToFloat((scope.c() shr 32).toInt())
        val widthF = java.lang.Float.intBitsToFloat((size shr 32).toInt())
        val width: Float = left - widthF

        val top: Float = java.lang.Float.intBitsToFloat((scope.c() and 0xffffffffL).toInt())
        val heightF = java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
        val height: Float = top - heightF

        // Shrink the drawing area to the requested size; undone once drawing has finished
        scope.H1().a().i(0.0f, 0.0f, width, height)

        try {
            // Zero alpha or an empty width or height draws nothing, yet the area change above is
            // still undone in finally.
            if (alpha > 0.0f && java.lang.Float
                .intBitsToFloat((size shr 32).toInt()) > 0.0f && java.lang.Float
                .intBitsToFloat((size and 0xffffffffL).toInt()) > 0.0f
            ) {

                if (useLayer) {
                    // Bounds take the requested size repacked the same way, e.g. 100 by 50 puts
                    // 100f's bits high and 50f's bits low.
                    val bounds = RectKt.b(
                        androidx.compose.ui.geometry.Offset.b
                            .c(),
                        androidx.compose.ui.geometry.Size.d(
                            (java.lang.Float.floatToRawIntBits(heightF).toLong() and 0xffffffffL) or
                                (java.lang.Float.floatToRawIntBits(widthF).toLong() shl 32)
                        )
                    )
                    val canvas = scope.H1().b()
                    try {
                        canvas.g(bounds, ensurePaint())
                        scope.onDraw()
                    } finally {
                        canvas.k()
                    }
                } else {
                    scope.onDraw()
                }
            }
        } finally {
            // Negated values reverse the earlier call, leaving the scope as it was even after an
            // exception.
            scope.H1().a().i(
                -0.0f,
                -0.0f,
                -width,
                -height
            )
        }
    }
}
