/*
 * Bundles the car list, campaigns, locations, dates, filter and edit state, open modal actions and
 * an optional share link. The share flag is derived once at construction, and mergeCampaigns
 * carries applied flags from this model onto a fresh campaign list.
 */
package app.car.ui

import com.dornenex.common.util.RemoteConfig
import app.filters.FiltersState
import car.search.edit.CarSearchEditState
import price.FormattedPrice

data class CarSearchResultUiModel(
    val totalItemText: FormattedPrice = FormattedPrice(""),
    val result: List<CarListItem>,
    val campaigns: List<CarCampaignUiModel>,
    val pickupLocation: String,
    val dropOffLocation: String,
    val pickupDate: String,
    val dropOffDate: String,
    val canFetchMore: Boolean = true,
    val modalsState: ListingAction? = null,
    val secondModalState: ListingAction? = null,
    val filtersState: FiltersState,
    val searchEditState: CarSearchEditState? = null,
    val shareUrl: String? = null,
) {

    /**
     * Computed once from shareUrl when the object is built, so copy() with a new shareUrl
     * recomputes it; null or empty gives false.
     */
    val hasShareUrl: Boolean = shareUrl.isNullOrEmpty().not()

    fun isShareButtonTextEnabled(): Boolean = RemoteConfig.getBoolean("SHARE_BUTTON_TEXT_ENABLED")

    // Keeps the applied flag of campaigns already present, matched by id.
    fun mergeCampaigns(newCampaigns: List<CarCampaignUiModel>): List<CarCampaignUiModel> {
        return newCampaigns.map { campaign ->
            val oldApplied = campaigns.find { it.id == campaign.id }?.isApplied ?: false
            campaign.copy(
                isApplied = oldApplied
            )
        }
    }
}
