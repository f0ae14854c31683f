/*
 * Vertical LinearLayoutManager whose smoothScrollToPosition runs a custom LinearSmoothScroller
 * that brings the target item to the top of the list. The inner scroller asks the outer manager
 * for the scroll direction, so both work from the same layout state.
 */
package com.pelrilio.android.dornenex.ui.util

import android.content.Context
import android.graphics.PointF

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerWithSmoothScroller(
    context: Context
): LinearLayoutManager(
    context, RecyclerView.VERTICAL, false
) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {

        // A fresh scroller is built on every call; the state argument is not used.
        val smoothScroller = PositionSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    private inner class PositionSmoothScroller(
        context: Context
    ): LinearSmoothScroller(context) {

        /**
         * SNAP_TO_START aligns the target item's top edge with the list's top edge, whichever way
         * the list scrolls.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun computeScrollVectorForPosition(
            targetPosition: Int
        ): PointF {
            // Delegates to the outer manager; a null vector, which LinearLayoutManager returns
            // when it has no children, becomes (0, 0) so the non-null return type holds.
            return this@LinearLayoutManagerWithSmoothScroller.computeScrollVectorForPosition(targetPosition)
                ?: PointF(0f, 0f)
        }
    }
}
