/*
 * Takes a Boolean that it ignores; each call shows a short try-later toast and has the view model
 * update the favorite item at the stored index with false.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import android.widget.Toast
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import hotel.searchresult.HotelSearchResultViewModel

class RetryOnFailureCallback(
    private val activity: HotelSearchResultActivity,
    private val index: Int,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Toast.makeText(activity.context, ResourceUtils.getString(R.string.try_later), Toast.LENGTH_SHORT).show()
        (activity.viewModel as HotelSearchResultViewModel).updateFavoriteItem(index, false)
    }
}
