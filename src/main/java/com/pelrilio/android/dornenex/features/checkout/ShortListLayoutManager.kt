/*
 * A LinearLayoutManager that never scrolls vertically, so the RecyclerView itself does not scroll
 * vertically.
 */
package com.pelrilio.android.dornenex.features.checkout

import androidx.recyclerview.widget.LinearLayoutManager

class ShortListLayoutManager(activity: FlightPassengersActivity) : LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean = false
}
