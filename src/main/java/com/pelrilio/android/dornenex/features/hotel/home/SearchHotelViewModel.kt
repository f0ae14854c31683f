/*
 * Backs the hotel search home screen: it holds the search form state (destination, dates, guest
 * summary) as LiveData and fills it from theme deep links, search history, recommendations and
 * history widgets. Every pre-fill path ends in applySearchParameters, which sets location, room
 * parameters and dates in that order, and getSearchParameters reads the same fields back into a
 * HotelSearchParameters. Network and database work runs as RxJava chains on the io scheduler,
 * delivers results on the ui scheduler and adds each subscription to the shared disposables. The
 * rewards campaign loaded with the banner feeds connectedTripState, which combines it with the
 * login state to drive the connected trip timer.
 */
package com.pelrilio.android.dornenex.features.hotel.home

import com.pelrilio.android.dornenex.R
import javax.inject.Inject

import analytics.Analytics
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.PlaceType
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.location.HotelCoordinate
import com.dornenex.model.entity.hotel.location.HotelLocation
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.response.HotelDeeplinkResponse
import com.dornenex.model.response.HotelDisplayItem
import com.dornenex.model.response.HotelThemeResponse
import com.dornenex.model.response.RewardsCampaignDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.useinsider.insider.Insider
import app.hotel.ObserveConnectedTripTimerUseCase
import app.hotel.TripTimerUpdater
import strings.convertDate
import app.extensions.parseDateTime
import datastore.HotelDataStore
import app.date.DateFormats
import app.date.DateParser
import app.date.formatDotDate
import app.deeplink.DeepLinkViewModel
import app.masterpass.HotelSearchHistoryRepository
import searchhistory.hotelHistoryToItem
import history.HistoryItem
import hotelmapper.toPopularHotelDisplayItem
import hotelmapper.toThemeDisplayItem
import app.hotel.widget.HotelWidgetItemUiModel
import app.hotel.widget.HotelWidgetUiModel
import insider.InsiderRecommendationService
import app.hotel.mapping.toRecommendationResult
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime
import preferences.EnUygunPreferences
import app.support.ResourceProvider
import app.support.SessionHelper
import app.rating.RatingUseCase
import hotel.repository.HotelSearchRepository
import app.hotel.history.ReservationItem
import app.scheduler.SchedulerProvider
import timber.log.Timber
import app.hotel.model.HotelInfo
import java.util.Date

/**
 * ViewModel that holds the hotel search form; construction sets default labels and dates and
 * starts observing theme results.
 */
