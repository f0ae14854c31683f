/*
 * Scroll helpers for RecyclerView: bringing an item into view inside an enclosing NestedScrollView
 * while collapsing an app bar, and scrolling a tapped item to the horizontal centre.
 */
package app.extensions

import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

fun RecyclerView.scrollToPosition(
    position: Int,
    recyclerView: RecyclerView,
    nestedScrollView: NestedScrollView,
    layout: AppBarLayout?
) {
    // findViewHolderForAdapterPosition returns null for a position that is not laid out; then no
    // scroll happens, but the app bar is still collapsed.
    val child = recyclerView.findViewHolderForAdapterPosition(position)
    if (child?.itemView != null) {
        nestedScrollView.smoothScrollTo(0, child.itemView?.top!!)
    }
    // Collapses without animation whenever layout is not null.
    layout?.setExpanded(false, false)
}

fun RecyclerView.enableCenterOnTouch() {
    this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.action == MotionEvent.ACTION_UP) {
                val centerView = rv.findChildViewUnder(e.x, e.y) // Get the clicked view
                if (centerView != null) {
                    // This is the left offset the view has when centred. For example, with rv 1080
                    // and a view 300 wide, it is 390, so a view at left 700 scrolls by 310.
                    val snapDistance = (rv.width - centerView.width) / 2 // Calculate distance from center
                    this@enableCenterOnTouch.smoothScrollBy(centerView.left - snapDistance, 0) // Scroll to the view making it center
                }
            }
            // Returning false leaves the touch to the children, so item clicks still work.
            return false
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // Do nothing
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // Do nothing
        }
    })
}
