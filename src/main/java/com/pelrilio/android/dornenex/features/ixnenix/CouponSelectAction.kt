/*
 * Callback that records an analytics event and then asks the view model to select the journey by
 * its id.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import app.analytics.EventTracker
import app.booking.BusJourneyCell
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class CouponSelectAction(
    private val fragment: IxneNixSearchResultsFragment,
    private val journey: BusJourneyCell
) : () -> Unit {
    override fun invoke() {
        // The event is sent before the selection call.
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ga_campaign_and_seat_alarm))
        fragment.viewModel.selectJourney(journey.journeyId)
    }
}
