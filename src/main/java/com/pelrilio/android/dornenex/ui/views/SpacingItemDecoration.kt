package com.pelrilio.android.dornenex.ui.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * While enabled, adds left spacing to the first item and right spacing to the last item.
 */
class SpacingItemDecoration(
    private val leftSpacing: Int,
    private val rightSpacing: Int,
    private var enabled: Boolean
) : RecyclerView.ItemDecoration() {


    /**
     * Only updates the flag; RecyclerView applies it the next time it queries offsets, such as
     * after invalidateItemDecorations.
     */
    fun setEnabled(enabled: Boolean)  {
        this.enabled = enabled;
    }

    /**
     * Adds to the offsets rather than replacing them; a single item at position 0 is both first
     * and last, so it gets both spacings.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {




        if (enabled) {
            val position = parent.getChildAdapterPosition(view)
            // Views without an adapter position, such as ones being removed, get no spacing.
            if (position != RecyclerView.NO_POSITION) {

                val isFirstView = position == 0
                if (isFirstView) {
                    outRect.left += leftSpacing
                }

                // With no adapter the count is 0, so the last index is -1 and no position matches.
                val isLastView = position == (parent.adapter?.itemCount ?: 0) - 1
                if (isLastView) {
                    outRect.right += rightSpacing
                }
            }
        }
    }
}
