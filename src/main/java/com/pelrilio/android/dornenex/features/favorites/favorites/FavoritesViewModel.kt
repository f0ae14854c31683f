/*
 * Backs a favorites screen that shows four paged lists from FavoriteRepository: flight favorites,
 * saved flight searches, hotel favorites and saved hotel searches. It also renames and deletes
 * lists, deletes single favorites and changes their dates. Actions enter through onEvent into a
 * shared flow, and a single collector started in init passes each one to ActionCollector and then
 * to handleAction; ActionCollector reaches the private operations through the invoke functions
 * near the end. Each loader keeps its own next-page and last-page fields in one FavoritesUiState,
 * and the shared isLoading flag blocks any load that is not a reset. After a change on the server,
 * the visible list is reloaded from page 1 and getFavorites rebuilds the FavoriteItemsStore cache;
 * the remaining functions map server items to row models and build HotelSearchParameters.
 */
package com.pelrilio.android.dornenex.features.favorites.favorites

import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.date.DateFormats
import app.date.DateParser
import app.dialog.BaseViewModel
import app.extensions.orZero
import app.extensions.parseDateTime
import app.favorites.repository.FavoriteRepository
import hotelservice.HotelServices
import app.masterpass.FavoriteItemsStore
import app.masterpass.LastVisitedHotelsRepository
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.result.Result
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.common.util.PlaceType
import com.dornenex.model.entity.hotel.location.HotelLocation
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.response.favorite.DeleteFavoriteListRequest
import com.dornenex.model.response.favorite.FlightItem
import com.dornenex.model.response.favorite.HotelItem
import com.dornenex.model.response.favorite.UpdateFavoriteDateRequest
import com.dornenex.model.response.favorite.UpdateFavoriteListRequest
import com.dornenex.model.response.favorite.UpdateHotelFavoriteDateRequest
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.favorites2.FavoriteType
import app.favorites2.FavoritesUiState
import app.favorites2.FlightFavorite
import app.favorites2.FlightSearch
import app.favorites2.FlightTab
import app.favorites2.HotelFavorite
import app.favorites2.HotelSearch
import app.favorites2.ProductType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Days
import strings.convertDate
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.asLiveData

/**
 * Holds the favorites screen state and sends reads and writes to FavoriteRepository;
 * FavoriteItemsStore is the local copy of all flight and hotel favorite items, which getFavorites
 * rebuilds and deleteFavorite trims. progressState, disposables and handleRetrofitError are
 * inherited from BaseViewModel and are not declared here.
 */
