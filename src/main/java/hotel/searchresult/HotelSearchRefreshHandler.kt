package hotel.searchresult

import api.HotelApiResult
import com.dornenex.model.entity.hotel.search.HotelSearchResponse
import com.pelrilio.android.dornenex.model.FilterHotelManager

/**
 * Applies refresh results to the view model and then calls [onDone].
 *
 * Besides the search data it stores the funnel id; without a campaign validation error and
 * without any hotels it posts `true` to the rewards state.
 */
internal class HotelSearchRefreshHandler(
    private val viewModel: HotelSearchResultViewModel,
    private val onDone: () -> Unit
) : (HotelApiResult<HotelSearchResponse>) -> Unit {
    /**
     * Invokes the handling of the response received from the hotel search API.
     *
     * This method acts as a trampoline to the actual handling logic of the response.
     *
     * @param response The result of the API call, containing the [HotelSearchResponse].
     */
    override fun invoke(response: HotelApiResult<HotelSearchResponse>) {
        handleResponse(response)
    }

    /**
     * Handles the API response for a hotel search request.
     *
     * This method processes the search response, updates the respective properties in the viewModel,
     * and invokes the onDone callback.
     *
     * @param response The API result containing a [HotelSearchResponse].
     */
    fun handleResponse(response: HotelApiResult<HotelSearchResponse>) {
        // The funnel id is stored first. When data is null, null is passed.
        viewModel.dataStore.setFunnelId(response.data?.funnelId)

        viewModel.setSearchResponse(response.data)
        viewModel.setRoomsStatic(response.data?.searchUrl)
        FilterHotelManager.getInstance().mergeFilterItems(response.data?.filters.orEmpty())

        // This runs after the response is stored and the filters are merged, but before hotels are
        // added. Page 1 therefore starts from a cleared state.
        if (viewModel.pageNumber == 1) {
            viewModel.clearSearchState()
        }

        val hotels = response.data?.offer?.hotels.orEmpty()
        viewModel.addHotelResults(
            hotels = hotels,
            url = response.data?.specialCampaign?.image
        )

        // A campaign validation error wins: its message is posted and the empty-hotels check is
        // skipped. Unlike the success handler, setCampaign is not called here.
        val hasCampaignError = response.data?.campaign?.campaignValidationError == true
        if (hasCampaignError) {
            viewModel.sortLabelState.n(response.data?.campaign?.message)
        } else if (viewModel.allHotels.isEmpty()) {
            // This is checked after addHotelResults, so allHotels already includes this page's
            // hotels.
            viewModel.rewardsStateFlow.n(true)
        }

        // This runs last, even when data is null.
        onDone()
    }
}
