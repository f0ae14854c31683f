/*
 * Passes each index to the wrapped callback first, then calls the view model's
 * shouldShowShareSheet, then shows a short double-tap-to-remove toast using the activity's
 * context.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import android.widget.Toast
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import hotel.searchresult.HotelSearchResultViewModel

class ShowToastCallback(
    private val callback: (Int) -> Unit,
    private val activity: HotelSearchResultActivity,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        handleIndexSelected(p1)
    }

    fun handleIndexSelected(index: Int) {
        // The wrapped callback runs before the view model call, so its effects are already in
        // place when shouldShowShareSheet runs.
        callback(index)
        (activity.viewModel as HotelSearchResultViewModel).shouldShowShareSheet()
        Toast.makeText(activity.requireContext(),
            ResourceUtils.getString(R.string.double_tap_to_remove), Toast.LENGTH_SHORT).show()
    }
}
