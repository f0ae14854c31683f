/*
 * Holds both campaign results side by side; either field is null when its response data was null.
 */
package app.campaigns

import com.dornenex.model.campaigns.CampaignData
import com.dornenex.model.campaigns.GetAboutToEndCampaignsResponse

data class AllCampaignsResponse(
    val campaignData: CampaignData?,
    val aboutToEndResponse: GetAboutToEndCampaignsResponse?
)
