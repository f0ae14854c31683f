/*
 * Gives every RecyclerView item, the last one included, the same right offset of spacing pixels.
 */
package app.ui.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RightSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The adapter position is read but not used, so spacing does not depend on position.
        parent.getChildAdapterPosition(view)
        outRect.right = spacing
    }

}
