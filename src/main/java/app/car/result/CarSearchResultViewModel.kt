/*
 * Drives the car rental search results screen. It holds one CarSearchResultUiModel in a StateFlow
 * and sends one-off navigation events through a Channel. initialize must run first, because most
 * handlers return early while the state or the starter is null. Edits to search parameters,
 * filters, sorts and campaigns all end in syncStarter, which resets paging and calls loadNextPage.
 * Each result page is merged into the list together with server notices. Reservation data is read
 * from and written to the shared ReservationState, and most user actions also emit analytics
 * events.
 */
package app.car.result

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import app.insider.InsiderTracker
import app.analytics2.AdjustTracker
import app.dialog.BaseViewModel
import app.campaign.model.Period2
import reservation2.ReservationState
import carmapper.toDetailItems
import carmapper.toFilterJson
import carmapper.toNoticeUiModel
import carmapper.toReviewUi
import carmapper.toSearchResult
import app.filters.FilterItem2
import app.car.repository.CarRepository
import car.search.edit.CarSearchEditAction
import car.search.edit.CarSearchEditState
import app.car.ui.CarListAction
import app.car.ui.CarListItem
import app.car.ui.CarNavigationEvent
import app.car.ui.CarSearchResultNoticeUiModel
import app.car.ui.CarSearchResultUiModel
import app.car.ui.CarUiModel
import app.car.ui.ListingAction
import app.car.ui.Section
import mapping.ServiceError2
import app.filters.CarFilterUiModel
import app.filters.CarSortUiModel
import app.insider.InsiderAnalyticsHelper
import app.result.Result
import app.tracking.ProductViewTracker
import app.tracking.TrackingClient
import app.date.DateFormats
import app.date.DateParser.Companion.daysBetween
import com.dornenex.data.car.model.request.CarPostExtraServicesRequest
import com.dornenex.data.car.model.request.CarSearchLinkRequest
import com.dornenex.data.car.model.request.CarSearchPagination
import com.dornenex.data.car.model.request.CarSearchRequest
import com.dornenex.data.car.model.response.search.CarReservationResponse
import com.dornenex.data.car.model.response.search.CarSearchNoticeResponse
import com.dornenex.model.entity.car.CarLocationItem
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.car.search.CarDriverAge
import com.pelrilio.android.dornenex.features.car.search.CarMonth
import com.pelrilio.android.dornenex.features.car.search.CarSearchStarter
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import java.net.URLDecoder
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Screen state is replaced only through state.update with copy, so each handler builds a whole new
 * model. The shared ReservationState is read for reservations, search references and tracking
 * parameters.
 */
