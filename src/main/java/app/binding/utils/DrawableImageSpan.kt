/*
 * Draws a drawable inline in text with its top on the font's ascent line. getSize reports the
 * drawable's bounds, so the line's metrics grow to fit it.
 */
package app.binding.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class DrawableImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    // İkonun üst kenarını yazının ascent çizgisine hizalar
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        canvas.save()
        val transY = y + paint.fontMetricsInt.ascent + (drawable.intrinsicHeight * 0f).toInt()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val iconHeight = bounds.height()
            fm.ascent = fm.ascent - 0
            // Descent becomes ascent plus the icon height, so the line box spans exactly the icon.
            // For example, ascent -20 with a 12 px icon gives descent -8.
            fm.descent = fm.ascent + iconHeight
        }
        // Width comes from bounds.right, so setBounds must run before the span is measured. A
        // drawable whose bounds were never set reports 0 width, and draw paints nothing.
        return bounds.right
    }
}
