/*
 * Forwards a clicked campaign widget to the adapter's fragment, which shows that campaign's
 * details. invoke lets the handler be passed as a plain (CampaignWidgets) -> Unit callback.
 */
package com.pelrilio.android.dornenex.features.hotel.detail.adapter

import com.dornenex.model.entity.hotel.detail.CampaignWidgets

internal class CampaignClickHandler(private val adapter: HotelDetailAdapter) : (CampaignWidgets) -> Unit {

    fun onCampaignClicked(campaign: CampaignWidgets) {
        adapter.fragment.showCampaignDetail(campaign) // openCampaign: the activity's campaign sheet opener
    }

    override fun invoke(p1: CampaignWidgets) = onCampaignClicked(p1)
}