class FavoritesViewModel @Inject constructor(
    private val sessionHelper: SessionHelper,
    private val favoriteRepository: FavoriteRepository,
    private val hotelServices: HotelServices,
    private val scheduler: SchedulerProvider,
    private val lastVisitedHotelsRepository: LastVisitedHotelsRepository,
    private val favoriteCacheRepository: FavoriteItemsStore
) : BaseViewModel() {
    /**
     * The one state object for the screen. Every loader and mutation in this class changes it only
     * through update with copy, so fields a step does not name keep their values. totalItems,
     * title, selectedListName and shareKey are written by all four loaders and hold whatever the
     * most recent load stored. It is public and mutable, so code holding the view model can write
     * it too.
     */
    val mutableUiState = MutableStateFlow(FavoritesUiState())
    /**
     * Read-only view of the same state for observers.
     */
    val state: StateFlow<FavoritesUiState> = mutableUiState.asStateFlow()
    /**
     * Created with no replay and no buffer, so emit suspends until the collector started in init
     * takes the value, and an action emitted while nothing collects is lost.
     */
    private val mutableEvents = MutableSharedFlow<FavoriteAction>()
    /**
     * Public read-only side of mutableEvents; each subscriber, including the one in handleEvents,
     * sees only actions emitted after it subscribed.
     */
    val events: SharedFlow<FavoriteAction> = mutableEvents.asSharedFlow()
    /** ActionCollector's refresh signal: true when an action starts a load, false when it starts none; the screen's refresh indicator. */
    val eventChannel = Channel<Boolean>(Channel.CONFLATED)
    /**
     * The channel is conflated, so only the newest signal waits while no one observes.
     * receiveAsFlow hands each value to a single collector, and asLiveData collects only while the
     * LiveData has active observers.
     */
    val loading = eventChannel.receiveAsFlow().asLiveData()
    /**
     * Runs after the property initializers above, so events already exists when the collector
     * subscribes.
     */
    init {
        handleEvents()
    }
    /**
     * Read at call time, so it carries the shareKey of the last page that any of the four loaders
     * stored; deleteList does not clear it.
     */
    val shareText: String
        get() = ResourceUtils.accessor.getString(R.string.share_favorite_content) + " http://www.travel.example/favori-paylas/" + mutableUiState.value.shareKey

    /**
     * Builds search parameters from a saved hotel search, converting both dates from the API
     * format to the short format; a missing date reaches convertDate as an empty string. A rooms
     * value that is null or empty falls back to "2", as in the other two builders.
     */
    fun toHotelSearchParametersWithPrice(hotelSearch: HotelSearch): HotelSearchParameters {
        val checkInDateApi = hotelSearch.checkInDate.orEmpty()
        val checkOutDateApi = hotelSearch.checkOutDate.orEmpty()

        val checkInDateFormatted = checkInDateApi.convertDate(DateFormats.apiFormat, DateFormats.shortFormat, true)
        val checkOutDateFormatted = checkOutDateApi.convertDate(DateFormats.apiFormat, DateFormats.shortFormat, true)

        val parameters = HotelSearchParameters()
        parameters.checkin_date = checkInDateFormatted
        parameters.checkout_date = checkOutDateFormatted
        // Only the coordinates place this search; id and location are left at the
        // HotelSearchParameters defaults, unlike toHotelSearchParametersFromSearch.
        parameters.latitude = hotelSearch.lat?.toDouble()
        parameters.longitude = hotelSearch.lon?.toDouble()
        parameters.searchRoomParam = hotelSearch.appParams?.rooms?.takeIf { it.isNotEmpty() } ?: "2"
        return parameters
    }

    /**
     * Targets one saved hotel. id is appParams.hotelId, or 0 when it is absent, and the location
     * is a hotel place type named after the favorite. Dates and rooms are handled as in
     * toHotelSearchParametersWithPrice.
     */
    fun toHotelSearchParameters(hotelFavorite: HotelFavorite): HotelSearchParameters {
        val checkInDateApi = hotelFavorite.checkInDate.orEmpty()
        val checkOutDateApi = hotelFavorite.checkOutDate.orEmpty()

        val checkInDateFormatted = checkInDateApi.convertDate(DateFormats.apiFormat, DateFormats.shortFormat, true)
        val checkOutDateFormatted = checkOutDateApi.convertDate(DateFormats.apiFormat, DateFormats.shortFormat, true)

        val parameters = HotelSearchParameters()
        parameters.id = hotelFavorite.appParams?.hotelId.orZero()
        parameters.checkin_date = checkInDateFormatted
        parameters.checkout_date = checkOutDateFormatted
        parameters.searchRoomParam = hotelFavorite.appParams?.rooms?.takeIf { it.isNotEmpty() } ?: "2"

        return parameters.apply {
            // Location is set through apply after the scalar fields. Only the id text, the display
            // name and the place type carry values; the other arguments are null or empty strings.
            location= HotelLocation(
                hotelFavorite.appParams?.hotelId.toString(),
                hotelFavorite.name,
                null,
                "",
                "",
                PlaceType.hotel.value,
                "",
                ""
            )
        }
    }

    /**
     * Same shape as toHotelSearchParameters but for a region search. id comes from
     * appParams.regionId (0 when absent), the location name is the search destination, and the
     * place type is the literal region rather than a PlaceType value.
     */
    fun toHotelSearchParametersFromSearch(hotelSearch: HotelSearch): HotelSearchParameters {
        val checkInDateApi = hotelSearch.checkInDate.orEmpty()
        val checkOutDateApi = hotelSearch.checkOutDate.orEmpty()

        val checkInDateFormatted = checkInDateApi.convertDate(DateFormats.apiFormat, DateFormats.shortFormat, true)
        val checkOutDateFormatted = checkOutDateApi.convertDate(DateFormats.apiFormat, DateFormats.shortFormat, true)

        val parameters = HotelSearchParameters()
        parameters.id = hotelSearch.appParams?.regionId.orZero()
        parameters.checkin_date = checkInDateFormatted
        parameters.checkout_date = checkOutDateFormatted
        parameters.searchRoomParam = hotelSearch.appParams?.rooms?.takeIf { it.isNotEmpty() } ?: "2"

        return parameters.apply {
            location= HotelLocation(
                hotelSearch.appParams?.regionId.toString(),
                hotelSearch.destination,
                null,
                "",
                "",
                "region",
                "",
                ""
            )
        }
    }

    /**
     * Entry point for the UI. Each call launches its own coroutine, so the caller never waits,
     * even while the collector is still busy with an earlier action.
     */
    fun onEvent(event: FavoriteAction) {
        viewModelScope.launch { mutableEvents.emit(event) }
    }

    /**
     * Starts the single collector of mutableEvents for the view model's lifetime. Actions are
     * handled one at a time in arrival order: the next action is not taken until both
     * collector.emit and handleAction have returned for the current one.
     */
    private fun handleEvents() {
        viewModelScope.launch {
            // Every action passes through handleAction, including those the UI sends through
            // onEvent. Only ListUpdatedSuccessfully has an effect there.
            // ActionCollector handles the screen's actions (it was split out of this collector)
            val collector = ActionCollector(this@FavoritesViewModel)
            // The ActionCollector is created once inside this coroutine and reused for every
            // action. Actions this class posts itself, such as ListDeletedSuccessfully and
            // ListUpdatedSuccessfully, also reach ActionCollector here and not only handleAction.
            events.collect { action -> collector.emit(action); handleAction(action) }
        }
    }

    /**
     * Clears the inherited disposables and swaps in a new empty DisposableBag, an alias for
     * RxJava's CompositeDisposable. Coroutines in viewModelScope are cancelled by the framework
     * separately.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        disposables = DisposableBag()
    }

    /**
     * Rebuilds the FavoriteItemsStore cache from the server. The flight and hotel fetches run in
     * two separate coroutines with no order between them. Each replaces its part of the cache only
     * when its call succeeds and groups is non-null; an error or a null body leaves the old cache
     * in place. mutableUiState is not touched.
     */
    private fun getFavorites() {
        viewModelScope.launch {
            val result = favoriteRepository.getAllFlightFavorites()
            if (result is Result.Success) {
                val list = result.data?.data?.groups
                if (list != null) {
                    // Groups are flattened into one list, so the cache does not keep which group
                    // an item came from.
                    val flights = arrayListOf<FlightItem>()
                    list.forEach {
                        flights.addAll(it.items)
                    }
                    // Clear then add, so the cache ends up equal to the server's items rather than
                    // a union with older ones.
                    favoriteCacheRepository.clearFlightItems()
                    favoriteCacheRepository.addFlightItems(flights)
                }
            }
        }
        viewModelScope.launch {
            val result = favoriteRepository.getAllHotelFavorites()
            if (result is Result.Success) {
                val list = result.data?.data?.groups
                if (list != null) {
                    val hotels = arrayListOf<HotelItem>()
                    val alternatives = arrayListOf<HotelItem>()
                    // Items are split by whether appParams.hotelId is present. With groups [[A
                    // with hotelId 5, B without], [C with hotelId 7]], hotels is [A, C] and
                    // alternatives is [B]. deleteFavorite removes from the alternatives when the
                    // hotel searches tab is open.
                    list.forEach { group ->
                        group.items.forEach { item ->
                            if (item.appParams?.hotelId != null) {
                                hotels.add(item)
                            } else {
                                alternatives.add(item)
                            }
                        }
                    }
                    // Both hotel buckets are cleared before either is refilled, so this split
                    // fully replaces the previous one.
                    favoriteCacheRepository.clearHotelItems()
                    favoriteCacheRepository.clearHotelAlternatives()
                    favoriteCacheRepository.addHotelItems(hotels)
                    favoriteCacheRepository.addHotelAlternatives(alternatives)
                }
            }
        }
    }

    /**
     * Loads the next page of whichever list is visible, chosen by selectedTab and then the
     * sub-tab; any selectedTab other than FLIGHT is treated as hotels. Nothing happens when that
     * list's last-page flag is set or when isLoading is true. isLoading is shared by all loaders
     * and by deleteList, updateListName and deleteFavorite, so a pending delete or rename also
     * blocks paging.
     */
    private fun refresh() {
        val currentState = mutableUiState.value
        if (currentState.selectedTab == ProductType.FLIGHT) {
            if (currentState.selectedFlightTab == FlightTab.FLIGHTS) {
                // The flight favorites list uses the unprefixed paging fields isLastPage and
                // currentPage.
                if (!currentState.isLastPage && !currentState.isLoading) {
                    loadFlightContent(currentState.selectedListId, reset = false)
                }
            } else {
                if (!currentState.flightSearchesIsLastPage && !currentState.isLoading) {
                    loadSearchContent(currentState.selectedListId, reset = false)
                }
            }
        } else {
            if (currentState.selectedHotelTab == FavoriteType.HOTELS) {
                if (!currentState.hotelIsLastPage && !currentState.isLoading) {
                    loadHotelContent(currentState.selectedListId, reset = false)
                }
            } else {
                if (!currentState.hotelSearchesIsLastPage && !currentState.isLoading) {
                    loadHotelSearchContent(currentState.selectedListId, reset = false)
                }
            }
        }
    }

    /**
     * Loads one page of saved flight searches (type 1) of list listId into flightSearches. With
     * reset it fetches page 1 and replaces the list; otherwise it fetches
     * flightSearchesCurrentPage and appends. It never sets progressState to true itself, only back
     * to false.
     */
    private fun loadSearchContent(listId: Int, reset: Boolean) {
        viewModelScope.launch {
            // A non-reset load appends to this snapshot even if state changes while the request
            // runs, for example when deleteFavorite empties the list in the meantime.
            val currentState = mutableUiState.value
            // reset skips this in-flight guard, so the reloads started by deleteFavorite and the
            // date updates run even when isLoading is already true; refresh checks isLoading on
            // its own as well.
            if (!reset && currentState.isLoading) return@launch

            // Clearing error here means the message from a failed earlier load stops being shown
            // once any new load starts.
            mutableUiState.update { it.copy(isLoading = true, error = null) }

            // flightSearchesCurrentPage holds the next page to fetch, not the last one fetched, as
            // set in the success branch below.
            val pageToLoad = if (reset) 1 else currentState.flightSearchesCurrentPage

            when (val response = favoriteRepository.getFlightFavoritesByPage(
                listId = listId.toString(),
                page = pageToLoad,
                type = 1,
                key = "flight"
            )) {
                is Result.Success -> {
                    // A success with a null body only turns loading off; the list and its paging
                    // stay as they were.
                    val favoritePage = response.data?.data
                    if (favoritePage != null) {
                        val newItems = toFlightUiModelsDetailed(favoritePage.items)
                        val updatedList = if (reset) newItems else currentState.flightSearches + newItems

                        // The analytics event fires on every successful page while the combined
                        // list is non-empty, not only on the first load.
                        if (updatedList.isNotEmpty()) {
                            EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.FavoritTur_yapilanfavorihotelarama))
                        }

                        progressState.value = false
                        // Paging example: the server answers page 2 with pageCount 3, so
                        // flightSearchesCurrentPage becomes 3 and the last-page flag stays false;
                        // the next refresh fetches page 3, which gives 4 and true. When page or
                        // pageCount is missing, both read as 0, so the flag is true and further
                        // refreshes stop.
                        mutableUiState.update {
                            it.copy(
                                isLoading = false,
                                flightSearches = updatedList,
                                totalItems = favoritePage.totalItems.orZero(),
                                flightSearchesCurrentPage = favoritePage.page.orZero() + 1,
                                flightSearchesTotalPages = favoritePage.pageCount.orZero(),
                                flightSearchesIsLastPage = favoritePage.page.orZero() >= favoritePage.pageCount.orZero(),
                                flightSearchesTotalItems = favoritePage.totalItems.orZero(),
                                title = favoritePage.listName,
                                selectedListName = favoritePage.listName,
                                shareKey = favoritePage.shareKey
                            )
                        }
                    } else {
                        progressState.value = false
                        mutableUiState.update { it.copy(isLoading = false) }
                    }
                }

                is Result.Error -> {
                    // Only the message is kept in error; unlike the hotel loaders, this loader
                    // does not pass the error to handleRetrofitError.
                    progressState.value = false
                    mutableUiState.update { it.copy(isLoading = false, error = response.error.message) }
                }
            }
        }
    }
    /**
     * Same flow as loadSearchContent, but for flight favorites (type 0). It uses the unprefixed
     * paging fields currentPage, totalPages and isLastPage and maps items with toFlightUiModels.
     */
    private fun loadFlightContent(listId: Int, reset: Boolean) {
        viewModelScope.launch {
            val currentState = mutableUiState.value
            if (!reset && currentState.isLoading) return@launch

            mutableUiState.update { it.copy(isLoading = true, error = null) }

            val pageToLoad = if (reset) 1 else currentState.currentPage

            when (val response = favoriteRepository.getFlightFavoritesByPage(
                listId = listId.toString(),
                page = pageToLoad,
                type = 0,
                key = "flight"
            )) {
                is Result.Success -> {
                    val favoritePage = response.data?.data
                    if (favoritePage != null) {
                        val newItems = toFlightUiModels(favoritePage.items)
                        val updatedList = if (reset) newItems else currentState.flightFavorites + newItems

                        if (updatedList.isNotEmpty()) {
                            EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.Favori_Ucus_yapilanfavorisorgulama))
                        }

                        progressState.value = false
                        // flightFavoritesCount and totalItems both take totalItems from this
                        // response; the next-page and last-page arithmetic is the same as in
                        // loadSearchContent.
                        mutableUiState.update {
                            it.copy(
                                isLoading = false,
                                flightFavorites = updatedList,
                                flightFavoritesCount = favoritePage.totalItems.orZero(),
                                currentPage = favoritePage.page.orZero() + 1,
                                totalPages = favoritePage.pageCount.orZero(),
                                isLastPage = favoritePage.page.orZero() >= favoritePage.pageCount.orZero(),
                                totalItems = favoritePage.totalItems.orZero(),
                                title = favoritePage.listName,
                                selectedListName = favoritePage.listName,
                                shareKey = favoritePage.shareKey
                            )
                        }
                    } else {
                        progressState.value = false
                        mutableUiState.update { it.copy(isLoading = false) }
                    }
                }

                is Result.Error -> {
                    progressState.value = false
                    mutableUiState.update {
                        it.copy(isLoading = false, error = response.error.message)
                    }
                }
            }
        }
    }

    /**
     * Hotel counterpart of loadFlightContent: key hotel, type 0, the hotel-prefixed paging fields,
     * and items mapped by toHotelUiModels.
     */
    private fun loadHotelContent(listId: Int, reset: Boolean) {
        viewModelScope.launch {
            val currentState = mutableUiState.value
            if (!reset && currentState.isLoading) return@launch

            mutableUiState.update { it.copy(isLoading = true, error = null) }

            val pageToLoad = if (reset) 1 else currentState.hotelCurrentPage

            when (val response = favoriteRepository.getHotelFavoritesByPage(
                listId = listId.toString(),
                page = pageToLoad,
                type = 0,
                key = "hotel"
            )) {
                is Result.Success -> {
                    val favoritePage = response.data?.data
                    if (favoritePage != null) {
                        val newItems = toHotelUiModels(favoritePage.items)
                        val updatedList = if (reset) newItems else currentState.hotelFavorites + newItems

                        if (updatedList.isNotEmpty()) {
                            EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.FavoriHotel_yapilanfavorihotelarama))
                        }

                        progressState.value = false
                        mutableUiState.update {
                            it.copy(
                                isLoading = false,
                                hotelFavorites = updatedList,
                                hotelFavoritesCount = favoritePage.totalItems.orZero(),
                                totalItems = favoritePage.totalItems.orZero(),
                                hotelCurrentPage = favoritePage.page.orZero() + 1,
                                hotelTotalPages = favoritePage.pageCount.orZero(),
                                hotelIsLastPage = favoritePage.page.orZero() >= favoritePage.pageCount.orZero(),
                                hotelTotalItems = favoritePage.totalItems.orZero(),
                                title = favoritePage.listName,
                                selectedListName = favoritePage.listName,
                                shareKey = favoritePage.shareKey
                            )
                        }
                    } else {
                        progressState.value = false
                        mutableUiState.update { it.copy(isLoading = false) }
                    }
                }

                is Result.Error -> {
                    progressState.value = false
                    mutableUiState.update { it.copy(isLoading = false, error = response.error.message) }
                    // After the message is stored in state, the error also goes to the inherited
                    // handleRetrofitError, which the flight loaders do not call.
                    handleRetrofitError(response.error)
                }
            }
        }
    }

    /**
     * Loads saved hotel searches (type 1) into hotelSearches with the hotelSearches-prefixed
     * paging fields. Otherwise it follows loadHotelContent, including the handleRetrofitError call
     * on failure.
     */
    private fun loadHotelSearchContent(listId: Int, reset: Boolean) {
        viewModelScope.launch {
            val currentState = mutableUiState.value
            if (!reset && currentState.isLoading) return@launch

            mutableUiState.update { it.copy(isLoading = true, error = null) }

            val pageToLoad = if (reset) 1 else currentState.hotelSearchesCurrentPage

            when (val response = favoriteRepository.getHotelFavoritesByPage(
                listId = listId.toString(),
                page = pageToLoad,
                type = 1,
                key = "hotel"
            )) {
                is Result.Success -> {
                    val favoritePage = response.data?.data
                    if (favoritePage != null) {
                        val newItems = toHotelUiModelsDetailed(favoritePage.items)
                        val updatedList = if (reset) newItems else currentState.hotelSearches + newItems

                        if (updatedList.isNotEmpty()) {
                            EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.FavoriHotel_yapilanfavoribolgearama))
                        }

                        progressState.value = false
                        mutableUiState.update {
                            it.copy(
                                isLoading = false,
                                hotelSearches = updatedList,
                                totalItems = favoritePage.totalItems.orZero(),
                                hotelSearchesCurrentPage = favoritePage.page.orZero() + 1,
                                hotelSearchesTotalPages = favoritePage.pageCount.orZero(),
                                hotelSearchesIsLastPage = favoritePage.page.orZero() >= favoritePage.pageCount.orZero(),
                                hotelSearchesTotalItems = favoritePage.totalItems.orZero(),
                                title = favoritePage.listName,
                                selectedListName = favoritePage.listName,
                                shareKey = favoritePage.shareKey
                            )
                        }
                    } else {
                        progressState.value = false
                        mutableUiState.update { it.copy(isLoading = false) }
                    }
                }

                is Result.Error -> {
                    progressState.value = false
                    mutableUiState.update { it.copy(isLoading = false, error = response.error.message) }
                    handleRetrofitError(response.error)
                }
            }
        }
    }

    /**
     * Deletes the currently selected list; the id comes from state, so the caller passes nothing.
     * On success the selection is cleared to id 0 with no name, the cache is rebuilt and
     * ListDeletedSuccessfully is posted; title, shareKey and the loaded lists keep their values.
     * On failure the selection stays and the message goes to error.
     */
    private fun deleteList() {
        viewModelScope.launch {
            progressState.value = true
            mutableUiState.update { it.copy(isLoading = true) }
            // Read after the update above, so it sees the selectedListId that is current when the
            // coroutine runs.
            val currentState = mutableUiState.value

            when (val response = favoriteRepository.deleteFavoriteList(
                DeleteFavoriteListRequest(currentState.selectedListId)
            )
            ) {
                is Result.Success -> {
                    mutableUiState.update {
                        it.copy(
                            isLoading = false,
                            selectedListId = 0,
                            selectedListName = null
                        )
                    }
                    // getFavorites only launches its fetches and returns, so progress is turned
                    // off before the cache has actually been refreshed.
                    getFavorites()
                    progressState.value = false
                    EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.FavoritTur_silinenlistelistesi))
                    // Posted through onEvent, so ActionCollector also receives it.
                    onEvent(FavoriteAction.ListDeletedSuccessfully)
                }

                is Result.Error -> {
                    val error = response.error
                    progressState.value = false
                    mutableUiState.update { it.copy(
                        isLoading = false,
                        error = error.message
                    ) }
                }
            }
        }
    }

    /**
     * Renames the selected list to title exactly as given, with no trimming or emptiness check.
     * Success sets title and selectedListName locally without reloading any page, then posts
     * ListUpdatedSuccessfully, which makes handleAction rebuild the cache through getFavorites.
     * Failure keeps the old name and stores the message.
     */
    private fun updateListName(title: String) {
        viewModelScope.launch {
            progressState.value = true
            mutableUiState.update { it.copy(isLoading = true) }
            val currentState = mutableUiState.value

            when (val response = favoriteRepository.updateFavoriteList(
                UpdateFavoriteListRequest(currentState.selectedListId, title)
            )
            ) {
                is Result.Success -> {
                    mutableUiState.update {
                        it.copy(
                            isLoading = false,
                            title = title,
                            selectedListName = title
                        )
                    }
                    progressState.value = false
                    EventTracker.trackSimpleEvent(ResourceUtils.accessor.getString(R.string.FavoritTur_guncellenenlistelistesi))
                    onEvent(FavoriteAction.ListUpdatedSuccessfully)
                }

                is Result.Error -> {
                    val error = response.error
                    progressState.value = false
                    mutableUiState.update { it.copy(
                        isLoading = false,
                        error = error.message
                    ) }
                }
            }
        }
    }

    /**
     * Deletes one favorite by id, sent in a DeleteFavoriteListRequest just as deleteList sends a
     * list id. isLoading is set here and, when a list is selected, is only reset by the reload
     * started below.
     */
    private fun deleteFavorite(favoriteListId: Int) {
        viewModelScope.launch {
            progressState.value = true
            mutableUiState.update { it.copy(isLoading = true) }

            when (val response = favoriteRepository.deleteFavorite(
                DeleteFavoriteListRequest(favoriteListId)
            )
            ) {
                is Result.Success -> {
                    // State is read after the request returns, so the tab and list open at that
                    // moment decide what is trimmed and reloaded.
                    val currentState = mutableUiState.value
                    val selectedListId = currentState.selectedListId
                    // With no selected list (id 0 or less), nothing is reloaded and the cache is
                    // not trimmed here; loading simply ends.
                    if (selectedListId > 0) {
                        if (currentState.selectedTab == ProductType.FLIGHT) {
                            // On the flight tab, the item is removed from the flight cache
                            // whichever sub-tab is open.
                            favoriteCacheRepository.removeFlightItemById(favoriteListId)
                            if (currentState.selectedFlightTab == FlightTab.FLIGHTS) {
                                // The list is emptied and its paging reset before the reload, so
                                // the screen shows an empty list until page 1 arrives; the reset
                                // reload would replace the list in any case.
                                mutableUiState.update {
                                    it.copy(
                                        flightFavorites = emptyList(),
                                        currentPage = 1,
                                        totalPages = 1,
                                        isLastPage = false
                                    )
                                }
                                loadFlightContent(selectedListId, reset = true)
                            } else {
                                mutableUiState.update {
                                    it.copy(
                                        flightSearches = emptyList(),
                                        flightSearchesCurrentPage = 1,
                                        flightSearchesTotalPages = 1,
                                        flightSearchesIsLastPage = false
                                    )
                                }
                                loadSearchContent(selectedListId, reset = true)
                            }
                        } else {
                            if (currentState.selectedHotelTab == FavoriteType.HOTELS) {
                                // On the hotel tab, the sub-tab picks the cache bucket: hotel
                                // favorites go with hotel items, and hotel searches go with the
                                // alternatives that getFavorites split out.
                                favoriteCacheRepository.removeHotelItemById(favoriteListId)
                                mutableUiState.update {
                                    it.copy(
                                        hotelFavorites = emptyList(),
                                        hotelCurrentPage = 1,
                                        hotelTotalPages = 1,
                                        hotelIsLastPage = false
                                    )
                                }
                                loadHotelContent(selectedListId, reset = true)
                            } else {
                                favoriteCacheRepository.removeHotelAlternativeById(favoriteListId)
                                mutableUiState.update {
                                    it.copy(
                                        hotelSearches = emptyList(),
                                        hotelSearchesCurrentPage = 1,
                                        hotelSearchesTotalPages = 1,
                                        hotelSearchesIsLastPage = false
                                    )
                                }
                                loadHotelSearchContent(selectedListId, reset = true)
                            }
                        }
                    } else {
                    progressState.value = false
                    mutableUiState.update {
                        it.copy(
                            isLoading = false,
                        )
                    }}
                    // Sits after the if/else, so it is posted in both branches. Through
                    // handleAction it rebuilds the whole cache from the server after the local
                    // removal above.
                    onEvent(FavoriteAction.ListUpdatedSuccessfully)
                }

                is Result.Error -> {
                    val error = response.error
                    // A failed delete stores no message in error and changes no list.
                    progressState.value = false
                    mutableUiState.update { it.copy(
                        isLoading = false,
                    ) }
                }
            }
        }
    }

    /**
     * Sends new dates for one flight favorite; returnDate may be null. Neither progress nor
     * isLoading is set while it runs. On success, if a list is selected, the visible list is
     * reloaded from page 1, and that may be a hotel list if the user switched tabs meanwhile.
     * Failures go only to handleRetrofitError.
     */
    private fun updateFlightDate(
        favorite: Int,
        deptDate: String,
        returnDate: String?
    ) {
        viewModelScope.launch {
            when (val response = favoriteRepository.updateFlightFavoriteDate(UpdateFavoriteDateRequest(favorite = favorite, deptDate, returnDate))
            ) {
                is Result.Success -> {
                    val currentState = mutableUiState.value
                    if (currentState.selectedListId > 0) {
                        if (currentState.selectedTab == ProductType.FLIGHT) {
                            if (currentState.selectedFlightTab == FlightTab.FLIGHTS) {
                                loadFlightContent(currentState.selectedListId, reset = true)
                            } else {
                                loadSearchContent(currentState.selectedListId, reset = true)
                            }
                        } else {
                            if (currentState.selectedHotelTab == FavoriteType.HOTELS) {
                                loadHotelContent(currentState.selectedListId, reset = true)
                            } else {
                                loadHotelSearchContent(currentState.selectedListId, reset = true)
                            }
                        }
                    }
                }

                is Result.Error -> {
                    handleRetrofitError(response.error)
                }
            }
        }
    }

    /**
     * Hotel counterpart of updateFlightDate, with both dates nullable. On success it chooses
     * between the two hotel lists by selectedHotelTab alone, without checking selectedTab or
     * selectedListId, so the reload uses whatever selectedListId holds, including 0.
     */
    private fun updateHotelDate(
        favorite: Int,
        checkInDate: String?,
        checkOutDate: String?
    ) {
        viewModelScope.launch {
            when (val response =favoriteRepository.updateHotelFavoriteDate(
                UpdateHotelFavoriteDateRequest(
                    favorite = favorite,
                    checkInDate, checkOutDate)
            )
            ) {
                is Result.Success -> {
                    val currentState = mutableUiState.value
                    if (currentState.selectedHotelTab == FavoriteType.HOTELS) {
                        loadHotelContent(currentState.selectedListId, reset = true)
                    } else {
                        loadHotelSearchContent(currentState.selectedListId, reset = true)
                    }

                }

                is Result.Error -> {
                    handleRetrofitError(response.error)
                }
            }
        }
    }

    /**
     * Maps server flight items to FlightFavorite rows; null input gives an empty list. time and
     * airline are fixed to empty strings, while airlineName and airlineIcon are passed through
     * from the item.
     */
    private fun toFlightUiModels(items: List<FlightItem>?): List<FlightFavorite> {
        if (items == null) return emptyList()
        return items.map { item ->
            val departureDate = item.departureDate

            // A missing date or an exception from convertDate gives an empty display date instead
            // of failing the whole mapping.
            val departureDateFormatted = if (!departureDate.isNullOrEmpty()) {
                try {
                    departureDate.convertDate(DateFormats.apiFormat,
                        DateFormats.flightDisplayFormat,
                        true
                    )
                } catch (e: Exception) {
                    ""
                }
            } else {
                ""
            }

            // Any doubt counts as outdated: a missing or unparseable date, or an exception, gives
            // true. Otherwise the row is outdated when DateParser.daysBetweenDateTimes(departure,
            // now) is positive, the same test that isPastDate uses for hotels.
            val isPast = if (!departureDate.isNullOrEmpty()) {
                try {
                    val departureDateTime =
                        departureDate.parseDateTime(DateFormats.apiFormat)

                    if (departureDateTime != null) {
                        val today = DateTime.now()
                        val diff = DateParser.daysBetweenDateTimes(departureDateTime, today)
                        diff > 0
                    } else {
                        true
                    }
                } catch (e: Exception) {
                    true
                }
            } else {
                true
            }
            FlightFavorite(
                id = item.id.orZero(),
                from = item.from.orEmpty(),
                to = item.to.orEmpty(),
                date = (departureDateFormatted),
                time = "",
                passengerCount = item.totalPassenger.orZero(),
                airline = "",
                isOutDated = isPast,
                appParams = item.appParams,
                params = item.params,
                searchHash = item.searchHash,
                airlineName = item.airlineName,
                airlineIcon = item.airlineIcon,
                departureDate = item.departureDate,
                appDepartureTime = item.appDepartureTime
            )
        }
    }

    /**
     * Builds FlightSearch rows with more detail than toFlightUiModels, using the same display-date
     * and outdated rules.
     */
    private fun toFlightUiModelsDetailed(items: List<FlightItem>?): List<FlightSearch> {
        if (items == null) return emptyList()
        return items.map { item ->
            val departureDate = item.departureDate

            val departureDateFormatted = if (!departureDate.isNullOrEmpty()) {
                try {
                    departureDate.convertDate(DateFormats.apiFormat,
                        DateFormats.flightDisplayFormat,
                        true
                    )
                } catch (e: Exception) {
                    ""
                }
            } else {
                ""
            }

            val isPast = if (!departureDate.isNullOrEmpty()) {
                try {
                    val departureDateTime =
                        departureDate.parseDateTime(DateFormats.apiFormat)

                    if (departureDateTime != null) {
                        val today = DateTime.now()
                        val diff = DateParser.daysBetweenDateTimes(departureDateTime, today)
                        diff > 0
                    } else {
                        true
                    }
                } catch (e: Exception) {
                    true
                }
            } else {
                true
            }
            // appParams falls back to params when missing. The airport names, city flags, class
            // and ids below all read from this merged value, while the params field still gets the
            // original item.params.
            val appParams = item.appParams ?: item.params
            // departureDate and returnDate are converted to the short format outside any try, so
            // an exception from convertDate there is not caught, unlike the display date above;
            // rawDepartureDate keeps the API string unchanged.
            FlightSearch(
                id = item.id.orZero(),
                from = item.from.orEmpty(),
                to = item.to.orEmpty(),
                formattedDate = (departureDateFormatted),
                passengerCount = item.totalPassenger.orZero(),
                isOutDated = isPast,
                appParams = appParams,
                departureDate = item.departureDate?.let { it.convertDate(DateFormats.apiFormat, DateFormats.shortFormat, true) },
                returnDate = item.returnDate?.let { it.convertDate(DateFormats.apiFormat, DateFormats.shortFormat, true) },
                searchHash = item.searchHash,
                searchLink = item.searchLink,
                type = item.type,
                detailUrl = item.detailUrl,
                imageUrl = item.imageUrl,
                rawDepartureDate = item.departureDate,
                params = item.params,
                originAirportName = appParams?.origin?.airportName.orEmpty(),
                destinationAirportName = appParams?.destination?.airportName.orEmpty(),
                originIsCity = appParams?.origin?.isCity,
                destinationIsCity = appParams?.destination?.isCity,
                flightClass = appParams?.flightClass.orEmpty(),
                originId = appParams?.origin?.id,
                destinationId = appParams?.destination?.id
            )
        }
    }

    /**
     * Maps hotel items to HotelFavorite rows. isPastDate judges outdated from the check-in date,
     * and the night count and date range come from both dates. toLargeImageUrl rewrites the image
     * URL, and the adult and child counts are parsed from appParams.rooms.
     */
    private fun toHotelUiModels(items: List<HotelItem>?): List<HotelFavorite> {
        if (items == null) return emptyList()
        return items.map { item ->
            val checkInDate = item.checkInDate
            val isPast = isPastDate(checkInDate)

            // Calculate stay nights (difference between check-out and check-in)
            val nights = calculateStayNights(item.checkInDate, item.checkOutDate)

            HotelFavorite(
                id = item.id.orZero(),
                name = item.hotelName.orEmpty(),
                date = (formatDateRange(item.checkInDate, item.checkOutDate)),
                destination = item.destination,
                guestCount = item.totalGuests.orZero(),
                checkInDate = item.checkInDate,
                checkOutDate = item.checkOutDate,
                isOutDated = isPast,
                imageUrl = toLargeImageUrl(item.imageUrl),
                detailUrl = item.detailUrl,
                searchHash = item.searchHash,
                searchLink = item.searchLink,
                totalRooms = item.totalRooms,
                appParams = item.appParams,
                nightCount = nights,
                roomParams = item.appParams?.rooms,
                adultCount = parseAdultCount(item.appParams?.rooms),
                childCount = parseChildCount(item.appParams?.rooms)
            )
        }
    }

    /**
     * Same mapping as toHotelUiModels but for HotelSearch rows, plus the coordinates from
     * appParams, which toHotelSearchParametersWithPrice reads.
     */
    private fun toHotelUiModelsDetailed(items: List<HotelItem>?): List<HotelSearch> {
        if (items == null) return emptyList()
        return items.map { item ->
            val checkInDate = item.checkInDate
            val isPast = isPastDate(checkInDate)

            // Calculate stay nights (difference between check-out and check-in)
            val nights = calculateStayNights(item.checkInDate, item.checkOutDate)

            HotelSearch(
                id = item.id.orZero(),
                name = item.hotelName.orEmpty(),
                date = (formatDateRange(item.checkInDate, item.checkOutDate)),
                destination = item.destination,
                guestCount = item.totalGuests.orZero(),
                checkInDate = item.checkInDate,
                checkOutDate = item.checkOutDate,
                isOutDated = isPast,
                imageUrl = toLargeImageUrl(item.imageUrl),
                detailUrl = item.detailUrl,
                searchHash = item.searchHash,
                searchLink = item.searchLink,
                totalRooms = item.totalRooms,
                appParams = item.appParams,
                nightCount = nights,
                roomParams = item.appParams?.rooms,
                adultCount = parseAdultCount(item.appParams?.rooms),
                childCount = parseChildCount(item.appParams?.rooms),
                lat = item.appParams?.lat,
                lon = item.appParams?.lon
            )
        }
    }

    /**
     * Returns "start - end" in the display format. Either date missing, or a conversion that
     * throws, gives an empty string, so a half-known range is never returned.
     */
    private fun formatDateRange(checkInDate: String?, checkOutDate: String?): String {
        if (checkInDate.isNullOrEmpty() || checkOutDate.isNullOrEmpty()) return ""

        try {
            val startDate = checkInDate.convertDate(DateFormats.apiFormat, DateFormats.displayFormat, true)
            val endDate = checkOutDate.convertDate(DateFormats.apiFormat, DateFormats.displayFormat, true)

            return "$startDate - $endDate"
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * rooms lists rooms separated by |, each room a comma list whose first entry is the adult
     * count, and spaces are stripped first. Example: "2,5 | 1" becomes "2,5|1", the rooms are
     * "2,5" and "1", and adults are 2 + 1 = 3. A non-numeric first entry counts as 0; a total of
     * 0, as for an empty string, gives 2, and so does a null rooms value.
     */
    private fun parseAdultCount(rooms: String?): Int {
        return try {
            val roomsWithoutSpace = rooms?.replace(" ", "") ?: return 2
            val adultsCount = roomsWithoutSpace.split("|").sumOf { roomStr ->
                val adultsStr = roomStr.split(",")[0]
                adultsStr.toIntOrNull() ?: 0
            }
            if (adultsCount == 0) 2 else adultsCount
        } catch (e: Exception) {
            2 // Default to 2
        }
    }

    /**
     * Counts children as the number of entries after the first in each room, not by their values.
     * Example: "2,5|1" gives rooms ["2","5"] and ["1"], with one entry after the adult count in
     * the first and none in the second, so the result is 1. Null rooms gives 0.
     */
    private fun parseChildCount(rooms: String?): Int {
        return try {
            val roomsWithoutSpace = rooms?.replace(" ", "") ?: return 0
            val childrenCount = roomsWithoutSpace.split("|").sumOf { roomStr ->
                val parts = roomStr.split(",").toMutableList()
                if (parts.isNotEmpty()) {
                    parts.removeAt(0) // Remove adult count
                }
                parts.size
            }
            childrenCount
        } catch (e: Exception) {
            0 // Default to 0
        }
    }

    /**
     * Whole days from check-in to check-out by Joda's Days.daysBetween. A check-out three days
     * after check-in gives 3, and a check-out before check-in gives a negative count. Missing or
     * unparseable dates, or an exception, give 0.
     */
    private fun calculateStayNights(checkInDate: String?, checkOutDate: String?): Int {
        if (checkInDate.isNullOrEmpty() || checkOutDate.isNullOrEmpty()) return 0
        try {
            val checkIn = checkInDate.parseDateTime(DateFormats.apiFormat) ?: return 0
            val checkOut = checkOutDate.parseDateTime(DateFormats.apiFormat) ?: return 0
            return Days.daysBetween(checkIn, checkOut).days
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * Same outdated rule as the inline check in the flight mappers. Null, empty or unparseable
     * dates and exceptions count as past; otherwise the result is whether
     * DateParser.daysBetweenDateTimes(date, now) is positive.
     */
    private fun isPastDate(dateStr: String?): Boolean {
        if (dateStr.isNullOrEmpty()) return true
        return try {
            val dateTime = dateStr.parseDateTime(DateFormats.apiFormat) ?: return true
            val today = DateTime.now()
            val diff = DateParser.daysBetweenDateTimes(dateTime, today)
            diff > 0
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Returns null or empty input unchanged. Otherwise every occurrence of 0x0/ is replaced by
     * 1x400/, and a URL without it comes back as it is.
     */
    private fun toLargeImageUrl(imageUrl: String?): String? {
        if (imageUrl.isNullOrEmpty()) return imageUrl
        return imageUrl.replace("0x0/", "1x400/")
    }

    /**
     * Only ListUpdatedSuccessfully rebuilds the cache. ListDeletedSuccessfully and every other
     * action fall through with no effect, which is why deleteList calls getFavorites itself.
     */
    // ActionCollector's entries to the private loads and updates
    fun invokeLoadFlightContent(listId: Int, reset: Boolean) = loadFlightContent(listId, reset)
    /**
     * Plain public pass-throughs, so the checks inside the private functions, such as the
     * isLoading guard for non-reset loads, apply to these callers too.
     */
    fun invokeLoadSearchContent(listId: Int, reset: Boolean) = loadSearchContent(listId, reset)
    fun invokeLoadHotelContent(listId: Int, reset: Boolean) = loadHotelContent(listId, reset)
    fun invokeLoadHotelSearchContent(listId: Int, reset: Boolean) = loadHotelSearchContent(listId, reset)
    /**
     * Loads the next page of the visible list, subject to the last-page and isLoading checks in
     * refresh.
     */
    fun invokeRefresh() = refresh()
    fun invokeUpdateListName(title: String) = updateListName(title)
    /**
     * Takes no id because deleteList reads selectedListId from state.
     */
    fun invokeDeleteList() = deleteList()
    fun invokeUpdateFlightDate(id: Int, departureDate: String, returnDate: String?) = updateFlightDate(id, departureDate, returnDate)
    /**
     * rowId is sent as the favorite field of the hotel date request.
     */
    fun invokeUpdateHotelDate(rowId: Int, checkInDate: String?, checkOutDate: String?) = updateHotelDate(rowId, checkInDate, checkOutDate)
    /**
     * The id goes into a DeleteFavoriteListRequest; afterwards the cache is rebuilt through
     * ListUpdatedSuccessfully.
     */
    fun invokeDeleteFavorite(id: Int) = deleteFavorite(id)

    /**
     * Called by the collector in handleEvents right after collector.emit for the same action, so
     * the cache rebuild for ListUpdatedSuccessfully starts only once ActionCollector has returned.
     */
    private fun handleAction(action: FavoriteAction) {
        when(action) {
            FavoriteAction.ListUpdatedSuccessfully -> {
                getFavorites()
            }
            else -> Unit
        }
    }
}
