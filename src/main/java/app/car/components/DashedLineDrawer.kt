/*
 * Supplies a reusable (DrawScope) -> Unit callback; each call lays black 2px round-capped segments
 * from the top of the drawing area downward.
 */
package app.car.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

// Draws a vertical dashed line through the horizontal center: 16px dashes every 36px.
private object DashedLineDrawer : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val pathEffectStroke = Stroke(
            width = 2.0f,
            cap = StrokeCap.Round
        )
        var startY = 0.0f
        // Segments start at 0, 36, 72 and so on while the start lies above the height; with height
        // 80 the last starts at 72 and ends at 88, past the bottom.
        while (startY < drawScope.size.height) {
            drawScope.drawLine(
                color = Color.Black,
                start = Offset(x = drawScope.size.width / 2, y = startY),
                end = Offset(
                    x = drawScope.size.width / 2,
                    y = startY + 16.0f
                ),
                strokeWidth = pathEffectStroke.width,
                cap = pathEffectStroke.cap,
            )
            startY += 36.0f
        }
    }
}
