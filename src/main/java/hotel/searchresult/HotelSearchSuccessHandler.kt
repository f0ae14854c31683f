package hotel.searchresult

import api.HotelApiResult
import com.dornenex.model.entity.hotel.search.HotelSearchResponse
import com.pelrilio.android.dornenex.model.FilterHotelManager

/**
 * Applies a hotel search result to the view model and then calls [onDone].
 *
 * On page 1 the search state is cleared before the hotels are added.
 */
internal class HotelSearchSuccessHandler(
    private val viewModel: HotelSearchResultViewModel,
    private val onDone: () -> Unit
) : (HotelApiResult<HotelSearchResponse>) -> Unit {
    /**
     * Handles the [HotelApiResult] response by delegating to [handleResponse].
     */
    override fun invoke(response: HotelApiResult<HotelSearchResponse>) {
        handleResponse(response)
    }

    /**
     * Handles the response from a hotel search request.
     *
     * @param response The API result containing the hotel search response.
     */
    fun handleResponse(response: HotelApiResult<HotelSearchResponse>) {
        viewModel.setSearchResponse(response.data)
        viewModel.setRoomsStatic(response.data?.searchUrl)
        FilterHotelManager.getInstance().mergeFilterItems(response.data?.filters.orEmpty())
        // This runs after the response is stored and the filters are merged, but before hotels are
        // added. Page 1 therefore starts from a cleared state, while other pages keep it.
        if (viewModel.pageNumber == 1) {
            viewModel.clearSearchState()
        }

        val hotels = response.data?.offer?.hotels.orEmpty()
        viewModel.addHotelResults(
            hotels = hotels,
            hotelDataVisible = hotels.isNotEmpty(),
            url = response.data?.specialCampaign?.image
        )

        // Only a campaign with campaignValidationError == true is used. False or null skips both
        // the label and setCampaign.
        response.data?.campaign?.takeIf { it.campaignValidationError == true }?.let { campaign ->
            viewModel.sortLabelState.n(response.data?.campaign?.message)
            viewModel.setCampaign(campaign)
        }

        // This runs last, after every update above, even when data is null.
        onDone()
    }
}
