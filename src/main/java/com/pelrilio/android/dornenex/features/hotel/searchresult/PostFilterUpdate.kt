/*
 * On each call, posts a task to the results RecyclerView's message queue that hands the view
 * model's current items to the activity's adapter.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import app.databinding.DetailsBinding2
import hotel.searchresult.HotelSearchResultViewModel

class PostFilterUpdate(private val activity: HotelSearchResultActivity) : () -> Unit {
    override fun invoke() {
        (activity.binding as DetailsBinding2).recyclerView.post {
            // The items are read when the posted task runs, not when invoke is called.
            refreshResults(activity)
        }
    }

    private fun refreshResults(activity: HotelSearchResultActivity) {
        activity.adapter.setItems(
            (activity.viewModel as HotelSearchResultViewModel).items,
        )
    }
}
