/*
 * Exposes a possibly null list of campaign widgets as a non-null list, empty when absent.
 */
package app.booking

import com.dornenex.model.entity.hotel.detail.CampaignWidgets

class CampaignWidgetsWrapper(
    private val campaignWidgets: List<CampaignWidgets>?
) {
    fun getCampaignWidgets(): List<CampaignWidgets> {
        return campaignWidgets.orEmpty()
    }
}
