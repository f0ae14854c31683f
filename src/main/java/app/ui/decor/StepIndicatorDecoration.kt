/*
 * Draws a row of short line segments in a band at the bottom of a horizontally scrolling
 * RecyclerView, one segment per adapter item, and highlights the first visible item.
 * getItemOffsets reserves a 32 dp band under every item. onDrawOver paints all segments in the
 * inactive color, then measures how far the first visible child has scrolled past the left edge.
 * It slides the active color from that item's segment toward the next one. One Paint is recolored
 * between the two passes, so the inactive pass must run first.
 */
package app.ui.decor

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StepIndicatorDecoration : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Density comes from the system resources rather than the list's context, so dp sizes
         * follow the device display.
         */
        private val density = Resources.getSystem().displayMetrics.density
    }

    private val activeColor = Color.parseColor("#939D9A")
    private val inactiveColor = Color.parseColor("#D7DDDB")
    private val indicatorHeight = (32 * density).toInt()
    private val dotGap = (10 * density).toInt()
    /**
     * Segments are only 1 dp long but stroked 8 dp thick with round caps, so each shows as a dot
     * about 9 dp wide and 8 dp tall.
     */
    private val strokeWidth = (8 * density)
    private val lineWidth = 1 * density
    private val lineGap = 16 * density
    private val interpolator = AccelerateDecelerateInterpolator()
    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val totalLength = parent.adapter!!.itemCount

        // The width is n segments plus n-1 gaps. Four items at density 2 give 4*2 + 3*32 = 104 px;
        // zero items give 0.
        val indicatorTotalWidth = totalLength * lineWidth + 0.coerceAtLeast(totalLength - 1) * lineGap
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2F
        val indicatorPosY = parent.height - indicatorHeight / 2F

        drawInactiveLines(c, indicatorStartX, indicatorPosY, totalLength)

        val layoutManager = parent.layoutManager as LinearLayoutManager
        val activePosition = layoutManager.findFirstVisibleItemPosition()

        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        val activeChild = layoutManager.findViewByPosition(activePosition)
        val left = activeChild!!.left
        val width = activeChild.width

        // Progress is the scrolled-off share of the first visible child. Left -75 on a 300 px
        // child gives 0.25, which the interpolator eases to about 0.15.
        val progress = interpolator.getInterpolation(left * -1 / width.toFloat())

        drawProgress(c, indicatorStartX, indicatorPosY, activePosition, progress, totalLength)
    }

    private fun drawInactiveLines(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, totalLength: Int) {
        paint.color = inactiveColor
        var startX = indicatorStartX
        for (i in 0 until totalLength) {
            c.drawLine(startX, indicatorPosY, startX + lineWidth, indicatorPosY, paint)
            startX += (lineWidth + lineGap)
        }
    }

    private fun drawProgress(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, progress: Float, totalLength: Int) {
        paint.color = activeColor
        val endX: Float
        if (progress == 0F) {
            val startX = indicatorStartX + (lineWidth + lineGap) * highlightPosition
            endX = startX + lineWidth
            c.drawLine(startX, indicatorPosY, endX, indicatorPosY, paint)
        } else {
            val startX = indicatorStartX + (lineWidth + lineGap) * highlightPosition
            val interpolatedWidth = progress * lineWidth
            endX = startX + lineWidth
            c.drawLine(startX + interpolatedWidth, indicatorPosY, endX, indicatorPosY, paint)
            if (highlightPosition < totalLength - 1) {
                val nextEndX = endX + lineGap + interpolatedWidth
                c.drawLine(endX + lineGap, indicatorPosY, nextEndX, indicatorPosY, paint)

            }
        }
    }
}
