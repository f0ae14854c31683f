/*
 * Exposes a campaign's text fields and two preformatted date ranges for labels, with has* checks
 * the caller can use to decide which labels to show.
 */
package app.detail

import com.dornenex.model.campaigns.CollectionCampaigns

class CampaignLabels(private val collectionCampaigns: CollectionCampaigns) {

    val title: String?
        get() = collectionCampaigns.title

    val code: String?
        get() = collectionCampaigns.content

    val description: String?
        get() = collectionCampaigns.destinationData

    val rangeLabel: String
        get() = collectionCampaigns.travelStartDateWithFormat + " - " + collectionCampaigns.travelEndDateWithFormat

    val summary: String
        get() = collectionCampaigns.startDateWithFormat + " - " + collectionCampaigns.endDateWithFormat

    /**
     * The value tested here is the campaign's content field, returned by the code property.
     */
    fun hasCode(): Boolean = code != null

    fun hasRange(): Boolean = collectionCampaigns.travelStartDateWithFormat != null || collectionCampaigns.travelEndDateWithFormat != null

    fun hasSummary(): Boolean = collectionCampaigns.startDateWithFormat != null || collectionCampaigns.endDateWithFormat != null

    fun hasDescription(): Boolean = description != null

}
