/*
 * Applies each emitted Boolean to the campaign tag in the activity's header: true shows it and
 * false hides it, using the activity's binding at emit time.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import kotlinx.coroutines.flow.FlowCollector

class HotelDetailSetupObserverCollector(
    private val activity: HotelDetailActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            activity.binding.headerInclude.sliderCampaignTag.show()
        } else {
            activity.binding.headerInclude.sliderCampaignTag.hide()
        }
    }
}
