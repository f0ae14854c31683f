/*
 * On each call, asks the activity to open the map, wrapping the stored callback in a
 * ForwardIntCallback.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

class OpenMapCallback(
    private val activity: HotelSearchResultActivity,
    private val callback: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        HotelSearchResultActivity.openMap(activity, ForwardIntCallback(callback))
    }
}
