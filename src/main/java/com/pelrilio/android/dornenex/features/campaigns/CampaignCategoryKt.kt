/*
 * Maps a campaign category to one of the search screen's tab constants, and the `when` is
 * exhaustive over the sealed class, so a new category won't compile until it gets a tab.
 */
package com.pelrilio.android.dornenex.features.campaigns

import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel

fun CampaignCategory.toSearchTab(): Int {
    return when (this) {
        CampaignCategory.Bus -> SearchContainerViewModel.BUS_TAB
        CampaignCategory.Car -> SearchContainerViewModel.CAR_TAB
        CampaignCategory.Flight -> SearchContainerViewModel.FLIGHT_TAB
        CampaignCategory.Hotel -> SearchContainerViewModel.HOTEL_TAB
        CampaignCategory.Transfer -> SearchContainerViewModel.TRANSFER_TAB
        // All has no tab of its own and falls back to the flight tab, the same result as Flight.
        CampaignCategory.All -> SearchContainerViewModel.FLIGHT_TAB
    }
}
