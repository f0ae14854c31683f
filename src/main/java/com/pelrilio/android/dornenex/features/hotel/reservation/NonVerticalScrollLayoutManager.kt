/*
 * Linear list layout built from the activity's context that reports it can never scroll
 * vertically.
 */
package com.pelrilio.android.dornenex.features.hotel.reservation

import androidx.recyclerview.widget.LinearLayoutManager

class NonVerticalScrollLayoutManager(activity: HotelReservationActivity) :
    LinearLayoutManager(activity.requireContext()) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
