package com.pelrilio.android.dornenex.features.hotel.detail.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical linear layout for header items, with vertical scrolling switched off so the
 * RecyclerView does not scroll on its own.
 */
class HotelHeaderLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean = false
}
