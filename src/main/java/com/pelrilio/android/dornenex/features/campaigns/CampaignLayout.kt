/*
 * Adds horizontal and vertical layout variants under CampaignContent, so each layout value is also
 * a CampaignContent that carries its own campaign list.
 */
package com.pelrilio.android.dornenex.features.campaigns

import com.dornenex.model.campaigns.CollectionCampaigns

sealed class CampaignLayout : CampaignContent() {

    data class HorizontalLayout(override val campaigns: List<CollectionCampaigns>) : CampaignLayout()
    data class VerticalLayout(override val campaigns: List<CollectionCampaigns>) : CampaignLayout()
}
