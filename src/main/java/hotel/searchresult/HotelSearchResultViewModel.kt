/*
 * Holds the state of a hotel search result screen. It runs paged searches against the hotel
 * service, turns each response into the mixed row list `items`, and keeps a list of hotels that
 * can be placed on the map. The rows in `items` are hotel cells, banners, sign-in and campaign
 * headers, and a load-more row. Every request carries the filters and sort selected in the shared
 * FilterHotelManager, and the chosen sort is stored as the default. Favourite state for single
 * hotels and for the whole search is read from a local favourites cache, then reloaded from the
 * server after each change. The cache key is built from an id, both dates with their dots removed
 * and the room parameter. The screen sets the response and the lateinit hotelSearchParameters
 * first, because most members read them; results go back through LiveData, SingleLiveEvent and
 * SharedFlow events.
 */
package hotel.searchresult

import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dornenex.common.util.AdjustLinkBuilder
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.search.Campaign
import com.dornenex.model.entity.hotel.search.Hotel
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.entity.hotel.search.HotelSearchResponse
import com.dornenex.model.request.hotel.HotelDetailRequest
import com.dornenex.model.request.hotel.HotelSearchRequestWithCoordinate
import com.dornenex.model.response.AddFavoriteListRequest
import com.dornenex.model.response.RewardsCampaignDetails
import com.dornenex.model.response.SearchBannerEntity
import com.dornenex.model.response.favorite.AddFavoriteRequest
import com.dornenex.model.response.favorite.DeleteFavoriteListRequest
import com.dornenex.model.response.favorite.HotelItem
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionItem
import com.pelrilio.android.dornenex.model.FilterHotelManager
import com.pelrilio.android.dornenex.util.StringResources as ResourceHelper
import app.hotel.widget.HotelCellViewModel
import app.preferences.DorneNexPreferences
import preferences.AppPreferences as LoginStateObserver
import app.hotel.model.HotelInfo as ConnectedTripTimerState
import app.hotel.model.MemberDiscountInfo as MemberOnlyDiscount
import app.result.Result as ApiResult
import app.date.DateFormats
import app.points2.UserPointsManager
import app.hotel.HotelSavingsCalculator
import app.hotel.LoginSavingsProvider
import app.hotel.ObserveConnectedTripTimerUseCase
import app.hotel.TripTimerUpdater
import app.insider.HotelInsiderTracker
import app.support.ResourceProvider
import app.support.SessionHelper
import app.support.LogoutEvents
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import datastore.HotelDataStore
import app.favorites.repository.FavoriteRepository
import app.scheduler.SchedulerProvider
import app.booking.HotelStateUpdate as CampaignInfo
import app.booking.FilterResetBanner
import app.booking.LoadMoreItem
import app.booking.HotelSignInUpWrapper as SignInUpWrapper
import app.booking.HotelListSpecialCampaignWrapper as SpecialCampaignWrapper
import app.booking.SuggestionBannerWrapper
import rx.retryWithDelay
import app.masterpass.FavoriteHotelRepository
import app.masterpass.FavoriteItemsStore
import app.masterpass.LastVisitedHotelsRepository
import app.dialog.BaseViewModel
import hotel.repository.HotelSearchRepository
import timber.log.Timber
import app.dao.HotelSearchParamsDao
import hotelservice.HotelServices
import com.dornenex.model.entity.hotel.detail.LastVisitedHotel
import app.date.DateParser
import java.util.Date
import javax.inject.Inject

/**
 * All collaborators arrive through the injected constructor. scheduler, userPointsManager and the
 * three favourite repositories are public because addHotelResults passes them, together with
 * disposables, to every HotelCellViewModel it builds.
 */
