/*
 * Collects the view model's campaign-tag visibility flow while the activity is at least started,
 * passing each value to the collector.
 */
package com.pelrilio.android.dornenex.features.hotel.detail

import androidx.lifecycle.flowWithLifecycle

suspend fun observeCampaignTagVisibility(activity: HotelDetailActivity) =
    activity.viewModel.campaignTagVisibleFlow.flowWithLifecycle(activity.lifecycle).collect(
        HotelDetailSetupObserverCollector(activity)
    )
