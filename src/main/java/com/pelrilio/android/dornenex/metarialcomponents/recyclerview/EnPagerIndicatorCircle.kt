/*
 * Draws a centred row of page dots for either a ViewPager2 or a horizontal RecyclerView. The page
 * callback or the scroll listener updates currentPage and pageCount, then invalidates. onDraw
 * works out which window of pages to show and the radius and colour of each dot. Radius setters
 * take dp values and convert them to pixels, then request a layout because the view's height
 * depends on the selected radius.
 */
package com.pelrilio.android.dornenex.metarialcomponents.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Row of circular page dots for a [ViewPager2] (image sliders of the hotel cards). Shows at most
 * dotCount dots (0 = one per page), the current page's dot drawn larger; the fading dots at each
 * end of a window shrink towards the normal radius.
 */
class EnPagerIndicatorCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dotCount = 0
    private var fadingDotCount = 0
    /**
     * The defaults are 3 dp and 4 dp, converted to pixels.
     */
    private var dotRadius = 3f * resources.displayMetrics.density
    private var selectedDotRadius = 4f * resources.displayMetrics.density
    private var pageCount = 0
    private var currentPage = 0
    private var pager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    fun setDotCount(count: Int) {
        dotCount = count
        invalidate()
    }

    fun setFadingDotCount(count: Int) {
        fadingDotCount = count
        invalidate()
    }

    fun setDotRadius(radius: Float) {
        dotRadius = radius * resources.displayMetrics.density
        requestLayout()
    }

    fun setSelectedDotRadius(radius: Float) {
        selectedDotRadius = radius * resources.displayMetrics.density
        requestLayout()
    }

    fun attachToPager(viewPager: ViewPager2) {
        // Unregisters from any previous pager so it no longer moves this indicator.
        pager?.unregisterOnPageChangeCallback(pageCallback)
        pager = viewPager
        // This count is only a snapshot; onDraw reads it again from the pager's adapter on every
        // draw.
        pageCount = viewPager.adapter?.itemCount ?: 0
        currentPage = viewPager.currentItem
        viewPager.registerOnPageChangeCallback(pageCallback)
        invalidate()
    }

    /** Follows a horizontal RecyclerView slider: one dot per item, the first visible item selected. */
    fun attachToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        // The item count is read here and again on every scroll, so adapter changes show up once
        // the list scrolls.
        pageCount = recyclerView.adapter?.itemCount ?: 0
        recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                val manager = rv.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager ?: return
                pageCount = rv.adapter?.itemCount ?: 0
                val first = manager.findFirstVisibleItemPosition()
                // A negative position means no item is visible, so those scrolls are ignored.
                if (first >= 0 && first != currentPage) {
                    currentPage = first
                    invalidate()
                }
            }
        })
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height fits one selected dot plus vertical padding. At 4 dp and density 2 that is 16
        // px plus padding; the width follows the measure spec.
        val height = (selectedDotRadius * 2 + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An attached pager's adapter wins; in RecyclerView mode the last known count is kept.
        pageCount = pager?.adapter?.itemCount ?: pageCount
        // With zero or one page nothing is drawn.
        if (pageCount <= 1) return
        // Example: 10 pages, dotCount 5 and page 8 give shown = 5 and first = 8 - 2 = 6, which is
        // clamped to 10 - 5 = 5, so pages 5 to 9 are drawn. A dotCount of 0 draws every page.
        val shown = if (dotCount > 0) minOf(dotCount, pageCount) else pageCount
        // The window of shown dots follows the current page.
        val first = (currentPage - shown / 2).coerceIn(0, pageCount - shown)
        // Dot centres sit three selected radii apart.
        val spacing = selectedDotRadius * 3
        // Centres the row. For example, width 200 with spacing 24 and 5 dots gives startX = (200 -
        // 96) / 2 = 52.
        val startX = (width - spacing * (shown - 1)) / 2f
        val cy = height / 2f
        for (i in 0 until shown) {
            val page = first + i
            // This is the dot's distance from the nearer end of the window: 0 for both outermost
            // dots.
            val edge = minOf(i, shown - 1 - i)
            var radius = if (page == currentPage) selectedDotRadius else dotRadius
            if (fadingDotCount > 0 && edge < fadingDotCount && page != currentPage) {
                // With fadingDotCount 2, the end dots are drawn at 1/3 of the radius, the next
                // ones in at 2/3, and the rest at full size. The current page's dot never shrinks.
                radius *= (edge + 1f) / (fadingDotCount + 1f)
            }
            // The current page is drawn opaque white; every other dot is white at half alpha.
            paint.color = if (page == currentPage) Color.WHITE else Color.argb(128, 255, 255, 255)
            canvas.drawCircle(startX + i * spacing, cy, radius, paint)
        }
    }
}