class HotelSearchResultViewModel @Inject constructor(
    private val hotelServices: HotelServices,
    private val repository: HotelSearchRepository,
    val scheduler: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val preferences: DorneNexPreferences,
    private val searchHotelHistoryDao: HotelSearchParamsDao,
    val favoriteHotelRepository: FavoriteHotelRepository,
    val userPointsManager: UserPointsManager,
    private val sessionHelper: SessionHelper,
    private val lastVisitedHotelsRepository: LastVisitedHotelsRepository,
    private val dataStore: HotelDataStore,
    private val observeConnectedTripTimerUseCase: ObserveConnectedTripTimerUseCase,
    private val syncConnectedTripTimerUseCase: TripTimerUpdater,
    private val observeLoginUseCase: LoginStateObserver,
    private val getNonLoginDiscountUseCase: LoginSavingsProvider,
    private val getMemberOnlyDiscountUseCase: HotelSavingsCalculator,
    val favoriteRepository: FavoriteRepository,
    val favoriteCacheRepository: FavoriteItemsStore,
    private val insiderLogManager: HotelInsiderTracker
) : BaseViewModel() {

    /**
     * Written from every detail response, including a null one. refreshFavoriteItem uses its
     * hotelId to find the matching cell.
     */
    var hotelDetailResponse: HotelDetailResponse? = null
    var pendingReload = false
    var selectedResultItem: HotelCellViewModel? = null
    /**
     * Assigned by initialiseViewState. Any member that reads it before then throws
     * UninitializedPropertyAccessException, and that includes every key, request and string built
     * from the search.
     */
    lateinit var hotelSearchParameters: HotelSearchParameters
    /**
     * Becomes true once the suggestion banner has been placed. Only clearSearchState resets it, so
     * later pages of the same search never get a second banner.
     */
    private var headerShown = false
    private var resultsLoaded = false
    /**
     * Source of the dates that applyCampaignDates copies into the search parameters; it is set
     * only through setCampaign.
     */
    private var campaignItem: Campaign? = null
    private var selectedHotel: Hotel? = null
    /**
     * Last login value that observeLoginState recorded. It stays null until a value arrives while
     * items holds rows.
     */
    private var loginState: Boolean? = null
    private var loginStateJob: Job? = null

    val hotelDetailLoaded = SingleLiveEvent<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    var filterClickEvent = SingleLiveEvent<Boolean>()
        private set
    var mapClickEvent = SingleLiveEvent<Boolean>()
        private set
    var sortClickEvent = SingleLiveEvent<Boolean>()
        private set
    var dateClickEvent = SingleLiveEvent<Boolean>()
        private set
    var messageEvent = SingleLiveEvent<String>()
        private set
    val emptyStateVisible = MutableLiveData<Boolean>()
    val searchFavoriteState = SingleLiveEvent<Boolean>()
    private val shareTitle = MutableLiveData<String>()
    private val searchUrl = MutableLiveData<String>()
    /**
     * serializeNulls keeps keys whose value is null in the JSON that addFavoriteHotel writes, so
     * hotel_id, stars and hotel_name appear as null instead of being left out.
     */
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    /**
     * True only when both the search URL and the share title are non-empty. Each source re-reads
     * the other's current value, so whichever arrives second turns the result true. Example: a URL
     * posted while the title is still null gives false, and the title arriving later gives true.
     */
    private val shareAvailable = MediatorLiveData<Boolean>().also { mediator ->
        mediator.addSource(searchUrl) { url ->
            mediator.value = !url.isNullOrEmpty() && !shareTitle.value.isNullOrEmpty()
        }
        mediator.addSource(shareTitle) { title ->
            mediator.value = !title.isNullOrEmpty() && !searchUrl.value.isNullOrEmpty()
        }
    }
    val isShareAvailable: LiveData<Boolean>
        get() = shareAvailable

    /**
     * extraBufferCapacity 1 lets one event wait for a busy collector. With no collector at all the
     * event is dropped, because there is no replay.
     */
    private val _showShareSheet = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val showShareSheet: SharedFlow<Unit> = _showShareSheet.asSharedFlow()
    /**
     * Number of the last page requested. search adds one before building the request and subtracts
     * it again when a non-refresh search fails; refreshHotels and prepareSearch set it directly.
     */
    var page = 1
    /**
     * Rows for the adapter in display order. addHotelResults can replace the list object, so
     * holders should read items again instead of keeping the old reference.
     */
    var items: MutableList<Any> = ArrayList()
        private set
    val selectedFilterCount = MutableLiveData<Int>()
    /**
     * Passed to retryWithDelay for both kinds of search, with a delay of 0.
     */
    var retryCount = 2
        private set
    /**
     * Every hotel from every page since the last clearSearchState. mapHotels is recomputed from it
     * on each addHotelResults.
     */
    var allHotels: MutableList<Hotel> = ArrayList()
        private set
    var mapHotels: List<Hotel> = ArrayList()
        private set
    /**
     * Starts from the repository's cached response. setDataStore replaces it and every successful
     * search overwrites it, so it holds the latest page, not all pages.
     */
    var hotelSearchResponse: HotelSearchResponse? = repository.cachedSearchResponse

    /**
     * Publishes the cached response's search URL and starts observing login. The observer ignores
     * values while items is empty, and items is empty during construction.
     */
    init {
        setSearchUrl(repository.cachedSearchResponse?.searchUrl)
        observeLoginState()
    }

    /**
     * True until a login value has been recorded while rows are on screen; observeLoginState
     * clears it on the first such value.
     */
    private var isFirstPage = true
    /**
     * Tells the screen to reload after a later logged-out to logged-in change, or when
     * onUserLoggedIn is called; one emission can wait in the buffer.
     */
    private val _refreshAfterLogin = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshAfterLogin: SharedFlow<Unit> = _refreshAfterLogin.asSharedFlow()
    /**
     * Rewards campaign of the latest response. It drives connectedTripTimer and supplies the
     * expiry that syncConnectedTripTimer sends.
     */
    private val rewardsCampaignDetails = MutableStateFlow<RewardsCampaignDetails?>(null)

    /**
     * flatMapLatest cancels the observation for the previous campaign id whenever new details
     * arrive, and a null id is passed on as it is. stateIn starts with null and keeps the upstream
     * running for 5000 ms after the last subscriber leaves.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val connectedTripTimer: StateFlow<ConnectedTripTimerState?> = rewardsCampaignDetails
        .flatMapLatest { details -> observeConnectedTripTimerUseCase.observe(details?.campaign?.id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * Returns 6 when isVisibleCount sees positive coordinates and 2 otherwise. The value is passed
     * as the filter type to buildBottomFilterItems, and clearAllFilters also stores it as the
     * default sort id.
     */
    private fun computeSpanCount(): Int {
        if (isVisibleCount()) {
            return 6
        }
        return 2
    }

    private fun setSearchUrl(url: String?) {
        // postValue may be called from any thread, but the value is delivered later on the main
        // thread, so shareAvailable changes asynchronously.
        searchUrl.postValue(url)
    }

    /**
     * Puts the sign-in header back at position 0 when rows exist and none is present, then emits
     * listUpdatedEvent so the screen redraws. Any exception is caught and discarded, so the call
     * never throws.
     */
    private fun ensureHeaderItem() {
        try {
            if (items.isNotEmpty()) {
                val index = items.indexOfFirst { it is SignInUpWrapper }
                if (index == -1) {
                    items.add(0, SignInUpWrapper(getCampaignInfo()))
                    listUpdatedEvent.tryEmit(Unit)
                }
            }
        } catch (e: Exception) {
        }
    }

    // Key under which the current search is stored in the favorites cache
    private fun buildSearchKey(): String {
        val locationId = hotelSearchParameters.location?.id
        val checkIn = hotelSearchParameters.checkin_date
        val checkOut = hotelSearchParameters.checkout_date
        // A null location id becomes the text "null". Example: location id 42 and room parameter R
        // give "42", then both dates without their dots, then R. Hotel keys use the same layout
        // with the hotel id instead, but they are looked up in the hotel-item store rather than
        // the alternative store.
        return "$locationId${checkIn.replace(".", "")}${checkOut.replace(".", "")}${hotelSearchParameters.searchRoomParam}"
    }

    private fun getRoomsString(): String = hotelSearchParameters.searchRoomParam

    private fun setCampaign(campaign: Campaign?) {
        campaignItem = campaign
    }

    private fun isVisibleCount(): Boolean {
        // Both coordinates must be strictly positive, and null counts as 0.0. A missing, zero or
        // negative latitude or longitude therefore gives false, and searches then use the location
        // id.
        if ((hotelSearchParameters.latitude ?: 0.0) > 0.0) {
            if ((hotelSearchParameters.longitude ?: 0.0) > 0.0) {
                return true
            }
        }
        return false
    }

    private fun observeLoginState() {
        // Cancelling the previous job keeps a single collector when this runs more than once.
        loginStateJob?.cancel()
        // catch sits before distinctUntilChanged, so an error in the login flow is logged and ends
        // the collection.
        loginStateJob = observeLoginUseCase.loggedInFlow()
            .catch { Timber.e(it) }
            .distinctUntilChanged()
            .onEach { isLoggedIn ->
                if (items.isNotEmpty()) {
                    // First recorded value: it is stored as loginState, and a logged-out user gets
                    // the sign-in header.
                    if (isFirstPage) {
                        isFirstPage = false
                        loginState = isLoggedIn
                        if (!isLoggedIn) {
                            ensureHeaderItem()
                        }
                    } else if (loginState != isLoggedIn) {
                        loginState = isLoggedIn
                        if (isLoggedIn) {
                            _refreshAfterLogin.tryEmit(Unit)
                        } else {
                            ensureHeaderItem()
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Taken from the first hotel of the response; null when there are no hotels, which getBanners
     * treats as not "TR".
     */
    fun getCountryCode(): String? =
        hotelSearchResponse?.offer?.hotels?.firstOrNull()?.details?.address?.country?.code

    fun organizeFilters() {
        // Replaces the shared manager synchronously. The coroutine below and every later search
        // then read this response's filters and sorting methods; a missing response gives empty
        // lists.
        FilterHotelManager.setSharedFilterManager(
            FilterHotelManager(
                hotelSearchResponse?.filters ?: emptyList(),
                hotelSearchResponse?.sortingMethods ?: emptyList()
            )
        )
        viewModelScope.launch {
            val hotelManager = FilterHotelManager.getSharedFilterManager()
            val filterType = computeSpanCount()
            // first() suspends until the preference store emits the stored default sort id.
            hotelManager.buildBottomFilterItems(filterType, preferences.getHotelDefaultSortId().first())
            // toIntOrNull gives null for a location id that is not numeric, and that null is what
            // goes to applyEarlyBookingSelection.
            val locationId = hotelSearchParameters.location?.id?.toIntOrNull()
            val resultCount = FilterHotelManager.getSharedFilterManager().applyEarlyBookingSelection(locationId)
            // The number returned by applyEarlyBookingSelection becomes the visible filter count.
            selectedFilterCount.value = resultCount
        }
    }

    fun addHotelResults(
        newList: List<Hotel>,
        hasMore: Boolean = true,
        header: String? = null
    ) {
        val toAdd: MutableList<Any> = ArrayList()
        // Each hotel becomes a cell whose favourite flag is read from the cache at creation time.
        val hotelCells = newList.map { hotel ->
            val roomParam = hotelSearchParameters.searchRoomParam
            val checkIn = hotelSearchParameters.checkin_date
            val checkOut = hotelSearchParameters.checkout_date
            // Same layout as buildSearchKey with the hotel id in front. updateFavoriteStates,
            // updateFavoriteItem, refreshFavoriteItem and isHotelFavorite rebuild this exact
            // string.
            val key = "${hotel.id}${checkIn.replace(".", "")}${checkOut.replace(".", "")}$roomParam"
            val isFavorite = favoriteCacheRepository.hasHotelItem(key)
            HotelCellViewModel(
                hotel,
                hotelSearchParameters,
                isFavorite,
                favoriteHotelRepository,
                scheduler,
                disposables,
                true, // enabled: was false, which hid every result row's favourite button (the adapter shows it only for enabled cells)
                userPointsManager,
                favoriteRepository,
                favoriteCacheRepository
            ) { isAdded: Boolean, _: Int ->
                if (!isAdded) {
                    getAllFavoriteHotel {}
                }
            }
        }.toMutableList()
        toAdd.addAll(hotelCells)

        // offset is the number of banners handled before this one, skipped ones included, so
        // banner.index counts hotel cells ahead of it. Example: banners at 3 and 7 in 12 cells
        // land at 3 and 8, leaving seven cells before the second. A banner whose position passes
        // the end is left out. Banners are added again for every page.
        getBanners()?.sortedBy { it.index }?.forEachIndexed { offset, banner ->
            if (banner.index + offset <= toAdd.size) {
                toAdd.add(banner.index + offset, banner)
            }
        }

        // allHotels grows with every page; clearSearchState is the only reset.
        allHotels.addAll(newList)
        // Removes the previous batch's load-more row, so only the last batch ends with one;
        // filterNot builds a new list object.
        items = items.filterNot { it is LoadMoreItem }.toMutableList()
        // The count includes banners. Example: 10 hotels and 1 banner make 11, so a load-more row
        // is added; 10 hotels alone get none.
        if (hasMore && toAdd.size > 10) {
            toAdd.add(LoadMoreItem())
        }

        // The suggestion banner goes before the first hotel whose suggestionState is true, and
        // only if the response has a non-empty "suggestion" message.
        if (!headerShown) {
            val suggestion = hotelSearchResponse?.messages?.get("suggestion")?.takeIf { it.isNotEmpty() }
            if (suggestion != null) {
                val index = toAdd.indexOfFirst { it is HotelCellViewModel && it.getHotel().suggestionState == true }
                if (index != -1) {
                    toAdd.add(index, SuggestionBannerWrapper(suggestion))
                    // Inserted at the same index, so while filters are active the reset banner
                    // ends up just before the suggestion.
                    if (FilterHotelManager.getSharedFilterManager().hasActiveSelection()) {
                        toAdd.add(
                            index,
                            FilterResetBanner(
                                ResourceHelper.getString(R.string.hotel_banner_clear_filter_prefix),
                                ResourceHelper.getString(R.string.hotel_banner_clear_filter_suffix)
                            )
                        )
                    }
                    // Set only when a suggested hotel was found, so later pages keep trying until
                    // one appears.
                    headerShown = true
                }
            }
        }

        // The header goes into items at position 0 before this batch is appended, so it stays on
        // top.
        if (!sessionHelper.isLoggedIn()) {
            val index = items.indexOfFirst { it is SignInUpWrapper }
            if (index == -1) {
                items.add(0, SignInUpWrapper(getCampaignInfo()))
            }
        }
        items.addAll(toAdd)

        // The campaign header follows the sign-in header when one sits at position 0, and
        // otherwise becomes the first row.
        if (header != null) {
            if (items.isEmpty()) {
                items.add(0, SpecialCampaignWrapper(header))
            } else if (items[0] is SignInUpWrapper) {
                items.add(1, SpecialCampaignWrapper(header))
            } else {
                items.add(0, SpecialCampaignWrapper(header))
            }
        }

        // Only hotels with a price and a usable coordinate can be shown on the map
        mapHotels = allHotels.filter { hotel ->
            hotel.getPrice() > 0.0 &&
                (hotel.details?.coordinate?.latitude ?: 0.0) != 0.0 &&
                (hotel.details?.coordinate?.longitude ?: 0.0) != 0.0
        }.toMutableList()
    }

    /**
     * Requests the detail with the hotel id, the stored client id and the device's ANDROID_ID. The
     * loading flag is set on subscribe and cleared after termination, and the subscription joins
     * disposables, which onCleared clears.
     */
    fun selectHotelValue(selectedHotel: Hotel) {
        val deviceId = Settings.Secure.getString(
            DorneNexApplication.instance.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        val request = HotelDetailRequest(selectedHotel.id, dataStore.getClientId(), deviceId)
        hotelServices.fetchDetail(request)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .doOnSubscribe { isLoading.postValue(true) }
            .doAfterTerminate { isLoading.postValue(false) }
            .subscribe({ result ->
                val response = result.data
                // Only a non-null detail is recorded as last visited. Its review count is the size
                // of the reviews list returned, and the visit time is the current time.
                if (response != null) {
                    lastVisitedHotelsRepository.saveLastVisitedHotel(
                        LastVisitedHotel(
                            hotelId = response.hotelId,
                            image = response.images.firstOrNull()?.url,
                            name = response.name,
                            address = response.address?.city?.name,
                            reviewScore = response.reviewScore,
                            reviewScoreStr = response.reviewScoreLocalized,
                            reviewCount = response.reviews.size,
                            visitTime = System.currentTimeMillis(),
                            slug = response.slug
                        )
                    )
                }
                // hotelDetailLoaded fires even when data is null, so observers must check
                // hotelDetailResponse.
                hotelDetailResponse = result.data
                hotelDetailLoaded.value = true
            }, { error ->
                handleHotelError(error)
            })
            .addTo(disposables)
    }

    /**
     * Rebuilds items from the stored response without a request, putting the special campaign
     * image in the campaign header.
     */
    fun refreshSearchResults() {
        clearSearchState()
        val hotels = hotelSearchResponse?.offer?.hotels ?: emptyList()
        val campaignImage = hotelSearchResponse?.specialCampaign?.image
        addHotelResults(hotels, header = campaignImage)
        if (!sessionHelper.isLoggedIn()) {
            val index = items.indexOfFirst { it is SignInUpWrapper }
            if (index == -1) {
                items.add(0, SignInUpWrapper(getCampaignInfo()))
            }
        }
    }

    fun removeHeaderItem() {
        val index = items.indexOfFirst { it is SignInUpWrapper }
        if (index != -1) {
            items.removeAt(index)
        }
    }

    /**
     * Builds a JSON request from the dates, rooms, sort, page, selected filters and location, then
     * sends it through Rx. isRefresh turns on the error, campaign and no-result events; withRetry
     * adds retryWithDelay.
     */
    fun search(isRefresh: Boolean = false, withRetry: Boolean = true, onSuccess: () -> Unit) {
        viewModelScope.launch {
            // Incremented before the request. Example: after prepareSearch page is 1, so the next
            // call asks for page 2; refreshHotels sets 0, so the request asks for page 1.
            page = page + 1
            val jsonRequest = JsonObject()
            jsonRequest.addProperty("checkInDate", hotelSearchParameters.checkin_date)
            jsonRequest.addProperty("checkOutDate", hotelSearchParameters.checkout_date)
            jsonRequest.addProperty("rooms", getRoomsString())
            // This first value comes from the stored default and is overwritten below when a
            // sorting method is selected.
            jsonRequest.addProperty("sortBy", preferences.getHotelDefaultSortId().first())
            jsonRequest.addProperty("page", page)

            val filterObj = JsonObject()
            val hotelManager = FilterHotelManager.getSharedFilterManager()
            val filterType = computeSpanCount()
            val selectedFilters = hotelManager.buildBottomFilterItems(filterType, preferences.getHotelDefaultSortId().first())
            // Each option with selected items becomes an array under the option's name. Numeric
            // codes go in as numbers and the rest as strings. Example: codes "3" and "pool" give
            // [3, "pool"].
            for (option in selectedFilters) {
                val selectedItems = option.items.filter { it.isSelected }
                if (selectedItems.isNotEmpty()) {
                    val arr = JsonArray()
                    for (item in selectedItems) {
                        if (item.code.toIntOrNull() != null) {
                            arr.add(item.code.toInt())
                            continue
                        }
                        arr.add(item.code)
                    }
                    filterObj.add(option.name, arr)
                }
            }
            // The selected sorting method replaces sortBy and is persisted as the new default for
            // later requests.
            val sort = FilterHotelManager.getSharedFilterManager().sortingMethods.firstOrNull { it.selected }
            if (sort != null) {
                jsonRequest.addProperty("sortBy", sort.value)
                preferences.setHotelDefaultSortId(sort.value)
            }

            // min and max are sent only when greater than zero. The price object is added only
            // when at least one of them is, so a range of 0 to 0 sends no price filter.
            val priceObj = JsonObject()
            val priceFilter = FilterHotelManager.getSharedFilterManager().priceFilter
            if (priceFilter != null) {
                if ((priceFilter.min ?: 0) > 0) {
                    priceObj.addProperty("min", priceFilter.min!!)
                }
                if ((priceFilter.max ?: 0) > 0) {
                    priceObj.addProperty("max", priceFilter.max!!)
                }
                if ((priceFilter.max ?: 0) > 0 || (priceFilter.min ?: 0) > 0) {
                    filterObj.add("price", priceObj)
                }
            }
            jsonRequest.add("filters", filterObj)
            // The count is the number of keys in filters, and price counts as one. Example: two
            // options with selections plus a price range give 3.
            selectedFilterCount.value = filterObj.size()

            // Positive coordinates search a region. Otherwise the location id is sent, and it must
            // be numeric here, because toInt throws on any other text.
            if ((hotelSearchParameters.latitude ?: 0.0) > 0.0 && (hotelSearchParameters.longitude ?: 0.0) > 0.0) {
                jsonRequest.addProperty("lat", hotelSearchParameters.latitude)
                jsonRequest.addProperty("lon", hotelSearchParameters.longitude)
                jsonRequest.addProperty("type", "region")
            } else {
                jsonRequest.addProperty("id", hotelSearchParameters.location?.id?.toInt())
                jsonRequest.addProperty("type", hotelSearchParameters.location?.type)
            }

            // Set on the main thread. doFinally clears it after success or after the final
            // failure.
            isLoading.value = true
            var observable = hotelServices.searchHotels(jsonRequest)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .doFinally { isLoading.value = false }
            // Retries use retryCount and no delay; a search with withRetry false fails on the
            // first error.
            if (withRetry) {
                observable = observable.retryWithDelay(retryCount, 0L)
            }
            observable.subscribe({ result ->
                hotelSearchResponse = result.data
                setSearchUrl(result.data?.searchUrl)
                updateRewardsCampaign(result.data)
                // onSuccess runs before the refresh checks, so rows are rebuilt before a campaign
                // error or a no-result event reaches the screen.
                onSuccess()
                // A refresh reports a rejected campaign (coupon) first, else an empty result.
                if (isRefresh) {
                    val campaign = result.data?.campaign
                    if (campaign?.isCampaignValidationError == true) {
                        campaignErrorEvent.value = campaign.message
                    } else if (result.data?.offer?.hotels.isNullOrEmpty()) {
                        noResultsEvent.value = true
                    }
                }
            }, { error ->
                if (isRefresh) {
                    handleHotelError(error)
                } else {
                    page = page - 1
                }
            }).addTo(disposables)
        }
    }

    /**
     * Wraps the first campaign's name; null when the response has no campaigns or that name is
     * null.
     */
    fun getCampaignInfo(): CampaignInfo? {
        val text = hotelSearchResponse?.campaigns?.firstOrNull()?.campaignName
        if (text != null) {
            return CampaignInfo(text)
        }
        return null
    }

    /**
     * Searches around the given point. The default sort is first stored as 6 and then read back
     * from preferences for the request. The search parameters are saved to the data store, and
     * failures always reach handleHotelError, with retries.
     */
    fun searchWithCoordinate(latitude: Double, longitude: Double, onSuccess: () -> Unit) {
        viewModelScope.launch {
            preferences.setHotelDefaultSortId(6)
            val request = HotelSearchRequestWithCoordinate(
                "region",
                hotelSearchParameters.checkin_date,
                hotelSearchParameters.checkout_date,
                hotelSearchParameters.searchRoomParam,
                1,
                latitude,
                longitude,
                preferences.getHotelDefaultSortId().first(),
                "",
                300
            )
            // Saved before the request, so the parameters are stored even when the search fails.
            dataStore.saveSearchParameters(hotelSearchParameters)
            isLoading.value = true
            hotelServices.searchHotelsWithCoordinate(request)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .doFinally { isLoading.value = false }
                .retryWithDelay(retryCount, 0L)
                .subscribe({ result ->
                    hotelSearchResponse = result.data
                    setSearchUrl(result.data?.searchUrl)
                    updateRewardsCampaign(result.data)
                    onSuccess()
                }, { error ->
                    handleHotelError(error)
                })
                .addTo(disposables)
        }
    }

    fun logSearchResults() {
        insiderLogManager.trackListingPage()
    }

    /**
     * Re-reads every cell's favourite flag and the whole search's saved state from the cache, for
     * use after the cache has been reloaded.
     */
    fun updateFavoriteStates() {
        for (item in items) {
            if (item is HotelCellViewModel) {
                val roomParam = hotelSearchParameters.searchRoomParam
                val checkIn = hotelSearchParameters.checkin_date
                val checkOut = hotelSearchParameters.checkout_date
                val cacheKey = "${item.getHotelId()}${checkIn.replace(".", "")}${checkOut.replace(".", "")}$roomParam"
                item.getFavoriteState().value = favoriteCacheRepository.hasHotelItem(cacheKey)
            }
        }
        searchFavoriteState.value = isSearchFavorited()
    }

    fun getLocationTitle(): String {
        // An empty display name falls back to the default collection string.
        return hotelSearchParameters.displayName.takeIf { it.isNotEmpty() } ?: resourceProvider.getString(R.string.default_collection)
    }

    fun updateRewardsCampaign(response: HotelSearchResponse?) {
        // update replaces the value atomically. A null response clears the details, and
        // connectedTripTimer then observes a null id.
        rewardsCampaignDetails.update { response?.rewardsCampaignDetails }
    }

    fun getRoomOfferId(hotelId: Int?): String? {
        if (hotelId == null) {
            return null
        }
        // Looks only in mapHotels, so hotels without a price or coordinates give null. The result
        // is the funnel hash of the first room's first offer.
        return mapHotels.firstOrNull { it.id == hotelId }?.rooms?.firstOrNull()?.offers?.firstOrNull()?.funnelMetricHash
    }

    fun setShareTitle(title: String?) {
        // Posted like the URL, so the share-availability check updates on the main thread.
        shareTitle.postValue(title)
    }

    /**
     * Does nothing when the shared manager already has filters. Otherwise it builds the bottom
     * filter items with the current filter type and stored sort id.
     */
    fun setSortFilterItem() {
        viewModelScope.launch {
            if (FilterHotelManager.getSharedFilterManager().filters.isNotEmpty()) {
                return@launch
            }
            val hotelManager = FilterHotelManager.getSharedFilterManager()
            val filterType = computeSpanCount()
            val selected = hotelManager.buildBottomFilterItems(filterType, preferences.getHotelDefaultSortId().first())
            for (filter in selected) {
                val selectedList = filter.items.filter { it.isSelected }
                if (selectedList.isNotEmpty()) {
                    val jsonArray = JsonArray()
                    for (item in selectedList) {
                        if (item.code.toIntOrNull() != null) {
                            jsonArray.add(item.code.toInt())
                            continue
                        }
                        jsonArray.add(item.code)
                    }
                }
            }
        }
    }

    fun setSelectedHotel(hotel: Hotel?) {
        selectedHotel = hotel
    }

    /**
     * The callback runs on success, on an error result and on an exception; the loading flag is
     * cleared only in the last two cases.
     */
    fun addFavoriteList(listName: String, callback: () -> Unit) {
        viewModelScope.launch {
            try {
                val response = favoriteRepository.addFavoriteList(AddFavoriteListRequest(listName))
                if (response is ApiResult.Success) {
                    callback()
                }
                if (response is ApiResult.Error) {
                    isLoading.postValue(false)
                    callback()
                }
            } catch (e: Exception) {
                Timber.e(e, "Favori listesi oluşturma hatası")
                isLoading.postValue(false)
                callback()
            }
        }
    }

    /**
     * Returns an empty string when no location is set.
     */
    fun getLocationName(): String = hotelSearchParameters.location?.name ?: ""

    fun shouldShowShareSheet() {
        viewModelScope.launch {
            // The sheet is marked as shown before the event is emitted, so later calls find the
            // preference already set.
            if (preferences.shouldShowShareSheet()) {
                preferences.setShareSheetShown(true)
                _showShareSheet.emit(Unit)
            }
        }
    }

    /**
     * Saves the whole search to the favourite list listId. Its cache key is buildSearchKey, its
     * image and URL come from the response, and the JSON location parameters carry dates, guests
     * and coordinates. Any exception thrown before the subscription exists is caught and dropped,
     * and nothing is reported to the screen.
     */
    fun addFavoriteHotel(listId: Int) {
        try {
            val latitude = hotelSearchParameters.latitude
            val longitude = hotelSearchParameters.longitude
            val regionId = hotelSearchParameters.location?.id
            val checkIn = hotelSearchParameters.checkin_date
            val checkOut = hotelSearchParameters.checkout_date
            val searchKey = buildSearchKey()
            // Dates move from the search format to the ISO format and then get midnight with a
            // fixed +03:00 offset.
            val checkInIso = DateParser.convertDateFormat(checkIn, DateFormats.searchDateFormat, DateFormats.isoDateFormat)
            val checkOutIso = DateParser.convertDateFormat(checkOut, DateFormats.searchDateFormat, DateFormats.isoDateFormat)
            val checkInDateTime = checkInIso + "T00:00:00+03:00"
            val checkOutDateTime = checkOutIso + "T00:00:00+03:00"
            val locationParams = gson.toJson(
                mapOf(
                    "region_id" to regionId?.toInt(),
                    "hotel_id" to null,
                    "check_in_date" to checkInDateTime,
                    "total_guests" to hotelSearchParameters.adultCount + hotelSearchParameters.childCount,
                    "destination" to (hotelSearchParameters.location?.name ?: ""),
                    "check_out_date" to checkOutDateTime,
                    "stars" to null,
                    "hotel_name" to null,
                    "total_rooms" to hotelSearchParameters.roomCount,
                    "rooms" to hotelSearchParameters.searchRoomParam,
                    "lat" to latitude.toString(),
                    "lon" to longitude.toString()
                )
            )
            // Falls back from the response background to the location image set by
            // setLocationImage, then to an empty string. Any "0x0/" segment is replaced with
            // "1x720/".
            val imagePath = (hotelSearchResponse?.backgroundImage ?: locationImage ?: "").replace("0x0/", "1x720/")
            val url = hotelSearchResponse?.searchUrl ?: ""

            val request = AddFavoriteRequest(listId, "hotel", imagePath, searchKey, url, true, locationParams)
            favoriteRepository.addFavoriteObservable(request)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({
                    // On success it may show the share sheet, posts the confirmation, reloads the
                    // favourites cache and marks the search as saved.
                    shouldShowShareSheet()
                    messageEvent.value = (ResourceHelper.getString(R.string.favorite_added))
                    getAllFavoriteHotel()
                    searchFavoriteState.value = true
                }, { error ->
                    handleHotelError(error)
                })
                .addTo(disposables)
        } catch (e: Exception) {
        }
    }

    /**
     * Both campaign dates must be non-empty. They are converted from the campaign format to the
     * search format and overwrite the current dates.
     */
    fun applyCampaignDates() {
        val startDate = campaignItem?.checkInDate
        val endDate = campaignItem?.checkOutDate
        if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
            val checkIn = DateParser.convertDateFormat(startDate, DateFormats.campaignDateFormat, DateFormats.searchDateFormat)
            val checkOut = DateParser.convertDateFormat(endDate, DateFormats.campaignDateFormat, DateFormats.searchDateFormat)
            hotelSearchParameters.checkin_date = checkIn
            hotelSearchParameters.checkout_date = checkOut
        }
    }

    /**
     * For the filter whose name equals the selection's id, it keeps the codes of the selected
     * values that the filter actually contains. It then passes that filter's position in the
     * manager list to applySelection; a filter with null items passes null codes.
     */
    fun applyQuickFilterSelection(
        selection: QuickOptionItem.Filter.MultiOptionSelection?,
        newValues: List<QuickOptionItem.Filter.MultiOptionSelection.ListItem>
    ) {
        val hotelManager = FilterHotelManager.getSharedFilterManager()
        for (filters in hotelManager.filters) {
            val index = hotelManager.filters.indexOfFirst { it.name == selection?.id }
            if (filters.name == selection?.id) {
                val selectedValues = newValues.filter { it.selected }.map { it.value }
                val codes = filters.items
                    ?.filter { selectedValues.contains(it.code) }
                    ?.map { it.code }
                hotelManager.applySelection(index, codes)
            }
        }
    }

    /**
     * Parses both stored date strings with the default parser and returns the number of days
     * between them.
     */
    fun getNightCount(): Int =
        DateParser.daysBetweenDateTimes(DateParser.parseDefault(getCheckInDate()), DateParser.parseDefault(getCheckOutDate()))

    /**
     * Acts only on the first cell with this hotel id. When true, the flag is re-read from the
     * cache without writing to it. When false, the cache entry is removed and the flag cleared.
     */
    fun updateFavoriteItem(hotelId: Int, isFavorite: Boolean) {
        val cell = items.filter { it is HotelCellViewModel && it.getHotelId() == hotelId }.firstOrNull() as? HotelCellViewModel
        if (cell != null) {
            val checkIn = hotelSearchParameters.checkin_date
            val checkOut = hotelSearchParameters.checkout_date
            val cacheKey = "$hotelId${checkIn.replace(".", "")}${checkOut.replace(".", "")}${hotelSearchParameters.searchRoomParam}"
            if (isFavorite) {
                cell.getFavoriteState().value = favoriteCacheRepository.hasHotelItem(cacheKey)
            } else {
                favoriteCacheRepository.removeHotelItemByName(cacheKey)
                cell.getFavoriteState().value = false
            }
        }
    }

    /**
     * Re-reads the favourite flag of the cell matching the last loaded detail, and does nothing
     * before a detail has loaded.
     */
    fun refreshFavoriteItem() {
        if (hotelDetailResponse != null) {
            val cell = items.filter {
                it is HotelCellViewModel && hotelDetailResponse != null && it.getHotelId() == hotelDetailResponse?.hotelId
            }.firstOrNull() as? HotelCellViewModel
            if (cell != null) {
                val hotelId = cell.getHotelId()
                val checkIn = hotelSearchParameters.checkin_date
                val checkOut = hotelSearchParameters.checkout_date
                val cacheKey = "$hotelId${checkIn.replace(".", "")}${checkOut.replace(".", "")}${hotelSearchParameters.searchRoomParam}"
                cell.getFavoriteState().value = favoriteCacheRepository.hasHotelItem(cacheKey)
            }
        }
    }

    /**
     * Checked in the alternative store, where addFavoriteHotel's saved searches end up after
     * getAllFavoriteHotel.
     */
    fun isSearchFavorited(): Boolean = favoriteCacheRepository.hasHotelAlternative(buildSearchKey())

    fun getRoomCountString(): String = hotelSearchParameters.roomCount.toString()

    /**
     * Returns null for a null cell, otherwise whether its key is in the hotel-item cache.
     */
    fun isHotelFavorite(cell: HotelCellViewModel?): Boolean? {
        if (cell != null) {
            val checkIn = hotelSearchParameters.checkin_date
            val checkOut = hotelSearchParameters.checkout_date
            val cacheKey = "${cell.getHotelId()}${checkIn.replace(".", "")}${checkOut.replace(".", "")}${hotelSearchParameters.searchRoomParam}"
            return favoriteCacheRepository.hasHotelItem(cacheKey)
        }
        return null
    }

    fun getMemberOnlyDiscount(hotel: Hotel): MemberOnlyDiscount? = getMemberOnlyDiscountUseCase.getHotelSavings(hotel)

    fun getNonLoginDiscount(hotel: Hotel): Int? = getNonLoginDiscountUseCase.getLoginSavingAmountForHotel(hotel)

    /**
     * Stops the login collector and disposes of every Rx subscription. Coroutines in
     * viewModelScope are cancelled by the framework.
     */
    override fun onCleared() {
        super.onCleared()
        loginStateJob?.cancel()
        disposables.clear()
    }

    /**
     * Clears the manager's selections and stores the value of computeSpanCount (6 with
     * coordinates, else 2) as the default sort id.
     */
    fun clearAllFilters() {
        viewModelScope.launch {
            FilterHotelManager.getSharedFilterManager().resetSelections()
            preferences.setHotelDefaultSortId(computeSpanCount())
        }
    }

    /**
     * Resets the rows, accumulated hotels and banner flags. page and mapHotels are left as they
     * are.
     */
    fun clearSearchState() {
        allHotels.clear()
        items.clear()
        headerShown = false
        resultsLoaded = false
    }

    /**
     * The saved search's id comes from the cache by the search key, and nothing happens when it is
     * not there. On success the cache entry is removed and the search is marked as not saved.
     */
    fun deleteFavoriteList() {
        val key = buildSearchKey()
        val id = favoriteCacheRepository.findHotelAlternativeIdByName(key)
        if (id != null) {
            favoriteRepository.deleteFavoriteListObservable(DeleteFavoriteListRequest(id.toInt()))
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({
                    messageEvent.value = (ResourceHelper.getString(R.string.favorite_removed))
                    favoriteCacheRepository.removeHotelAlternativeByName(key)
                    searchFavoriteState.value = false
                }, { error ->
                    handleHotelError(error)
                })
                .addTo(disposables)
        }
    }

    /**
     * Falls back to a fixed base address plus the location slug when the response has no search
     * URL. The text is the share string, a space, the location name, a line break and the link
     * from withAdjustLink.
     */
    fun buildShareText(): String {
        val slug = hotelSearchParameters.location?.slug ?: ""
        val url = hotelSearchResponse?.searchUrl ?: ("https://www.travel-app.example/otel/" + slug)
        val adjustedUrl = AdjustLinkBuilder.withAdjustLink(url)
        return ResourceHelper.getString(R.string.share_hotel) + " " + getLocationName() + "\n" + adjustedUrl
    }

    /**
     * Setting page to 0 makes search request page 1, with the refresh events turned on.
     */
    fun refreshHotels(onSuccess: () -> Unit) {
        page = 0
        search(isRefresh = true, onSuccess = onSuccess)
    }

    /**
     * Child count plus adult count, as text.
     */
    fun getGuestCountString(): String = (getChildCount() + getAdultCount()).toString()

    fun getAdultCount(): Int = hotelSearchParameters.adultCount

    /**
     * Reloads all favourite groups. Items whose app parameters hold a hotel id go to the hotel
     * store, and the rest go to the alternative store. On an error or null groups both caches stay
     * as they were and onComplete is not called.
     */
    fun getAllFavoriteHotel(onComplete: (() -> Unit)? = null) {
        viewModelScope.launch {
            val response = favoriteRepository.getAllHotelFavorites()
            if (response is ApiResult.Success) {
                val favoriteLists = response.data?.data?.groups
                if (favoriteLists != null) {
                    val hotelFavorites: MutableList<HotelItem> = ArrayList()
                    val locationFavorites: MutableList<HotelItem> = ArrayList()
                    for (favoriteList in favoriteLists) {
                        for (item in favoriteList.items) {
                            if (item.appParams?.hotelId != null) {
                                hotelFavorites.add(item)
                                continue
                            }
                            locationFavorites.add(item)
                        }
                    }
                    // Both caches are emptied before refilling, so favourites removed elsewhere
                    // disappear here too.
                    favoriteCacheRepository.clearHotelItems()
                    favoriteCacheRepository.clearHotelAlternatives()
                    favoriteCacheRepository.addHotelItems(hotelFavorites)
                    favoriteCacheRepository.addHotelAlternatives(locationFavorites)
                    onComplete?.invoke()
                }
            }
        }
    }

    fun isLoggedIn(): Boolean = sessionHelper.isLoggedIn()

    /**
     * A country code other than "TR", including null, selects the international banners; "TR"
     * selects the domestic ones.
     */
    fun getBanners(): List<SearchBannerEntity>? {
        if (getCountryCode() != "TR") {
            return hotelSearchResponse?.campaignBanners?.international
        }
        return hotelSearchResponse?.campaignBanners?.domestic
    }

    /**
     * Price of the first offer of the first room of the first hotel in the latest page, or 0.0
     * when any of these is missing.
     */
    fun getLowestPrice(): Double =
        hotelSearchResponse?.offer?.hotels?.firstOrNull()?.rooms?.firstOrNull()?.offers?.firstOrNull()?.price ?: 0.0

    fun getCheckInDate(): String = hotelSearchParameters.checkin_date

    /**
     * Sends the current campaign's expiry, which may be null, to the timer updater.
     */
    fun syncConnectedTripTimer() {
        viewModelScope.launch {
            syncConnectedTripTimerUseCase.updateTimer(rewardsCampaignDetails.value?.expiresAt)
        }
    }

    fun getLocationText(): String = hotelSearchParameters.displayName

    fun getCheckOutDate(): String = hotelSearchParameters.checkout_date

    fun onSortClicked() {
        sortClickEvent.value = true
    }

    fun getChildCount(): Int = hotelSearchParameters.childCount

    /**
     * Switches the search to the selected hotel's location, which is null when no hotel was
     * selected, and zeroes both coordinates. The next search therefore uses the location id, and
     * computeSpanCount returns 2. The new dates are written in dot format.
     */
    fun setSearchDates(checkInDate: Date, checkOutDate: Date) {
        val zero: Double? = 0.0
        hotelSearchParameters.location = selectedHotel?.getLocation()
        hotelSearchParameters.latitude = zero
        hotelSearchParameters.longitude = zero
        hotelSearchParameters.checkin_date = DateUtils.dotDate.format(checkInDate)
        hotelSearchParameters.checkout_date = DateUtils.dotDate.format(checkOutDate)
        // Tells the screen to drop the map, because its prices belong to the old dates.
        clearMapEvent.value = true
    }

    fun onHotelClicked(selectedHotel: Hotel) {
        selectHotelValue(selectedHotel)
    }

    fun onFilterClicked() {
        filterClickEvent.value = true
    }

    /**
     * Kept as MutableLiveData and handed out mutable, so the screen sets the map or list mode
     * itself.
     */
    private val mapMode = MutableLiveData<Boolean>(false)

    /** True while the map is shown instead of the list. */
    fun getResultCountLiveData(): MutableLiveData<Boolean> = mapMode

    fun getSearchParameters(): HotelSearchParameters = hotelSearchParameters

    /** Takes the response the loading screen stored; runs before initialiseViewState. */
    fun setDataStore(response: HotelSearchResponse?) {
        // Only stores the response; URL, timer and title are published by setDataStoreSecondary.
        hotelSearchResponse = response
    }

    fun initialiseViewState(searchParameters: HotelSearchParameters) {
        // Must run before setDataStoreSecondary and every member that reads the search parameters.
        hotelSearchParameters = searchParameters
    }

    /** Share link, rewards timer and share title of the stored response; needs the search parameters. */
    fun setDataStoreSecondary(response: HotelSearchResponse?) {
        // getLocationName reads hotelSearchParameters, so initialiseViewState has to run first.
        setSearchUrl(response?.searchUrl)
        updateRewardsCampaign(response)
        setShareTitle(getLocationName())
    }

    /** Fills the list from the response already loaded, once, with the filters it brought. */
    fun initSearchResults() {
        // A list that already has rows is left untouched, so returning to the screen does not add
        // the first page a second time.
        if (items.isEmpty()) {
            organizeFilters()
            addHotelResults(hotelSearchResponse?.offer?.hotels ?: emptyList())
        }
    }

    /** Appends the next page of results to items. */
    fun loadNextPage(onLoaded: () -> Unit) {
        // Appends only after a successful page. On failure page is restored, and onLoaded is not
        // called.
        search {
            addHotelResults(hotelSearchResponse?.offer?.hotels ?: emptyList())
            onLoaded()
        }
    }

    /** Searches the first page again with the current filters and replaces items with it. */
    fun applyFilters(onDone: () -> Unit) {
        // The old rows stay visible until the refreshed first page arrives, and are replaced
        // inside onSuccess.
        refreshHotels {
            clearSearchState()
            addHotelResults(hotelSearchResponse?.offer?.hotels ?: emptyList())
            onDone()
        }
    }

    fun onUserLoggedIn() {
        // Same emission as a detected login change; one event can wait in the buffer.
        _refreshAfterLogin.tryEmit(Unit)
    }

    fun getGuestSummary(): String = hotelSearchParameters.guestSummary

    /** Drops the coupon code kept for this hotel search. */
    fun clearCoupon() {
        dataStore.setCouponCode(null)
    }

    /**
     * lazy creates the LiveData once, so every caller observes the same object.
     */
    private val shareLiveData: LiveData<Unit> by lazy { showShareSheet.asLiveData() }

    /** showShareSheet for observers on the screen (one instance, so removeObservers reaches it). */
    fun getShareEvent(): LiveData<Unit> = shareLiveData

    /** Creates a favourite list and hands the new list's id to onCreated; failures are only logged. */
    fun createFavoriteList(listName: String, onCreated: (Int) -> Unit) {
        // onCreated runs only when the response carries a list id; a missing id, like an error,
        // produces no callback.
        favoriteRepository.addFavoriteListObservable(AddFavoriteListRequest(listName))
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe({ response ->
                response.data?.id?.let(onCreated)
            }, { error ->
                Timber.e(error)
            })
            .addTo(disposables)
    }

    private var timerHintShown = false

    /** The connected-trip timer hint is shown at most once per screen. */
    fun isTimerHintShown(): Boolean = timerHintShown

    fun setTimerHintShown(shown: Boolean) {
        // Held only in memory, so a new ViewModel starts with the hint not shown.
        timerHintShown = shown
    }

    /**
     * One event can wait for a busy collector; tryEmit in ensureHeaderItem drops the event when
     * none is listening.
     */
    private val listUpdatedEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when items changed outside a screen call (e.g. the sign-in header after a logout). */
    fun getListUpdatedEvent(): SharedFlow<Unit> = listUpdatedEvent.asSharedFlow()

    private val noResultsEvent = SingleLiveEvent<Boolean>()

    /** A refreshed search found no hotel: the screen offers to clear the filters. */
    fun getRewardsStateFlow(): LiveData<Boolean> = noResultsEvent

    private val campaignErrorEvent = SingleLiveEvent<String?>()

    /** The campaign (coupon) of a refreshed search was rejected; carries the server's message. */
    fun getRewardsState(): LiveData<String?> = campaignErrorEvent

    private val backEvent = SingleLiveEvent<Boolean>()

    /** The toolbar back button: the screen returns from the map to the list, or leaves. */
    fun getRefreshFlow(): LiveData<Boolean> = backEvent

    fun onBackClicked() {
        backEvent.value = true
    }

    private val clearMapEvent = SingleLiveEvent<Boolean>()

    /** New search dates make the map's price markers stale: the screen drops the map. */
    fun getClearMapEvent(): LiveData<Boolean> = clearMapEvent

    private var locationImage: String? = null

    /** The searched location's image, used for a saved search when the response has no background. */
    fun setLocationImage(imageUrl: String?) {
        locationImage = imageUrl
    }

    /** Login notifications (e.g. after a login asked for by a favourite), to reload the offers. */
    fun getLoginEvents(): SharedFlow<Boolean> = LogoutEvents.logoutState

    /** The screen starts on the first page the loading screen stored; the trip timer is synced. */
    fun prepareSearch() {
        // page 1 stands for the page the loading screen already fetched, so the first loadNextPage
        // asks for page 2.
        page = 1
        syncConnectedTripTimer()
    }

    /** Reloads the favourite lists after a hotel was favourited and hands the confirmation to onAdded. */
    fun addFavoriteList(onAdded: (String) -> Unit) {
        // onAdded gets the confirmation only after the cache reload succeeds with groups present.
        getAllFavoriteHotel { onAdded(ResourceHelper.getString(R.string.favorite_added)) }
    }
}