class CarSearchResultViewModel @Inject constructor(
    private val repository: CarRepository,
    private val carDataStore: ReservationState,
    private val insiderLogManager: InsiderTracker
) : BaseViewModel() {

    /**
     * Current search parameters. initialize sets them, and restartSearch and syncStarter replace
     * them; loadNextPage reads pickup and drop-off from here.
     */
    private var starter: CarSearchStarter? = null

    /**
     * Null until initialize writes the first page. Every it?.copy update does nothing while it is
     * null.
     */
    private val state = MutableStateFlow<CarSearchResultUiModel?>(null)
    /**
     * Used by postExtraServices, allocateCar and their nested launches to deliver one-time
     * navigation events. Collectors get it through searchFlow.
     */
    val eventChannel = Channel<CarNavigationEvent>()

    /**
     * Number of pages already loaded. loadNextPage asks for searchPage + 1 and adds one on
     * success; the reset paths set it to 0 so the next request is page 1.
     */
    private var searchPage = 1
    /**
     * Builds six entries for months 1 to 6, with month 1 selected until initialize or
     * setSelectedMonth changes the choice.
     */
    var months: List<CarMonth> = (1..6).map { age ->
        CarMonth(
            time = (age).toString(),
            month = age,
            selected = age == 1
        )
    }
        private set
    /**
     * Labels are 18 to 29 one by one, a single 30-65 entry for age 30, then 66 to 79 and 80+. Ages
     * 31 to 65 get an empty label and are skipped, which leaves 28 entries, and the 30 entry is
     * selected by default.
     */
    var driverAges: List<CarDriverAge> = buildList {
        for (age in 18..80) {
            val label = when {
                age < 30 -> age.toString()
                age == 30 -> "$age-65"
                age in 66..79 -> age.toString()
                age == 80 -> "$age+"
                else -> ""
            }
            if (label.isNotEmpty()) {
                add(CarDriverAge(label, age, age == 30))
            }
        }
    }
        private set
    /**
     * Company identifiers that postExtraServices parses out of the initial delay URL. loadNextPage
     * adds them to the filters JSON, and restartSearch clears them.
     */
    private var excludedCompanies: List<String> = emptyList()
    private val eventFlow = eventChannel.receiveAsFlow()
    /**
     * Comments page shown in the open comments sheet. showComments and DismissModal reset it to 1,
     * and loadMoreComments advances it.
     */
    private var commentPage = 1
    /**
     * Handle of the running comments request, cancelled before a new one starts or when the modal
     * closes.
     */
    private var commentJob: Job? = null
    /**
     * While this job is active, loadNextPage ignores further calls, so scroll events cannot start
     * two page loads at once.
     */
    private var loadJob: Job? = null
    private val isLoading get() = progressState // the loading flag this view model sets is the base one the screen observes

    val stateFlow: StateFlow<CarSearchResultUiModel?> = state.asStateFlow()

    /**
     * Stores the starter and moves the month and driver age selections to its values. It then
     * publishes the first page and fetches a share link. Apart from the share link error branch,
     * this method sends nothing to the event channel.
     */
    fun initialize(starter: CarSearchStarter) {
        this.starter = starter
        // The month and driver age lists are matched against the starter before any request, so
        // loadNextPage sends the chosen age.
        months = months.map { it.copy(selected = it.month == starter.selectedMonth) }
        driverAges = driverAges.map { it.copy(selected = it.month == starter.driverAge) }
        viewModelScope.launch {
            // Fetches the first page with searchPage still 1. If the response is null, state stays
            // null.
            val response = repository.getSearchResult(searchPage)
            state.update {
                response?.let { searchResponse ->
                    searchResponse.toSearchResult(
                        pickupLocation = starter.pickUpLocation.name,
                        dropOffLocation = starter.dropOffLocation.name,
                        pickupDate = DateTime.parse(starter.pickUpDate).toString(DateFormats.FORMAT_1),
                        dropOffDate = DateTime.parse(starter.dropOffDate).toString(DateFormats.FORMAT_1)
                    ).let { uiModel ->
                        uiModel.copy(result = mergeNoticesWith(uiModel.result, searchResponse.notices))
                    }
                }
            }
            // The search result event is tracked only when a first page came back.
            if (response != null) {
                AdjustTracker.trackEvent(ResourceUtils.getString(R.string.adjust_arama_sonuc))
            }
            // The share link request uses the starter's date and time strings and the location
            // slugs.
            val request = CarSearchLinkRequest(
                starter.getPickUpDateString(),
                starter.getPickUpTime(),
                starter.getDropOffDateString(),
                starter.getDropOffTime(),
                starter.pickUpLocation.slug,
                starter.dropOffLocation.slug
            )
            // The share URL falls back to the plain url, then to an empty string. An error goes to
            // the base error handler and leaves the result list as it is.
            when (val result = repository.getCarSearchUrl(request)) {
                is Result.Success -> {
                    val linkResponse = result.data
                    state.update {
                        it?.copy(
                            shareUrl = linkResponse?.data?.shareUrl ?: linkResponse?.data?.url ?: ""
                        )
                    }
                }

                is Result.Error -> handleRetrofitError(result.error)
            }
        }
    }

    /**
     * Routes list actions to handlers. Any action type not listed here is ignored.
     */
    fun onEvent(event: CarListAction) {
        when (event) {
            is CarListAction.LoadMore -> loadNextPage()
            is CarListAction.CampaignClick -> toggleCampaign(event.campaignId)
            is CarListAction.CarDetailsClick -> loadExtraServices(event.car)
            is CarListAction.DismissModal -> {
                // Closing a modal restarts comment paging and stops any pending comment load. A
                // later open then starts at page 1.
                commentPage = 1
                commentJob?.cancel()
                state.update {
                    it?.copy(
                        secondModalState = if (event.isSecond) it.secondModalState else null,
                        modalsState = null
                    )
                }
            }

            is CarListAction.SortClick -> showSortOptions()

            is CarListAction.SortSelected -> selectFilterOption(event.sort)

            is CarListAction.FilterClick -> state.update {
                it?.copy(
                    secondModalState = ListingAction.Filter
                )
            }

            is CarListAction.FilterApplied -> applyFilters(event.filters)

            is CarListAction.EditClick -> submitSearchParams()
            is CarListAction.LocationClick -> selectPickUpLocation(event.car.pickUpOffice)
            is CarListAction.RateClick -> showComments(event.car) {
                state.update { it?.copy(modalsState = null) }
            }
            is CarListAction.CampaignDetailClick -> fetchCampaignDetails(event.campaignUrl)
            is CarListAction.ApplyAllCampaignsClick -> toggleAllCampaigns()
            is CarListAction.FilterCleared -> trackClearFilterError()
            is CarListAction.ShowCommentDescription -> showCommentDescription()
            is CarListAction.CarSpecClick -> handleMenuClick(event.icon, event.car)
            else -> {}
        }
    }

    /**
     * Makes a new starter with the same locations and a pickup time rounded forward from 90
     * minutes from now. It then clears the list and loads page 1 again. Any exception, for example
     * from date parsing, is caught and the rest of the restart is skipped.
     */
    fun restartSearch() {
        val current = starter ?: return
        try {
            excludedCompanies = emptyList()
            // Rounds up to the next half hour. At 14:10, now plus 90 is 15:40, and minute 40 moves
            // it to 16:00. At 14:50 it is 16:20, which becomes 16:30.
            val futureDate = DateTime.now().plusMinutes(90)
            val minute = futureDate.minuteOfHour
            // Minutes from 30 to 59 move to the next hour at :00, while minutes below 30 stay in
            // the hour at :30.
            val hourShift = if (minute >= 30) 1 else 0
            val futureDateFixed = futureDate.withMinuteOfHour(if (minute < 30) 30 else 0).plusHours(hourShift).withSecondOfMinute(0).withMillisOfSecond(0)
            val newStarter = CarSearchStarter(
                current.pickUpLocation,
                futureDateFixed.toString(),
                current.dropOffLocation,
                DateTime.parse(current.dropOffDate).toString(),
                current.searchType,
                current.selectedMonth,
                current.driverAge,
                current.campaigns
            )
            starter = newStarter
            // Setting 0 makes loadNextPage ask for page 1 and compute the loaded count as 0.
            searchPage = 0
            loadJob?.cancel()
            loadJob = null
            // Clearing the flag before loadNextPage is needed, since that method skips the request
            // while the flag is true.
            isLoading.value = false
            repository.clearDataStore()
            state.update {
                it?.copy(
                    result = emptyList(),
                    pickupLocation = newStarter.pickUpLocation.name,
                    dropOffLocation = newStarter.dropOffLocation.name,
                    pickupDate = DateTime.parse(newStarter.pickUpDate).toString(DateFormats.FORMAT_1),
                    dropOffDate = DateTime.parse(newStarter.dropOffDate).toString(DateFormats.FORMAT_1),
                    canFetchMore = true,
                    secondModalState = null,
                    searchEditState = null
                )
            }
            // Starts the reload. It only runs if state is non-null and canFetchMore was set true
            // above.
            loadNextPage()
        } catch (_: Exception) {
        }
    }

    /**
     * Public entry point that re-applies the edited search through syncStarter.
     */
    fun refreshState() {
        syncStarter()
    }

    // Rebuilds the starter from the edited search, clears the results and loads them again
    private fun syncStarter() {
        // Uses the edited search if one is open, or else keeps the old starter. The drop-off falls
        // back to the pickup location unless a different location was chosen.
        starter = state.value?.searchEditState?.let { searchEdit ->
            CarSearchStarter(
                searchEdit.pickupLocation,
                searchEdit.pickupDate.toString(),
                if (searchEdit.isDifferentLocationSelected)
                    searchEdit.dropoffLocation ?: searchEdit.pickupLocation
                else
                    searchEdit.pickupLocation,
                searchEdit.dropoffDate.toString(),
                searchEdit.searchType,
                searchEdit.month,
                searchEdit.driverAge
            )
        } ?: starter
        // Same reset order as restartSearch: page 0, cancel the load job, clear the loading flag
        // and the repository cache, then publish an empty list. Without it the reload would append
        // to old pages or be blocked by the guard.
        searchPage = 0
        loadJob?.cancel()
        loadJob = null
        // The loading flag must be false here, or loadNextPage returns at once.
        isLoading.value = false
        repository.clearDataStore()
        state.update {
            it?.copy(
                result = emptyList(),
                pickupLocation = starter?.pickUpLocation?.name ?: it.pickupLocation,
                dropOffLocation = starter?.dropOffLocation?.name ?: it.dropOffLocation,
                pickupDate = DateTime.parse(starter?.pickUpDate).toString(DateFormats.FORMAT_1) ?: it.pickupDate,
                dropOffDate = DateTime.parse(starter?.dropOffDate).toString(DateFormats.FORMAT_1) ?: it.dropOffDate,
                canFetchMore = true,
                secondModalState = null,
                searchEditState = null
            )
        }
        loadNextPage()
    }

    /**
     * Handles the search edit sheet. Dismiss drops both the sheet and its edit state, and the
     * location toggle only writes when an edit state exists.
     */
    fun onSearchChange(event: CarSearchEditAction) {
        when (event) {
            is CarSearchEditAction.Dismiss -> state.update {
                it?.copy(secondModalState = null, searchEditState = null)
            }
            is CarSearchEditAction.DifferentLocationSelection -> {
                val current = state.value ?: return
                val searchState = current.searchEditState ?: return
                state.update {
                    it?.copy(
                        searchEditState = searchState.copy(
                            isDifferentLocationSelected = event.isDifferentLocationSelected
                        )
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Resets filters to the recommended set, then reloads results with them.
     */
    fun updateFilterState() {
        val current = state.value ?: return
        state.update { it?.copy(filtersState = current.filtersState.resetToRecommended()) }
        syncStarter()
    }

    /**
     * Sends the rc_details event and sets user attributes from the tracker's rc_last_detailed
     * prefixed parameters. postExtraServices calls it after every response.
     */
    fun trackDetailEvents() {
        val params = insiderLogManager.collectParams()
        val insiderInstance = Insider.Instance
        params.let { InsiderAnalyticsHelper.sendEvent(insiderInstance, "rc_details", it) }
        // User attributes come from a separate prefixed parameter set, apart from the event
        // payload.
        val insiderParams = insiderLogManager.collectPrefixedParams("rc_last_detailed")
        InsiderAnalyticsHelper.setUserAttributes(insiderInstance, insiderParams)
    }

    fun trackSearchInsider() {
        val params = insiderLogManager.collectParams()
        val insiderInstance = Insider.Instance
        params.let { InsiderAnalyticsHelper.sendEvent(insiderInstance, "rc_search", it) }
        val insiderParams = insiderLogManager.collectPrefixedParams("rc_last_searched")
        InsiderAnalyticsHelper.setUserAttributes(insiderInstance, insiderParams)
    }

    /**
     * Delegates to the tracker's listing page call.
     */
    fun resetInsiderState() = insiderLogManager.trackListingPage()

    /**
     * Only the entry that matches and the one currently selected are copied, so exactly one entry
     * stays selected. The edit state is updated only while the edit sheet is open.
     */
    fun selectDriverAge(age: Int) {
        driverAges = driverAges.map { ageInfo ->
            if (ageInfo.month == age || ageInfo.selected) ageInfo.copy(selected = ageInfo.month == age) else ageInfo
        }
        val current = state.value ?: return
        val searchState = current.searchEditState ?: return
        state.update { it?.copy(searchEditState = searchState.copy(driverAge = age)) }
    }

    /**
     * Finds the reservation for the request id. It makes it both the current and the pending
     * reservation and clears the deposit-only flag. Nothing happens if no reservation matches.
     */
    fun clearReservation(requestId: String) {
        val response = carDataStore.findReservationById(requestId) ?: return
        carDataStore.reservation = response
        carDataStore.pendingReservation = response
        carDataStore.depositOnly = false
    }

    /**
     * Sends a product view with the pickup slug, the formatted pickup date and the stay length in
     * days. Missing starter fields end it quietly, and any parse or tracking exception is caught.
     */
    fun trackProductView() {
        try {
            val pickupDate = starter?.pickUpDate?.let { DateTime.parse(it) } ?: return
            val dropOffDate = starter?.dropOffDate?.let { DateTime.parse(it) } ?: return
            val pickupId = starter?.pickUpLocation?.slug ?: return
            // Day count between pickup and drop-off, sent as productLengthofStay.
            val lengthOfStay = daysBetween(pickupDate, dropOffDate)
            val departureDate = pickupDate.toString(DateFormats.trackingDatePattern())
            // Event id is slug_date_uuid, so each view gets a unique id even for the same search.
            val eventId = "${pickupId}_${departureDate}_${UUID.randomUUID()}"
            ProductViewTracker.trackView(
                "",
                Pair(1.0, ""),
                eventId,
                listOf(
                    Pair("departure_date", departureDate),
                    Pair("pickUpLocation", pickupId),
                    Pair("productLengthofStay", lengthOfStay.toString())
                )
            )
        } catch (_: Exception) {
        }
    }

    // search edit workflow
    fun updateDuration(year: Int, month: Int, day: Int) {
        // This and the setters below change the edit state only while the edit sheet is open.
        // Nothing is sent until refreshState is called.
        val current = state.value ?: return
        val searchState = current.searchEditState ?: return
        state.update { it?.copy(searchEditState = searchState.withDropoffDate(year, month, day)) }
    }

    fun setPickUpLocation(location: CarLocationItem?) {
        val current = state.value ?: return
        val searchState = current.searchEditState ?: return
        state.update { it?.copy(searchEditState = searchState.withPickupLocation(location)) }
    }

    /**
     * Writes the pickup date, choosing the monthly or daily variant by the edit state's search
     * type.
     */
    fun updateDate(year: Int, month: Int, day: Int) {
        val current = state.value ?: return
        val searchState = current.searchEditState ?: return
        // Monthly searches use their own date and time setters, so a pickup change can follow
        // monthly rules.
        val isMonthly = searchState.searchType == Period2.MONTHLY
        state.update {
            it?.copy(
                searchEditState = if (isMonthly)
                    searchState.withPickupMonthlyDate(year, month, day)
                else
                    searchState.withPickupDate(year, month, day)
            )
        }
    }

    fun setReturnLocation(location: CarLocationItem?) {
        val current = state.value ?: return
        val searchState = current.searchEditState ?: return
        state.update { it?.copy(searchEditState = searchState.withDropoffLocation(location)) }
    }

    /**
     * Same monthly or daily split as updateDate, here for the pickup time.
     */
    fun updateTime(hour: Int, minute: Int) {
        val current = state.value ?: return
        val searchState = current.searchEditState ?: return
        val isMonthly = searchState.searchType == Period2.MONTHLY
        state.update {
            it?.copy(
                searchEditState = if (isMonthly)
                    searchState.withPickupMonthlyTime(hour, minute)
                else
                    searchState.withPickupTime(hour, minute)
            )
        }
    }

    /**
     * Copies the captured state and only swaps the search type inside any open edit state.
     */
    fun setSearchType(searchType: Period2) {
        val current = state.value ?: return
        state.update {
            current.copy(searchEditState = it?.searchEditState?.copy(searchType = searchType))
        }
    }

    /**
     * Sets the drop-off time of the edit state.
     */
    fun updateHourRange(hour: Int, min: Int) {
        val current = state.value ?: return
        val searchState = current.searchEditState ?: return
        state.update { it?.copy(searchEditState = searchState.withDropoffTime(hour, min)) }
    }

    /**
     * Moves the month selection in the same way as selectDriverAge, then writes it to the open
     * edit state.
     */
    fun setSelectedMonth(month: Int) {
        months =
            months.map { monthInfo ->
                if (monthInfo.month == month || monthInfo.selected) monthInfo.copy(selected = monthInfo.month == month) else monthInfo
            }
        val current = state.value ?: return
        val searchState = current.searchEditState ?: return
        state.update { it?.copy(searchEditState = searchState.copy(month = month)) }
    }

    /**
     * Opens the search edit sheet seeded from the current starter. It needs state, a pickup
     * location and both dates, and the drop-off location defaults to pickup.
     */
    private fun submitSearchParams() {
        val current = state.value ?: return
        val pickupLocation = starter?.pickUpLocation ?: return
        val pickupDate = starter?.pickUpDate ?: return
        val dropOffDate = starter?.dropOffDate ?: return
        val dropOffLocation = starter?.dropOffLocation ?: pickupLocation
        // The pickup date is passed twice, and missing type, month and age default to DAILY, 0 and
        // DEFAULT_AGE.
        val sanitizedSearchState = CarSearchEditState(
            DateTime.parse(pickupDate),
            DateTime.parse(dropOffDate),
            DateTime.parse(pickupDate),
            pickupLocation,
            dropOffLocation,
            searchType = starter?.searchType ?: Period2.DAILY,
            month = starter?.selectedMonth ?: 0,
            driverAge = starter?.driverAge ?: DEFAULT_AGE
        )
        state.update {
            current.copy(
                secondModalState = ListingAction.SearchEdit,
                searchEditState = sanitizedSearchState
            )
        }
        AdjustTracker.trackEvent(ResourceUtils.getString(R.string.adjust_servis_degistir_tikla))
    }

    /**
     * Public entry point for the extra services request.
     */
    fun postExtras() = postExtraServices()

    private fun showCommentDescription() {
        state.update { it?.copy(modalsState = ListingAction.CommentDescription) }
    }

    private fun showSortOptions() {
        state.update { it?.copy(secondModalState = ListingAction.Sort) }
        AdjustTracker.trackEvent(ResourceUtils.getString(R.string.adjust_siralama_tikla))
    }

    /**
     * Exposes the navigation channel as a flow. Since receiveAsFlow is used, each event goes to
     * only one collector.
     */
    fun searchFlow() = eventFlow

    /**
     * Flips the applied flag of the matching campaign and tracks select or remove. It then
     * reloads, and unknown ids change nothing but still cause a reload.
     */
    private fun toggleCampaign(id: Int) {
        val current = state.value ?: return
        val updatedCampaigns = current.campaigns.map { campaign ->
            if (campaign.id == id) {
                val selected = !campaign.isApplied
                if (selected) {
                    AdjustTracker.trackEvent(ResourceUtils.getString(R.string.adjust_kampanya_secili))
                    trackCampaign(true)
                } else {
                    AdjustTracker.trackEvent(ResourceUtils.getString(R.string.adjust_kampanya_kaldir))
                    trackCampaign(false)
                }
                campaign.copy(isApplied = selected)
            } else campaign
        }
        // The state must hold the new campaign flags before syncStarter, because the reload reads
        // them through getSelectedCampaignIds.
        state.update { current.copy(campaigns = updatedCampaigns) }
        syncStarter()
    }

    /**
     * If every campaign is applied, all are removed; if not, all are applied. With 2 of 3 applied,
     * all 3 become applied.
     */
    private fun toggleAllCampaigns() {
        val current = state.value ?: return
        val campaigns = current.campaigns
        // all is true on an empty list, so with no campaigns this takes the remove branch and
        // tracks a removal.
        val allSelected = campaigns.all { it.isApplied }
        val updatedCampaigns = campaigns.map { it.copy(isApplied = !allSelected) }
        if (!allSelected) {
            AdjustTracker.trackEvent(ResourceUtils.getString(R.string.adjust_tum_kampanyalar_secili))
        } else {
            AdjustTracker.trackEvent(ResourceUtils.getString(R.string.adjust_tum_kampanyalar_kaldir))
        }
        trackAllCampaigns(!allSelected)
        state.update { current.copy(campaigns = updatedCampaigns) }
        syncStarter()
    }

    /**
     * Closes the filter sheet, stores the applied filters and tracks each filter that has a
     * selection. It then reloads from page 1.
     */
    private fun applyFilters(filters: List<CarFilterUiModel>) {
        val current = state.value ?: return
        state.update {
            current.copy(
                secondModalState = null,
                filtersState = current.filtersState.applyFilters(filters)
            )
        }
        // One Adjust event and one filterTrack call go out for each filter with at least one
        // selected item.
        filters.forEach { filter ->
            if (filter.items.any { it.isSelected }) {
                AdjustTracker.trackEvent(
                    ResourceUtils.getString(
                        R.string.adjust_servis_filtrele,
                        filter.title
                    )
                )
                filterTrack(filter)
            }
        }
        syncStarter()
    }

    /**
     * Changes the selected sort by title and reloads. It returns with no change if no sort is
     * selected yet or the same sort is picked again.
     */
    private fun selectFilterOption(option: CarSortUiModel) {
        val current = state.value ?: return
        // If no sort is marked selected, the new choice is ignored.
        val currentSort = current.filtersState.sorts.firstOrNull { it.isSelected } ?: return
        if (currentSort.title == option.title) return
        val currentFiltersState = current.filtersState
        state.update {
            current.copy(
                secondModalState = null,
                filtersState = currentFiltersState.copy(
                    sorts = currentFiltersState.sorts.map { sort ->
                        sort.copy(isSelected = sort.title == option.title)
                    }
                )
            )
        }
        AdjustTracker.trackEvent(ResourceUtils.getString(R.string.adjust_servis_sirala))
        syncStarter()
    }

    /**
     * Called by the comments sheet when it wants more. page is the total page count, and a rating
     * is given to each new review model.
     */
    private fun loadMoreComments(page: Int, carId: String, rating: Double) {
        // The counter is increased before the check. With 3 pages, calls load pages 2 and 3, then
        // 4 > 3 stops further loads.
        if (++commentPage > page) return
        commentJob?.cancel()
        commentJob = viewModelScope.launch {
            isLoading.postValue(true)
            when (val response = repository.getCarComments(carId, commentPage)) {
                is Result.Success -> response.data?.data?.let { commentResponse ->
                    state.update {
                        it?.copy(
                            secondModalState = (it.secondModalState as? ListingAction.Comments)?.addComments(
                                commentResponse.toReviewUi(
                                    averageScore = rating,
                                    review = carDataStore.pendingReservation?.company?.review
                                )
                            )
                        )
                    }
                }

                is Result.Error -> {}
            }
            isLoading.postValue(false)
        }
    }

    /**
     * Opens the details sheet only when the car has a stored reservation with detail items. The
     * click is tracked either way.
     */
    private fun loadExtraServices(car: CarUiModel) {
        val extras = carDataStore.findReservationById(car.id)?.toDetailItems()
        if (extras != null) {
            state.update { it?.copy(secondModalState = ListingAction.CarDetails(extras)) }
        }
        AdjustTracker.trackEvent(ResourceUtils.getString(R.string.adjust_arac_detay_tikla))
    }

    internal fun loadNextPage() { // internal: the LoadMoreAction beside it calls it
        val current = state.value ?: return
        val pickup = starter?.pickUpLocation ?: return
        val dropOff = starter?.dropOffLocation ?: return
        // A load already in flight wins, and this call is dropped.
        if (loadJob?.isActive == true) {
            return
        }
        // Loads only while not loading and while more pages may exist; DismissModal and errors do
        // not change canFetchMore.
        if (isLoading.value != true && current.canFetchMore) {
            isLoading.postValue(true)
            loadJob = viewModelScope.launch {
                val pickupDate1 =
                    starter?.pickUpDate?.let {
                        DateTime.parse(it)
                    } ?: return@launch
                val dropOffDate =
                    starter?.dropOffDate?.let {
                        DateTime.parse(it)
                    } ?: return@launch
                // The first page here gives the total count for the stop check before the real
                // page request.
                val result = repository.getSearchResult(FIRST_PAGE)
                val totalCount = result?.pagination?.total
                // Items already loaded. With total 25 and searchPage 3, 30 >= 25 stops paging and
                // clears the loading flag.
                val currentCount = DEFAULT_LIMIT * searchPage
                if (totalCount != null && currentCount >= totalCount) {
                    state.update { it?.copy(canFetchMore = false) }
                    isLoading.postValue(false)
                    return@launch
                }
                val result1 = repository.searchCars(
                    CarSearchRequest(
                        pickUpDate = pickupDate1.toString("yyyy-MM-dd"),
                        pickUpTime = pickupDate1.toString(DateFormats.HOURS_24),
                        dropOffDate = dropOffDate.toString("yyyy-MM-dd"),
                        dropOffTime = dropOffDate.toString(DateFormats.HOURS_24),
                        pickUpLocation = pickup.slug,
                        dropOffLocation = dropOff.slug,
                        pagination = CarSearchPagination(searchPage + 1, DEFAULT_LIMIT),
                        campaigns = getSelectedCampaignIds(),
                        filters = current.filtersState.toFilterJson().apply {
                            // Adds the excluded companies list to the filters JSON only when
                            // postExtraServices has filled it. Any JSON error leaves the filters
                            // unchanged.
                            if (excludedCompanies.isNotEmpty()) {
                                try {
                                    val array = JsonArray()
                                    excludedCompanies.forEach { company ->
                                        array.add(company)
                                    }
                                    add("excludedCompanies", array)
                                } catch (_: Exception) {
                                }
                            }
                        },
                        driverAge = driverAges.firstOrNull { it.selected }?.month ?: DEFAULT_AGE
                    )
                )
                // On success the page counter moves forward and the new items are appended to the
                // list captured at the start. On error paging stops.
                when (result1) {
                    is Result.Success -> {
                        // A success with no data body changes nothing, though the loading flag is
                        // still cleared below.
                        result1.data?.data?.let { response ->
                            searchPage += 1
                            val uiModel = response.toSearchResult(
                                pickupLocation = pickup.name,
                                dropOffLocation = dropOff.name,
                                pickupDate = pickupDate1.toString(DateFormats.FORMAT_1),
                                dropOffDate = dropOffDate.toString(DateFormats.FORMAT_1)
                            )
                            // Notices are merged over the whole appended list, old items plus this
                            // page.
                            val mergedResult = mergeNoticesWith(current.result + uiModel.result, response.notices)
                            state.update {
                                it?.copy(
                                    totalItemText = uiModel.totalItemText,
                                    result = mergedResult,
                                    campaigns = it.mergeCampaigns(uiModel.campaigns),
                                    pickupLocation = uiModel.pickupLocation,
                                    dropOffLocation = uiModel.dropOffLocation,
                                    pickupDate = uiModel.pickupDate,
                                    dropOffDate = uiModel.dropOffDate,
                                    filtersState = current.filtersState.mergeFilters(uiModel.filtersState.filters)
                                )
                            }
                            // An empty merged list, which also happens when the response had no
                            // items, raises the no_result error through the base error event.
                            if (mergedResult.isEmpty()) {
                                errorEvent.value = ServiceError2(Throwable("no_result"))
                            }
                        }
                    }

                    is Result.Error -> {
                        // Errors disable further paging until a reset path sets canFetchMore
                        // again.
                        handleRetrofitError(result1.error)
                        state.update { it?.copy(canFetchMore = false) }
                    }
                }
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Posts extra services for the pending reservation and the last search reference, then
     * branches. An initial delay shows a dialog and reads excluded companies. With no extras the
     * car is allocated, and otherwise the flow goes to delivery info.
     */
    private fun postExtraServices() {
        val reservationNumber = carDataStore.pendingReservation?.referenceId
        val searchReference = carDataStore.getLastSearchReference()
        viewModelScope.launch {
            isLoading.value = true
            when (val result = repository.postExtraServices(
                request = CarPostExtraServicesRequest(
                    reservationId = reservationNumber,
                    requestId = searchReference
                )
            )) {
                is Result.Success -> {
                    // A missing flag counts as no extra services, which leads to allocateCar.
                    val extraServicesExists =
                        result.data?.data?.isExtraServicesExists ?: false
                    val initialDelay = result.data?.data?.initialDelay
                    // The initial delay branch runs first and takes priority over both the extras
                    // check and allocation.
                    if (initialDelay != null) {
                        val title = initialDelay.title
                        if (title != null) {
                            viewModelScope.launch {
                                eventChannel.send(CarNavigationEvent.ShowInitialDelayDialog(title))
                            }
                        }
                        // Cleared first so that a URL without excluded companies leaves an empty
                        // list.
                        excludedCompanies = emptyList()
                        try {
                            val defaultUrl = initialDelay.defaultUrl
                            if (!defaultUrl.isNullOrEmpty()) {
                                val uri = Uri.parse(defaultUrl)
                                // First source: a URL-encoded filters JSON object with an
                                // excludedCompanies array.
                                val filtersParam = uri.getQueryParameter("filters")
                                if (filtersParam != null && filtersParam.isNotEmpty()) {
                                    val decodeFilters = URLDecoder.decode(filtersParam, "UTF-8")
                                    val filtersJson = JsonParser.parseString(decodeFilters).asJsonObject
                                    if (filtersJson.has("excludedCompanies")) {
                                        val excluded = filtersJson.getAsJsonArray("excludedCompanies")
                                        excludedCompanies = excluded.mapNotNull { it.asString }
                                    }
                                }
                                // Second source, used only if the filters JSON gave nothing: an
                                // excludedCompanies query parameter.
                                if (excludedCompanies.isEmpty()) {
                                    val excludedCompaniesParam =
                                        uri.getQueryParameter("excludedCompanies")
                                    if (!excludedCompaniesParam.isNullOrEmpty()) {
                                        val decoded =
                                            URLDecoder.decode(excludedCompaniesParam, "UTF-8")
                                        // The parameter is parsed as a JSON array of strings. If
                                        // that fails, it is split on commas, so a, b,,c gives a, b
                                        // and c.
                                        excludedCompanies = try {
                                            val arr =
                                                JsonParser.parseString(decoded).asJsonArray
                                            arr.mapNotNull { it.asString }
                                        } catch (_: Exception) {
                                            decoded.split(',').map { it.trim() }
                                                .filter { it.isNotEmpty() }
                                        }
                                    }
                                }
                            }
                        } catch (_: Exception) {
                        }
                        isLoading.value = false
                    } else if (!extraServicesExists) {
                        // allocateCar sets and clears its own loading flag and sends the
                        // reservation navigation.
                        allocateCar()
                    } else {
                        isLoading.value = false
                        eventChannel.send(CarNavigationEvent.NavigateToDeliveryInfo)
                    }
                }

                is Result.Error -> {
                    handleRetrofitError(result.error)
                    isLoading.value = false
                }
            }
            // Runs after every response branch, including errors.
            trackDetailEvents()
        }
    }

    /**
     * Allocates the car and requests the credit score check. It then always navigates to
     * reservation with whatever the repository returns.
     */
    private fun allocateCar() {
        val reservationNumber = carDataStore.pendingReservation?.referenceId
        val searchReference = carDataStore.getLastSearchReference()
        // Both the search reference and the reservation reference are required. Otherwise it
        // returns with no request.
        if (searchReference.isNullOrEmpty() || reservationNumber.isNullOrEmpty()) return
        viewModelScope.launch {
            isLoading.value = true
            val result = repository.allocateCarAndGetCreditScoreExist(
                requestId = searchReference,
                reservationId = reservationNumber,
                onError = { handleRetrofitError(it) }
            )
            isLoading.value = false
            AdjustTracker.trackEvent(ResourceUtils.getString(R.string.reservation))
            // Navigation is sent even when onError reported a failure, and the result is passed
            // through unchecked.
            eventChannel.send(CarNavigationEvent.NavigateToReservation(result))
        }
    }

    /**
     * Loads page 1 of a car's comments and opens them in the second modal. The sheet gets a
     * callback that pages further through loadMoreComments.
     */
    private fun showComments(car: CarUiModel, onFail: () -> Unit) {
        viewModelScope.launch {
            // Paging restarts and any earlier comment load is stopped before the first page
            // request.
            commentPage = 1
            commentJob?.cancel()
            isLoading.postValue(true)
            val carId = car.id
            when (val result = repository.getCarComments(carId, commentPage)) {
                is Result.Success -> result.data?.data?.let { commentResponse ->
                    val totalPage =
                        commentResponse.information?.meta?.pagination?.pageCount ?: 0
                    val rating = car.reviewCount?.toDouble() ?: 0.0
                    val reservation = carDataStore.findReservationById(car.id)
                    val comments = ListingAction.Comments(
                        commentResponse.toReviewUi(
                            averageScore = rating,
                            review = reservation?.company?.review
                        )
                    ) {
                        // The callback captures totalPage from this first response, so later pages
                        // stop at that count.
                        loadMoreComments(
                            totalPage,
                            car.id,
                            car.reviewCount?.toDouble() ?: 0.0
                        )
                    }
                    state.update { it?.copy(secondModalState = comments) }
                }

                is Result.Error -> {}
            }
            isLoading.postValue(false)
            // The get-comment event is sent after the request whatever its outcome, but only if
            // search parameters were stored.
            carDataStore.lastSearchParameters?.let {
                TrackingClient.sendEvent(
                    eventAction = "get-comment",
                    eventLabel = "[COMMENT][MODAL][OTO-BOOKING][INFO][REQUEST][SENT]",
                    parameters = it
                )
            }
        }
    }

    /**
     * Fetches campaign content for the URL and shows it in the second modal. Content that is null
     * leaves the modal unchanged.
     */
    private fun fetchCampaignDetails(url: String) {
        viewModelScope.launch {
            isLoading.postValue(true)
            when (val result = repository.getCampaignDetail(url)) {
                is Result.Success -> {
                    result.data?.data?.let {
                        it.content?.let { content ->
                            val details = ListingAction.CampaignDetails(content)
                            state.update { it?.copy(secondModalState = details) }
                        }
                    }
                    isLoading.postValue(false)
                }

                is Result.Error -> {}
            }
        }
    }

    /**
     * Opens the map modal at the pickup office. It needs both coordinates, which are strings
     * converted to doubles.
     */
    private fun selectPickUpLocation(office: CarReservationResponse.Office.PickUp?) {
        val lat = office?.latitude ?: return
        val lng = office.longitude ?: return
        val latLng = LatLng(lat.toDouble(), lng.toDouble())
        // The map modal is given an empty title.
        state.update { it?.copy(secondModalState = ListingAction.Map(latLng, "")) }
        carDataStore.lastSearchParameters?.let {
            TrackingClient.sendEvent(
                eventAction = "search-map-button-click",
                eventLabel = if (office.latitude.isNullOrEmpty() || office.longitude.isNullOrEmpty())
                    "[SEARCH][Card][WARNING][LAT-LONG][NOT FOUND]" else "[SEARCH][Card][INFO][MAP][OPENED]",
                parameters = it
            )
        }
    }

    // Puts header notices above the list and inserts body notices at their positions
    private fun mergeNoticesWith(
        items: List<CarListItem>?,
        responseNotice: CarSearchNoticeResponse?
    ): List<CarListItem> {
        // An empty or null list returns empty even when notices exist, so notices never appear
        // without cars.
        if (items.isNullOrEmpty()) return emptyList()
        // Without notices the list is returned as it is.
        if (responseNotice == null) return items

        val mergedItems: MutableList<CarListItem> = mutableListOf()

        // Notices already in the list, keyed by icon and label
        val existingNotices = items.filterIsInstance<CarSearchResultNoticeUiModel>()
            .map { it.icon to it.label }
            .toSet()

        // Header notices are made unique by icon and label, sorted by position and placed first,
        // skipping any already in the list.
        responseNotice.header?.let { headers ->
            headers.distinctBy { it.icon to it.label }
                .sortedBy { it.position }
                .forEach { note ->
                    if ((note.icon to note.label) !in existingNotices) {
                        mergedItems.add(note.toNoticeUiModel(Section.HEADER))
                    }
                }
        }

        // The original items follow the headers in their order.
        mergedItems.addAll(items)

        // Each body notice goes in at position + headerOffset + 1. With items A, B, C, one new
        // header H and a body notice at 1, index 3 gives H, A, B, N, C.
        responseNotice.body?.let { body ->
            val sortedBody = body.sortedBy { it.position }

            // Body positions are shifted by the number of header notices added above
            val headerOffset = responseNotice.header
                ?.distinctBy { it.icon to it.label }
                ?.filter { (it.icon to it.label) !in existingNotices }
                ?.size
                ?: 0

            // Indices are not adjusted for body notices already inserted in this loop, so each
            // insert moves the items after it.
            sortedBody.forEach { per ->
                per.position?.let { pos ->
                    val targetIdx = pos + headerOffset + 1
                    // Insertion needs an index from 0 to size, where size appends, and the slot
                    // must not already hold a notice.
                    if (isValidIndex(targetIdx, mergedItems) && !isNoticeAt(targetIdx, mergedItems)) {
                        mergedItems.add(targetIdx, per.toNoticeUiModel(Section.BODY))
                    }
                }
            }
        }
        return mergedItems
    }

    /**
     * True only when the index exists and holds a notice item.
     */
    private fun isNoticeAt(index: Int, list: List<CarListItem>): Boolean =
        list.getOrNull(index) is CarSearchResultNoticeUiModel

    /**
     * The upper bound includes size, because add at size appends at the end.
     */
    private fun isValidIndex(index: Int, list: List<CarListItem>): Boolean =
        index >= 0 && index <= list.size

    /**
     * Maps a spec icon to an action. Only the map-indicate drawable is handled, and it opens car
     * details.
     */
    private fun handleMenuClick(
        @DrawableRes id: Int,
        car: CarUiModel
    ) {
        when (id) {
            R.drawable.ic_app_map_indicate -> onEvent(
                CarListAction.CarDetailsClick(car)
            )
        }
    }

    /**
     * Sends the clear-filter tracking event when search parameters are stored.
     */
    private fun trackClearFilterError() {
        carDataStore.lastSearchParameters?.let {
            TrackingClient.sendEvent(
                eventAction = "clear-filter",
                eventLabel = "[SEARCH][ERROR]COMPANY][TECHNICAL][PROBLEM]",
                parameters = it
            )
        }
    }

    /**
     * Sends one filter event for each selected item. The slug is set only for count filter items
     * and is empty for others.
     */
    fun filterTrack(filter: CarFilterUiModel) {
        carDataStore.lastSearchParameters?.let {
            filter.items.forEachIndexed { _, carFilterItem ->
                if (carFilterItem.isSelected) {
                    // Other item types give a null cast, so the slug becomes empty.
                    val filterItem = carFilterItem as? FilterItem2.CountFilterItem
                    TrackingClient.sendEvent(
                        eventAction = "filter",
                        category = filter.title,
                        slug = filterItem?.slug ?: "",
                        eventLabel = "[SEARCH][INFO]",
                        parameters = it
                    )
                }
            }
        }
    }

    /**
     * Ids of applied campaigns, or empty while state is null. loadNextPage sends them as the
     * campaigns field.
     */
    private fun getSelectedCampaignIds(): List<Int> =
        state.value?.campaigns?.filter { it.isApplied }?.map { it.id } ?: emptyList()

    /**
     * Tracks an all-campaigns change with a fixed label for the applied and removed cases.
     */
    private fun trackAllCampaigns(status: Boolean) {
        carDataStore.lastSearchParameters?.let {
            val statusText = if (status) "Tüm kampanyalar seçildi." else "Tüm kampanyalar çıkarıldı."
            TrackingClient.sendEvent(
                eventAction = "campaign",
                eventLabel = statusText,
                parameters = it
            )
        }
    }

    /**
     * Tracks one campaign toggle with a SELECTED or DESELECTED label.
     */
    private fun trackCampaign(status: Boolean) {
        carDataStore.lastSearchParameters?.let {
            TrackingClient.sendEvent(
                eventAction = "campaign",
                eventLabel = if (status) "[SELECTED]" else "[DESELECTED]",
                parameters = it
            )
        }
    }

    /**
     * FIRST_PAGE is the page used for the count check, DEFAULT_LIMIT is the page size used in both
     * the request and the count math, and DEFAULT_AGE is the fallback driver age.
     */
    private companion object {
        const val FIRST_PAGE: Int = 1
        const val DEFAULT_LIMIT: Int = 10
        const val DEFAULT_AGE: Int = 30
    }
}
