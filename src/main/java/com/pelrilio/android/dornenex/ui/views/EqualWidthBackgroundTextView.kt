/*
 * TextView that paints a rounded highlight behind its text, giving every line's box the width of
 * the widest line. onDraw first measures all lines, then draws one shape per line, rounding only
 * the outer corners of the stack, and finally draws the text on top.
 */
package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class EqualWidthBackgroundTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFBE39")
    }

    /**
     * A 4dp radius converted to pixels, for example 8px at density 2.
     */
    private val cornerRadius = context.resources.displayMetrics.density * 4f

    override fun onDraw(canvas: Canvas) {
        // Before a layout exists the method returns early, so neither the background nor the text
        // is drawn.
        val layout = layout ?: return
        // Widest line: line widths of 120 and 80 give 120 for every box.
        var maxLineWidth = 0f
        for (i in 0 until layout.lineCount) {
            maxLineWidth = maxOf(maxLineWidth, layout.getLineWidth(i))
        }

        // Draw background rectangles for each line
        for (i in 0 until layout.lineCount) {
            // The line's left text edge in view coordinates, which moves with the text alignment.
            val lineStart = layout.getLineLeft(i) + totalPaddingLeft

            // The box extends left by the start padding but is clamped at 0 so it stays inside the
            // view.
            val start = maxOf(0f, lineStart - paddingStart)
            // Only the first line extends up by the top padding and only the last line down by the
            // bottom padding, so neighbouring boxes meet without overlapping.
            val top = (layout.getLineTop(i) + totalPaddingTop).toFloat() - if (i == 0) paddingTop.toFloat() else 0f
            val bottom = (layout.getLineBottom(i) + totalPaddingTop).toFloat() + if (i == layout.lineCount - 1) paddingBottom.toFloat() else 0f

            // Right edge is start plus widest line plus both paddings, for example 120 + 8 + 8
            // gives 136 past start.
            val rect = RectF(
                start,
                top,
                start + maxLineWidth + paddingStart + paddingEnd,
                bottom
            )

            val path = Path()
            when {
                // Single line - round all corners
                layout.lineCount == 1 -> {
                    path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
                }
                // Top line - round top corners only
                i == 0 -> {
                    val cornerRadii = floatArrayOf(
                        cornerRadius, cornerRadius,  // top-left
                        cornerRadius, cornerRadius,  // top-right
                        0f, 0f,  // bottom-right
                        0f, 0f   // bottom-left
                    )
                    path.addRoundRect(rect, cornerRadii, Path.Direction.CW)
                }
                // Bottom line - round bottom corners only
                i == layout.lineCount - 1 -> {
                    val cornerRadii = floatArrayOf(
                        0f, 0f,    // top-left
                        0f, 0f,    // top-right
                        cornerRadius, cornerRadius,  // bottom-right
                        cornerRadius, cornerRadius   // bottom-left
                    )
                    path.addRoundRect(rect, cornerRadii, Path.Direction.CW)
                }
                // Middle lines - no corners
                else -> {
                    path.addRect(rect, Path.Direction.CW)
                }
            }

            canvas.drawPath(path, backgroundPaint)
        }

        // Called after the backgrounds so the text is drawn above them.
        super.onDraw(canvas)
    }
}
