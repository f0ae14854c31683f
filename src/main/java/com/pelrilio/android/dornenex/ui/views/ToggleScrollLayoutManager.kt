/*
 * A linear layout manager whose scrolling can be switched off at runtime. While scrollEnabled is
 * false, both scroll checks report false, so the RecyclerView ignores drag scrolling in either
 * orientation.
 */
package com.pelrilio.android.dornenex.ui.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ToggleScrollLayoutManager  (context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    var scrollEnabled: Boolean = true

    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }

}
