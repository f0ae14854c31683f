package com.pelrilio.android.dornenex.features.hotel.detail.adapter

/**
 * This action is passed where a () -> Unit is expected. It opens the reviews through the adapter's
 * activity.
 */
internal class ShowAllReviewsAction(private val adapter: HotelDetailAdapter) : () -> Unit {

    override fun invoke() {
        adapter.fragment.showReviews() // openReviews: the activity's review sheet opener
    }
}
