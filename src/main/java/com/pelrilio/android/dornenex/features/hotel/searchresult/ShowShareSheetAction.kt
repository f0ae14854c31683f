/*
 * On each call, asks the activity to share the search result.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

class ShowShareSheetAction(
    private val activity: HotelSearchResultActivity,
) : () -> Unit {
    override fun invoke() {
        activity.shareSearchResult()
    }
}