class SearchHotelViewModel @Inject constructor(
    private val repository: HotelSearchRepository,
    private val scheduler: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val searchHotelHistoryRepository: HotelSearchHistoryRepository,
    private val ratingLinkBuilder: RatingUseCase,
    private val preferences: EnUygunPreferences,
    private val insiderHotelRecommendationUseCase: InsiderRecommendationService,
    private val hotelDataStore: HotelDataStore,
    private val observeConnectedTripUseCase: ObserveConnectedTripTimerUseCase,
    private val syncConnectedTripTimerUseCase: TripTimerUpdater,
    val deepLinkViewModel: DeepLinkViewModel,
    sessionHelper: SessionHelper
) : BaseViewModel() {
    /**
     * Set on every setLocation call, even when both latitude and longitude are null; read back by
     * getSearchParameters and validateDestination.
     */
    private var selectedCoordinate: HotelCoordinate? = null
    /**
     * Holds the latest reservation history request so that searchHotels can dispose it before
     * starting another one.
     */
    private var searchDisposable: Disposable? = null

    /**
     * Destination picked by the user or by a pre-fill path; null means only a coordinate or
     * nothing has been chosen.
     */
    private var selectedLocation: MutableLiveData<HotelLocation?> = MutableLiveData()
    var destinationLabel: MutableLiveData<String> = MutableLiveData()
        private set
    var searchTitle: MutableLiveData<String> = MutableLiveData()
        private set
    var firstLoad = true
    private var dateTitle: MutableLiveData<String> = MutableLiveData()
    private var dateRangeText: MutableLiveData<String> = MutableLiveData()
    var checkInDay: MutableLiveData<String> = MutableLiveData()
        private set
    var checkOutDay: MutableLiveData<String> = MutableLiveData()
        private set
    var checkInDateText: MutableLiveData<String> = MutableLiveData()
        private set
    var checkOutDateText: MutableLiveData<String> = MutableLiveData()
        private set
    var checkInShortDateText: MutableLiveData<String> = MutableLiveData()
        private set
    var checkOutShortDateText: MutableLiveData<String> = MutableLiveData()
        private set
    var selectedCheckInDate: MutableLiveData<Date> = MutableLiveData()
        private set
    var selectedCheckOutDate: MutableLiveData<Date> = MutableLiveData()
        private set
    var roomGuestTitle: MutableLiveData<String> = MutableLiveData()
        private set
    var guestSummary: MutableLiveData<String> = MutableLiveData()
        private set
    var hotelListLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
        private set
    var reservationsLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
        private set
    var bannerLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()
        private set
    /**
     * Rooms parameter string passed through unchanged into HotelSearchParameters; it starts as "2"
     * and is replaced by each setRoomParams call.
     */
    var searchRoomParam: String = "2"
        private set
    val searchHistoryItems: MutableLiveData<List<HistoryItem>> = MutableLiveData(emptyList())
    /**
     * Null until the first reservation request finishes; it becomes an empty list when there is no
     * auth token.
     */
    val reservationItems: MutableLiveData<List<ReservationItem>?> = MutableLiveData()
    val reservationsLoadingFlag: MutableLiveData<Boolean> = MutableLiveData()
    var ratingLink: SingleLiveEvent<String> = SingleLiveEvent()
        private set
    val bannerButtonText: MutableLiveData<String> = MutableLiveData()
    val bannerTitle: MutableLiveData<String> = MutableLiveData()
    /**
     * First rewards campaign from the banner response, or null; each change restarts the flow
     * behind connectedTripState.
     */
    val rewardsCampaignState = MutableStateFlow<RewardsCampaignDetails?>(null)
    private val _insiderRecommendation: MutableLiveData<HotelWidgetUiModel> = MutableLiveData()
    val insiderRecommendation: LiveData<HotelWidgetUiModel> = _insiderRecommendation
    private val _themeResponse: MutableLiveData<HotelThemeResponse> = MutableLiveData()
    val themeResponse: LiveData<HotelThemeResponse> = _themeResponse
    /**
     * Copies each theme result into _themeResponse and rebuilds the theme lists at once, so
     * themeResponse is already current when refreshThemeContent reads it.
     */
    private val themeResultObserver = Observer<HotelThemeResponse?> { response ->
        _themeResponse.value = response
        refreshThemeContent()
    }
    val themeItems: MutableLiveData<List<HotelDisplayItem>> = MutableLiveData()
    val popularHotelsTitle: MutableLiveData<String> = MutableLiveData()
    val hasThemeItems: MutableLiveData<Boolean> = MutableLiveData(false)
    val noResultsFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    // Clicks on the destination, guest and search fields of the form, sent by the layout's bindings
    val locationClickEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val guestClickEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val searchEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Starts as an empty string and is shared eagerly, so a read made before the preferences flow
     * emits sees "" and counts as logged out.
     */
    val authToken: StateFlow<String> =
        preferences.getUserTokenFlow().stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * The label values are posted, so observers get them later on the main thread, while
     * setDefaultDates sets the selected dates at once.
     */
    init {
        searchTitle.postValue(ResourceUtils.getString(R.string.location_search_input_title))
        destinationLabel.postValue(ResourceUtils.getString(R.string.main_page_location_name_empty))
        dateTitle.postValue(ResourceUtils.getString(R.string.hotel_checkin_out_title))
        dateRangeText.postValue("")
        roomGuestTitle.postValue(ResourceUtils.getString(R.string.hotel_add_guest))
        guestSummary.postValue("")
        // Must run before refreshGuestSummary, because getSearchParameters formats the selected
        // check-in and check-out dates that this call sets.
        setDefaultDates()
        refreshGuestSummary()
        observeThemeData()
    }

    // Observes the connected trip timer for the current rewards campaign while the user session allows it
    val connectedTripState: StateFlow<HotelInfo?> =
        combine(rewardsCampaignState, sessionHelper.loginStateFlow()) { details, isLoggedIn ->
            details to isLoggedIn
        }.flatMapLatest { (details, isLoggedIn) ->
            val shouldObserve = if (details == null) {
                // updateTimer returns whether the trip should be observed; with no campaign it
                // still gets the login state and a null expiry.
                syncConnectedTripTimerUseCase.updateTimer(null, isLoggedIn)
            } else {
                // The shown event is logged again each time the campaign or login state emits with
                // a campaign present.
                logRewardsCampaign(details)
                syncConnectedTripTimerUseCase.updateTimer(details.expiresAt, isLoggedIn)
            }
            // flatMapLatest cancels the previous observe flow whenever the campaign or login state
            // changes; the upstream stays active for 5 seconds after the last collector leaves.
            if (shouldObserve) {
                // When updateTimer allows observing but there is no campaign, an empty id is
                // passed.
                observeConnectedTripUseCase.observe(details?.campaign?.id ?: "")
            } else {
                flowOf(null)
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Loads the three most recent searches and publishes only hotel entries that are not in the
     * past, so fewer than three items may be shown.
     */
    fun loadSearchHistory() {
        val disposable = searchHotelHistoryRepository.getRecentSearches(3)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe(
                { list ->
                    try {
                        // A failure while mapping is only logged and leaves the previous list in
                        // place; an error from the repository is logged the same way.
                        searchHistoryItems.value = list.map { it.hotelHistoryToItem() }
                            .filter { item ->
                                val hotelHistory = item as? HistoryItem.HotelHistory
                                hotelHistory != null && !hotelHistory.isPast
                            }
                    } catch (e: Exception) {
                        Timber.e("Search history: ${e.message}")
                    }
                },
                { error ->
                    Timber.e("Search history: ${error.message}")
                }
            )
        disposable.addTo(disposables)
    }

    /**
     * observeForever has no lifecycle owner, so the observer stays registered until onCleared
     * removes it.
     */
    private fun observeThemeData() {
        deepLinkViewModel.hotelThemeResult.observeForever(themeResultObserver)
    }

    override fun onCleared() {
        // Without this removal the deep link LiveData would keep a reference to this ViewModel
        // after it is cleared.
        deepLinkViewModel.hotelThemeResult.removeObserver(themeResultObserver)
        super.onCleared()
    }

    /**
     * Pre-fills the form from the current theme response, then publishes theme hotels followed by
     * popular hotels and picks a title from the deep link type.
     */
    fun refreshThemeContent() {
        // Does nothing until a theme response has arrived.
        val response = _themeResponse.value ?: return
        applyThemeSearch(response)
        val themeItemsList = response.data?.result?.hotels?.map { it.toThemeDisplayItem() }
            ?: emptyList()

        val popularItemsList = response.data?.popularHotels?.items?.map { hotel ->
            val regionName = response.data?.region?.name ?: ""
            hotel.toPopularHotelDisplayItem(regionName)
        } ?: emptyList()

        val combinedList = themeItemsList + popularItemsList
        // With nothing to show, only the flag is cleared: themeItems keeps its old value, the
        // title is not changed and no view event is logged.
        if (combinedList.isEmpty()) {
            hasThemeItems.value = false
            return
        }
        themeItems.value = combinedList
        hasThemeItems.value = true

        // The deep link type chooses the path prefix the title slug is cut from; for any other
        // type, or no deep link, the title keeps its previous value.
        val deeplinkResponse = deepLinkViewModel.hotelDeeplinkResult.value as HotelDeeplinkResponse?
        val deeplinkUrl = deeplinkResponse?.url ?: ""

        when (deeplinkResponse?.type) {
            "REGION" -> {
                val slug = extractSegment(deeplinkUrl, "/otel/bolge/")
                popularHotelsTitle.value = formatRegionTitle(slug)
            }
            "LOCATION" -> {
                val slug = extractSegment(deeplinkUrl, "/otel/yer/")
                popularHotelsTitle.value = formatRegionTitle(slug)
            }
            "THEME" -> {
                val slug = extractSegment(deeplinkUrl, "/otel/tema/")
                popularHotelsTitle.value = formatRegionTitle(slug)
            }
        }

        // Logged each time a non-empty list is published, which includes every new theme result.
        Analytics.logEvent(ResourceUtils.getString(R.string.ht_home_deeplink_widget_view))
    }

    /**
     * Returns the text after the prefix up to the first "?", else the first "#", else the end; for
     * "/otel/bolge/abc-def?x=1" with prefix "/otel/bolge/" it returns "abc-def", and it returns ""
     * when the prefix is absent.
     */
    private fun extractSegment(url: String, prefix: String): String {
        val start = url.indexOf(prefix)
        if (start == -1) return ""
        val end = url.indexOf("?", start + prefix.length).takeIf { it != -1 }
            ?: url.indexOf("#", start + prefix.length).takeIf { it != -1 }
            ?: url.length
        return url.substring(start + prefix.length, end)
    }

    /**
     * Splits the slug on hyphens and capitalises the first letter of each word, so "abc-def"
     * becomes "Abc Def Otelleri"; an empty slug gives the generic title.
     */
    private fun formatRegionTitle(raw: String): String {
        if (raw.isEmpty()) return "Popüler Oteller"
        return raw.split("-").joinToString(" ") { word ->
            word.replaceFirstChar { it.uppercase() }
        } + " Otelleri"
    }

    /**
     * Tracks the shown event only when the campaign has an id, which is sent as the event
     * parameter value.
     */
    private fun logRewardsCampaign(details: RewardsCampaignDetails?) {
        if (details != null) {
            val code = details.campaign?.id
            if (code != null) {
                Analytics.trackEventWithParams(
                    ResourceUtils.getString(R.string.ht_home_connected_trip_shown),
                    hashMapOf(ResourceUtils.getString(R.string.expire_date) to code)
                )
            }
        }
    }

    /**
     * Check-in is tomorrow and check-out the day after, both taken from the current time.
     */
    private fun setDefaultDates() {
        val checkInDate = DateTime.now().plusDays(1).toDate()
        val checkOutDate = DateTime.now().plusDays(2).toDate()
        setDates(checkInDate, checkOutDate)
    }

    // Pre-fills the search form from the landing page, the parameter region or the theme region
    private fun applyThemeSearch(response: HotelThemeResponse) {
        // Any exception while building the parameters is recorded to Crashlytics instead of being
        // thrown, and the form keeps whatever it held before.
        try {
            val data = response.data ?: return
            // A response without a type is treated as "region".
            val type = data.type ?: "region"
            // The landing page takes precedence; its own dates are used first, then the dates in
            // the parameters.
            if (data.parameters?.landing != null) {
                val landing = data.parameters?.landing
                val checkIn = landing?.checkInDate ?: data.parameters?.checkInDate ?: ""
                val checkOut = landing?.checkOutDate ?: data.parameters?.checkOutDate ?: ""
                // A missing or non-numeric id gives location id 0, while the raw id string still
                // goes into the HotelLocation.
                val locationId = landing?.id?.toIntOrNull() ?: 0
                val location = HotelLocation(
                    landing?.id ?: "", landing?.name, null, landing?.slug ?: "", "TR", type, "", ""
                )
                applySearchParameters(
                    HotelSearchParameters(locationId, checkIn, checkOut, location, searchRoomParam = "2")
                )
                return
            }
            // Second choice: the region inside the parameters, with the parameter dates.
            if (data.parameters?.region != null) {
                val region = data.parameters?.region
                val checkIn = data.parameters?.checkInDate ?: ""
                val checkOut = data.parameters?.checkOutDate ?: ""
                val locationId = region?.id?.toIntOrNull() ?: 0
                val location = HotelLocation(
                    region?.id ?: "", region?.name, null, region?.slug ?: "", "TR", type, "", ""
                )
                applySearchParameters(
                    HotelSearchParameters(locationId, checkIn, checkOut, location, searchRoomParam = "2")
                )
                return
            }
            // Last choice: the top-level region; if none of the three is present the form is left
            // unchanged.
            if (data.region != null) {
                val region = data.region
                val checkIn = data.parameters?.checkInDate ?: ""
                val checkOut = data.parameters?.checkOutDate ?: ""
                val locationId = region?.id?.toIntOrNull() ?: 0
                val location = HotelLocation(
                    region?.id ?: "", region?.name, null, region?.slug ?: "", "TR", type, "", ""
                )
                applySearchParameters(
                    HotelSearchParameters(locationId, checkIn, checkOut, location, searchRoomParam = "2")
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Falls back to the default dates when either string is empty, or when DateParser.daysBetween
     * from the parsed check-in to now is negative.
     */
    private fun setDatesFromParams(checkInDate: String, checkOutDate: String) {
        if (checkInDate.isEmpty() || checkOutDate.isEmpty()) {
            setDefaultDates()
            return
        }
        val parsedIn = checkInDate.parseDateTime(DateFormats.searchDateFormatter())
        if (DateParser.daysBetween(parsedIn, DateTime.now()) < 0) {
            setDefaultDates()
            return
        }
        // Both strings are parsed with the search date formatter; the check-in string is parsed a
        // second time here to get a Date.
        val inDate = checkInDate.parseDateTime(DateFormats.searchDateFormatter()).toDate()
        val outDate = checkOutDate.parseDateTime(DateFormats.searchDateFormatter()).toDate()
        setDates(inDate, outDate)
    }

    /**
     * Loads the user's reservation history into reservationItems; with no auth token it publishes
     * an empty list and a cleared loading flag, and makes no request.
     */
    fun searchHotels() {
        if (authToken.value.isEmpty()) {
            reservationItems.postValue(emptyList())
            reservationsLoadingFlag.postValue(false)
            return
        }

        // Shows the progress dialog through a static call on the fragment; this method never hides
        // it.
        SearchHotelFragment.changeProgressDialogState(true)

        // Disposing the earlier request keeps a late response from overwriting a newer one.
        searchDisposable?.dispose()
        val responseDisposable = repository.fetchReservationHistory()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .doOnSubscribe {
                // The loading flag is set on subscribe and cleared after success or error.
                reservationsLoadingFlag.postValue(true)
            }
            .doAfterTerminate {
                reservationsLoadingFlag.postValue(false)
            }
            .subscribe(
                { response ->
                    reservationItems.postValue(response.data?.map { item -> ReservationItem(item) { } })
                },
                { error ->
                    Timber.e(error, "Error: could not get unreviewed hotel reservations")
                }
            )
        // addTo returns the same disposable, so it is both tracked for onCleared and kept for the
        // next call to dispose.
        searchDisposable = responseDisposable.addTo(disposables)
    }

    /**
     * The on-screen list is emptied only after the repository confirms the clear; errors go to
     * handleRetrofitError.
     */
    fun clearSearchHistory() {
        val disposable = searchHotelHistoryRepository.clearHistory()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe(
                { searchHistoryItems.value = emptyList() },
                { error -> handleRetrofitError(error) }
            )
        disposable.addTo(disposables)
    }

    /**
     * Builds an Insider product from the widget item, using 0.0 when the price is missing and the
     * fixed currency "TRY", and sends it to the recommendation service.
     */
    fun trackRecommendedHotel(model: HotelWidgetItemUiModel) {
        val product = Insider.Instance.createNewProduct(
            model.hotelId.toString(),
            model.hotelName,
            arrayOf("otel"),
            model.thumbnail,
            model.price ?: 0.0,
            "TRY"
        )
        insiderHotelRecommendationUseCase.sendProduct(2, product)
    }

    /**
     * postValue is used because the recommendation callback is not guaranteed to arrive on the
     * main thread.
     */
    fun fetchInsiderRecommendation() {
        insiderHotelRecommendationUseCase.getRecommendationService(2, "tr_TR", "TRY") { recommendation ->
            _insiderRecommendation.postValue(recommendation.toRecommendationResult())
        }
    }

    /**
     * Publishes the banner title and button text only when present, and sets rewardsCampaignState
     * from the first rewards entry.
     */
    fun loadBannerData() {
        val bannerDisposable = repository.fetchPaymentSettings()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe(
                { response ->
                    response.data?.home?.title?.let { title ->
                        bannerTitle.postValue(title)
                    }

                    response.data?.home?.buttonText?.let { btnText ->
                        bannerButtonText.postValue(btnText)
                    }

                    // update returns Unit, so the elvis branch runs only when the rewards list is
                    // null; an empty list also leads to null through firstOrNull.
                    response.data?.rewards?.let { campaigns ->
                        rewardsCampaignState.update { campaigns.firstOrNull() }
                    } ?: rewardsCampaignState.update { null }
                },
                { error ->
                    rewardsCampaignState.update { null }
                    Timber.e(error, "Error: could not get hotel banner")
                }
            )
        bannerDisposable.addTo(disposables)
    }

    /**
     * Fails when the adult count or the room count derived from the current parameters is zero,
     * and posts a validation message.
     */
    fun validateRoomCount(): Boolean {
        if (getSearchParameters().adults != 0 && getSearchParameters().roomCount != 0) {
            return true
        }
        errorMessage.value = ResourceUtils.getString(R.string.validation_message_select_hotel_guest)
        return false
    }

    /**
     * Passes when either a location or a coordinate is set; because setLocation always assigns a
     * coordinate object, the check passes after any setLocation call.
     */
    fun validateDestination(): Boolean {
        if (selectedLocation.value == null && selectedCoordinate == null) {
            errorMessage.value = ResourceUtils.getString(R.string.validation_message_select_hotel_location)
            return false
        }
        return true
    }

    /**
     * Loads the stored search for the history entry and applies it; a null result is ignored.
     */
    fun searchFromHistory(homeHistoryUiModel: HistoryItem.HotelHistory) {
        val disposable = searchHotelHistoryRepository.getSearchAt(homeHistoryUiModel.id)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe(
                { parameters ->
                    if (parameters == null) return@subscribe
                    applySearchParameters(parameters)
                    // The hotel list loading event is true only for entries that are not in the
                    // past.
                    hotelListLoading.postValue(!homeHistoryUiModel.isPast)
                },
                { error ->
                    Timber.e("Error: search from search history on home screen: ${error.message}")
                }
            )
        disposable.addTo(disposables)
    }

    /**
     * Joins the two selected dates with " | "; setDates sets both values before this is called, so
     * the text reflects the new dates.
     */
    fun getDateRange(): String {
        return DateFormats.rangeDateFormat().format(selectedCheckInDate.value) + " | " +
            DateFormats.rangeDateFormat().format(selectedCheckOutDate.value)
    }

    fun showHotelListLoading() {
        hotelListLoading.postValue(true)
    }

    fun showBannerLoading() {
        bannerLoading.postValue(true)
    }

    /**
     * Prefers the landing name, then a popular-hotels title built from the region name, then the
     * generic title; it returns "" before any theme response arrives.
     */
    fun getHeaderTitle(): String {
        val response = themeResponse.value ?: return ""
        val landingName = response.data?.parameters?.landing?.name
        if (!landingName.isNullOrEmpty()) {
            return landingName
        }
        val regionName = response.data?.region?.name
        if (!regionName.isNullOrEmpty()) {
            return "Popüler $regionName Otelleri"
        }
        return "Popüler Oteller"
    }

    fun showReservationsLoading() {
        reservationsLoading.postValue(true)
    }

    /**
     * Fetches a rating link for the reservation, toggling progressState around the request, and
     * posts the link only when it is not empty; errors post their message.
     */
    fun fetchHotelLanding(item: ReservationItem) {
        ratingLinkBuilder.execute(
            { progressState.value = true },
            { result ->
                val link = result.data?.link
                if (!link.isNullOrEmpty()) {
                    ratingLink.postValue(link)
                }
            },
            { error -> errorMessage.postValue(error.message) },
            { progressState.value = false },
            RatingUseCase.Params(item),
            scheduler
        )
    }

    /**
     * Reads the counts from getSearchParameters; with 2 adults, 1 child and 1 room it gives "2
     * Yetişkin, 1 Çocuk, 1 Oda".
     */
    fun buildGuestSummary(): String {
        val adultsPhrase = "${getSearchParameters().adults} Yetişkin"
        val childrenPart = if (getSearchParameters().children > 0) {
            "${getSearchParameters().children} Çocuk,"
        } else {
            ""
        }
        val roomPhrase = "${getSearchParameters().roomCount} Oda"
        return "$adultsPhrase, $childrenPart $roomPhrase"
    }

    fun refreshGuestSummary() {
        guestSummary.postValue(buildGuestSummary())
    }

    /**
     * Fetches hotel detail with the device's Settings.Secure android_id; hotelId must be numeric,
     * because toInt throws before any request is made otherwise.
     */
    fun loadHotelDetail(
        hotelId: String,
        onComplete: (HotelDetailResponse?) -> Unit
    ) {
        val context = DorneNexApplication.appContext()
        val resolver = context.contentResolver
        val uniqueDeviceId = Settings.Secure.getString(resolver, "android_id")
        val detailDisposable = repository.fetchHotelDetail(hotelId.toInt(), null, uniqueDeviceId)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .subscribe(
                { response ->
                    hotelDataStore.setSearchParameters(getSearchParameters())
                    hotelDataStore.setHotelDetail(response.data)
                    onComplete(response.data)
                },
                {
                    // Any error is reported to the caller as a null response.
                    onComplete(null)
                }
            )
        detailDisposable.addTo(disposables)
    }

    /**
     * setValue is used for the two dates so that getDateRange and the derived texts below read the
     * new values at once; the derived texts themselves are posted.
     */
    fun setDates(checkInDate: Date, checkOutDate: Date) {
        selectedCheckInDate.value = checkInDate
        selectedCheckOutDate.value = checkOutDate
        dateRangeText.postValue(getDateRange())

        // Day parts are zero-padded to two digits
        checkInDate.formatDotDate().split(".").firstOrNull()?.let { day ->
            checkInDay.postValue(if (day.length == 1) "0$day" else day)
        } ?: checkInDay.postValue("")

        // Takes the first dot-separated part of the formatted date as the day, padding a single
        // digit, so "5" becomes "05".
        selectedCheckOutDate.value?.formatDotDate()?.split(".")?.firstOrNull()?.let { day ->
            checkOutDay.postValue(if (day.length == 1) "0$day" else day)
        } ?: checkOutDay.postValue("")

        selectedCheckInDate.value?.let { date ->
            checkInDateText.postValue(DateUtils.longDateFullDay.format(date))
        } ?: checkInDateText.postValue("")

        selectedCheckOutDate.value?.let { date ->
            checkOutDateText.postValue(DateUtils.longDateFullDay.format(date))
        } ?: checkOutDateText.postValue("")

        selectedCheckInDate.value?.let { date ->
            checkInShortDateText.postValue(DateUtils.dayMonthShortDay.format(date))
        } ?: checkInShortDateText.postValue("")

        selectedCheckOutDate.value?.let { date ->
            checkOutShortDateText.postValue(DateUtils.dayMonthShortDay.format(date))
        } ?: checkOutShortDateText.postValue("")
    }

    /**
     * Stores the rooms string and posts a summary built from the given counts; it does not change
     * selectedLocation or the dates.
     */
    fun setRoomParams(searchRoomParam: String, adults: Int, children: Int, rooms: Int) {
        this.searchRoomParam = searchRoomParam
        val adultsPhrase = "$adults Yetişkin"
        val childrenPart = if (children > 0) "$children Çocuk," else ""
        val roomPhrase = "$rooms Oda"
        guestSummary.postValue("$adultsPhrase, $childrenPart $roomPhrase")
    }

    fun setLocation(
        type: String,
        location: HotelLocation?,
        latitude: Double?,
        longitude: Double?
    ) {
        // The coordinate is replaced even when latitude and longitude are null, and the location
        // is replaced even when it is null.
        selectedCoordinate = HotelCoordinate(latitude, longitude)
        selectedLocation.value = location
        // A null or zero latitude or longitude means no current-location search, so the label
        // shows the location name, and it is left unchanged when the location is null too.
        if ((latitude ?: 0.0) == 0.0 || (longitude ?: 0.0) == 0.0) {
            if (location != null) {
                destinationLabel.postValue(location.name)
            }
            return
        }
        // Both coordinates are non-zero, so the label shows the current-location text regardless
        // of the location passed in.
        destinationLabel.postValue(ResourceUtils.getString(R.string.title_current_location))
    }

    /**
     * Builds the parameters from the form's current state and stamps them with today's date in
     * search format.
     */
    fun getSearchParameters(): HotelSearchParameters {
        val checkIn = DateUtils.dotDate.format(selectedCheckInDate.value) ?: ""
        val checkOut = DateUtils.dotDate.format(selectedCheckOutDate.value) ?: ""
        val roomParam = searchRoomParam
        val searchDate = DateParser.format(DateTime.now(), DateFormats.searchDateFormatter()) ?: ""
        val location = selectedLocation.value
        val latitude = selectedCoordinate?.latitude
        val longitude = selectedCoordinate?.longitude
        // The location id is always 0 here; the location itself travels in the HotelLocation. The
        // adult and child counts are the ones the rooms string holds.
        return HotelSearchParameters(
            0, checkIn, checkOut, location, latitude, longitude, searchDate, searchRoomParam = roomParam
        ).apply { adultCount = adults; childCount = children }
    }

    /**
     * Applies the loaded recommendation as a search; the rooms string is the first hotel's adult
     * count, or "2" when there are no hotels, so 3 adults gives "3".
     */
    fun searchInsiderRecommendation() {
        val recommendation = insiderRecommendation.value ?: return
        val adultCount = recommendation.hotels.firstOrNull()?.adultCount ?: 2
        val location = HotelLocation(
            recommendation.id.toString(), recommendation.title, "", "", "TR", recommendation.type, "", ""
        )
        applySearchParameters(
            HotelSearchParameters(
                recommendation.id,
                recommendation.checkInDate,
                recommendation.checkOutDate,
                location,
                searchRoomParam = adultCount.toString()
            )
        )
    }

    /**
     * Converts the widget's dates from yyyy-MM-dd to dd.MM.yyyy, the order the search parameters
     * use; empty or null dates stay empty, so setDatesFromParams falls back to the defaults.
     */
    fun applyHomeHistorySearch(model: HotelWidgetItemUiModel) {
        val checkInDate = if (model.checkInDate.isNullOrEmpty()) "" else model.checkInDate.convertDate("yyyy-MM-dd", "dd.MM.yyyy")
        val checkOutDate = if (model.checkOutDate.isNullOrEmpty()) "" else model.checkOutDate.convertDate("yyyy-MM-dd", "dd.MM.yyyy")
        val location = HotelLocation(
            model.hotelId.toString(),
            model.hotelName,
            "",
            model.hotelSlug,
            model.countryCode,
            PlaceType.hotel.value,
            "",
            ""
        )
        applySearchParameters(
            HotelSearchParameters(
                model.hotelId,
                checkInDate,
                checkOutDate,
                location,
                searchRoomParam = model.adultCount.toString()
            )
        )
    }

    /**
     * Null parameters are ignored; otherwise the location, then the room parameters, then the
     * dates are applied.
     */
    fun applySearchParameters(parameters: HotelSearchParameters?) {
        val searchParameters = parameters ?: return
        val type = searchParameters.location?.type ?: PlaceType.hotel.value
        setLocation(
            type,
            searchParameters.location,
            searchParameters.latitude,
            searchParameters.longitude
        )
        setRoomParams(
            searchParameters.searchRoomParam,
            searchParameters.adults,
            searchParameters.children,
            searchParameters.roomCount
        )
        // Dates come last, so invalid or past dates fall back to the defaults without touching the
        // location or guest fields.
        setDatesFromParams(searchParameters.checkInDate, searchParameters.checkOutDate)
    }

    /**
     * Returns every stored search without scheduling; the caller chooses the threads.
     */
    fun getSearchHistory(): Single<List<HotelSearchParameters>> = searchHotelHistoryRepository.getAllSearches()

    companion object
}
