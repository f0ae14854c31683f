package com.pelrilio.android.dornenex.ui.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Every item, the last included, gets spacing on its right: with 8 px, three items take 24 px of
 * gaps.
 */
class SpacingItemDecoration2(private val spacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childPosition = parent.getChildAdapterPosition(view)

        // Apply spacing to the right of every item
        outRect.right = spacing

        // No spacing on the left
        outRect.left = 0
    }
}
