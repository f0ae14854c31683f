package com.pelrilio.android.dornenex.features.ixnenix

import androidx.compose.runtime.Composable
import app.analytics.EventTracker
import app.booking.BusJourneyCell
import app.bus.search3.IxneNixSearchResultsViewModel
import app.dialog.AppTheme
import app.fennefen.BusSetFenneFenCard
import app.solnora.BusSolnoRaList
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * The coupon (campaign) row of the bus results list; a banner tap or its info button opens that
 * campaign's conditions (IxneNixSearchResultsFragment.onCouponSelected).
 */
@Composable
fun BusSearchComposeItem(fragment: IxneNixSearchResultsFragment) {
    AppTheme {
        BusSolnoRaList(
            campaigns = fragment.viewModel.resultsLive.value?.extra?.coupons.orEmpty(),
            onCampaignClick = { fragment.onCouponSelected(it) },
            onInfoClick = { fragment.onCouponSelected(it) }
        )
    }
}

/**
 * Seat alarm card of a sold-out journey: the tap is tracked, then the journey is selected, which
 * starts the seat alarm (FenneFen) flow for it.
 */
@Composable
fun SetFenneFenButton(item: BusJourneyCell, viewModel: IxneNixSearchResultsViewModel) {
    AppTheme {
        BusSetFenneFenCard(onSetAlarmClick = {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ga_campaign_and_seat_alarm))
            viewModel.selectJourney(item.journeyId)
        })
    }
}
