/*
 * A smooth scroller that lines the target item's top up with the start of the list when it scrolls
 * vertically.
 */
package com.pelrilio.android.dornenex.features.flights

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TwoWayFlightsScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
