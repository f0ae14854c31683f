package app.hotel.detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import api.HotelApiResult
import app.support.LogoutEvents
import com.dornenex.model.entity.hotel.detail.HotelNearbyHotel
import com.dornenex.model.entity.hotel.detail.RecommendedHotel
import com.dornenex.model.entity.hotel.detail.LastVisitedHotel
import com.dornenex.model.entity.hotel.location.HotelLocation
import com.dornenex.model.entity.hotel.search.Hotel
import com.dornenex.model.response.AddFavoriteListRequest
import com.dornenex.model.entity.common.BasicBottomListDialogModel
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.room.SingleHotelOfferResponse
import com.dornenex.model.entity.hotel.room.HotelOffersRequest
import app.booking.HotelRoomGroup
import app.booking.HotelRoomViewModel
import com.dornenex.model.entity.hotel.reservation.HotelReservationRequest
import app.booking.HotelDetailHeaderWrapper
import app.booking.FacilityFeatureList
import app.booking.SuitabilityList
import wrappers.HotelRulesWrapper
import app.booking.HotelReviewsSection
import app.booking.NearbyHotelListWrapper
import app.hotel.model.MemberDiscountInfo
import com.dornenex.model.entity.hotel.room.HotelRoomOffer
import hoteldetail.ItemRangeChange
import com.dornenex.model.entity.hotel.detail.FilterItem
import com.dornenex.model.entity.hotel.detail.FilterReviewRequest
import com.dornenex.model.entity.hotel.detail.Icons
import org.joda.time.DateTime
import app.hotel.model.HotelInfo
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableStateFlow
import com.dornenex.model.response.RewardsCampaignDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import java.util.Comparator
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import app.date.DateFormats
import app.dialog.BaseViewModel
import app.favorites.repository.FavoriteRepository
import app.hotel.HotelSavingsCalculator
import app.hotel.LoginSavingsProvider
import app.hotel.ObserveConnectedTripTimerUseCase
import app.hotel.TripTimerUpdater
import app.installment.InstallmentListLoader
import app.masterpass.FavoriteItemsStore
import app.masterpass.FavoriteOtelsRepository
import app.masterpass.LastVisitedHotelsRepository
import app.points2.UserPointsManager
import app.preferences.CachedPreferences
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.search.HotelImage
import com.dornenex.model.entity.hotel.search.HotelFacilityGroup
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.request.hotel.HotelDetailRequest
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.domain.model.InstallmentDataModel
import datastore.HotelDataStore
import hotel.repository.HotelSearchRepository
import hotelservice.HotelServices
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Hotel detail screen state: loads the detail through HotelServices, keeps the search parameters
 * (dates, guests), the favourite flag and installments for the detail and rooms screens.
 */
class HotelDetailViewModel @Inject constructor(
    private val hotelServices: HotelServices,
    private val scheduler: SchedulerProvider,
    private val sessionHelper: SessionHelper,
    private val cachedPreferences: CachedPreferences,
    private val favoriteOtelsRepository: FavoriteOtelsRepository,
    private val lastVisitedHotelsRepository: LastVisitedHotelsRepository,
    private val hotelDataStore: HotelDataStore,
    private val userPointsManager: UserPointsManager,
    private val installmentListLoader: InstallmentListLoader,
    private val favoriteRepository: FavoriteRepository,
    private val favoriteItemsStore: FavoriteItemsStore,
    val observeConnectedTripTimerUseCase: ObserveConnectedTripTimerUseCase,
    val syncConnectedTripTimerUseCase: TripTimerUpdater,
    private val hotelSavingsCalculator: HotelSavingsCalculator,
    private val loginSavingsProvider: LoginSavingsProvider,
    private val hotelSearchRepository: HotelSearchRepository
) : BaseViewModel() {

    private var currentHotelId: Int = 0
    private var detail: HotelDetailResponse? = null
    private var parameters: HotelSearchParameters = HotelSearchParameters()
    private var forceReload = false
    private var reloadRequired = false
    private var nonLoginDiscount = false
    private var reservation: HotelReservationResponse? = null
    private var reservations: List<HotelReservationResponse> = emptyList()

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val error: SingleLiveEvent<Throwable?> = SingleLiveEvent()
    val message: SingleLiveEvent<String> = SingleLiveEvent()
    val detailsRefreshed: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isFavorite: MutableLiveData<Boolean> = MutableLiveData(false)
    val favoriteChanged: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val installments: SingleLiveEvent<List<InstallmentDataModel>> = SingleLiveEvent()
    val couponCode: MutableLiveData<String> = MutableLiveData()
    val voucherCode: MutableLiveData<String> = MutableLiveData()
    val reservationCompleted: MutableLiveData<Boolean> = MutableLiveData(false)
    val reservationTracker = ReservationTracker()
    val roomOffers: MutableLiveData<List<HotelRoomGroup>?> = MutableLiveData()
    val singleOfferResponse: MutableLiveData<SingleHotelOfferResponse> = MutableLiveData()
    val isPriceLoading: MutableLiveData<Boolean> = MutableLiveData()
    val selectedOffer: MutableStateFlow<HotelRoomViewModel?> = MutableStateFlow(null)

    val hotelId: Int get() = currentHotelId
    /** Throws until a detail is set or loaded. */
    val hotelDetail: HotelDetailResponse get() = detail!!
    val searchParameters: HotelSearchParameters get() = parameters
    val images: List<HotelImage> get() = detail?.images.orEmpty()
    val hotelName: String get() = detail?.name.orEmpty()
    val cityName: String get() = detail?.address?.city?.name.orEmpty()
    val countryCode: String get() = detail?.address?.country?.code.orEmpty()
    val latitude: Double get() = detail?.coordinate?.latitude ?: 0.0
    val longitude: Double get() = detail?.coordinate?.longitude ?: 0.0
    val adultCount: Int get() = parameters.adultCount
    val childCount: Int get() = parameters.childCount
    val isMember: Boolean get() = sessionHelper.isLoggedIn
    val hotelFacilities: List<HotelFacilityGroup> get() = detail?.facilitiesGroup.orEmpty()
    val hasHotelPolicies: Boolean get() = detail?.policies != null
    val hasImportantInfo: Boolean get() = !detail?.importantInfo.isNullOrEmpty()
    /** The lowest offer price over every room of the loaded offers; 0 before they load. */
    val minPrice: Double get() = roomOffers.value.orEmpty().flatMap { it.room.offers.orEmpty() }.minOfOrNull { it.price } ?: 0.0
    var sessionExpiredShown = false

    fun hasMultipleRooms(): Boolean = parameters.roomCount > 1

    fun setHotelId(id: Int) {
        currentHotelId = id
    }

    /** A detail handed over by the previous screen; favourite state follows the stored list. */
    fun setHotelDetail(response: HotelDetailResponse) {
        detail = response
        currentHotelId = response.hotelId
        hotelCampaign.value = response.rewards?.firstOrNull()
        isFavorite.value = favoriteOtelsRepository.getFavoritesSnapshot().any { it.otelId.toLong() == response.hotelId.toLong() }
    }

    fun setSearchParameters(params: HotelSearchParameters) {
        parameters = params
    }

    fun setForceReload(force: Boolean) {
        forceReload = force
    }

    fun setReloadRequired(required: Boolean) {
        reloadRequired = required
    }

    /**
     * Fetches the detail unless one is already held and no reload is forced. The device's
     * ANDROID_ID and the search's funnel id go with the request.
     */
    fun loadHotelDetail() {
        if (detail != null && !forceReload) {
            detailsRefreshed.value = true
            loadOffers() // the detail's room offers for the searched stay
            return
        }
        val deviceId = Settings.Secure.getString(
            DorneNexApplication.instance.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        disposables.add(
            hotelServices.getHotelDetail(HotelDetailRequest(currentHotelId, parameters.funnelId, deviceId))
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe({ response ->
                    val data = response.data
                    if (data == null) {
                        message.value = response.errorMessage
                        return@subscribe
                    }
                    setHotelDetail(data)
                    forceReload = false
                    detailsRefreshed.value = true
                    loadOffers() // the detail's room offers for the searched stay
                }, { throwable ->
                    if (handleHotelError(throwable)) error.value = throwable
                })
        )
    }

    /**
     * Fetches the hotel's room offers for the searched stay and rooms: the rooms the detail lists
     * (roomOffers, one HotelRoomGroup per room type) and the answer they came in.
     */
    fun loadOffers() {
        val request = HotelOffersRequest(
            currentHotelId, parameters.checkInDate, parameters.checkOutDate,
            parameters.searchRoomParam, parameters.funnelId, null
        )
        disposables.add(
            hotelServices.getHotelOffers(request)
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe { isPriceLoading.value = true }
                .doAfterTerminate { isPriceLoading.value = false }
                .subscribe({ response ->
                    val data = response.data
                    if (data == null) {
                        message.value = response.errorMessage
                        return@subscribe
                    }
                    forceReload = false
                    singleOfferResponse.value = data
                    roomOffers.value = data.rooms.map { room ->
                        HotelRoomGroup(room, parameters.nightCount, parameters.roomCount, room.offers.orEmpty().all { it.isRefundable })
                    }
                    setRooms(roomOffers.value.orEmpty())
                }, { throwable ->
                    if (handleHotelError(throwable)) error.value = throwable
                })
        )
    }

    fun selectOffer(offer: HotelRoomViewModel) {
        selectedOffer.value = offer
    }

    /** Books the chosen offer (the detail's choose-room button and price sheet): its allocation opens the reservation form. */
    fun reserveOffer(offer: HotelRoomViewModel) {
        selectedOffer.value = offer
        val request = HotelReservationRequest(singleOfferResponse.value?.requestId.orEmpty(), countryCode, currentHotelId.toString(), offer.offer.hash)
        disposables.add(
            hotelServices.allocateOffer(request)
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe({ ReservationResultHandler(false, this).invoke(it) }, { throwable -> if (handleHotelError(throwable)) error.value = throwable })
        )
    }

    fun clearRoomSelection() {
        selectedOffer.value = null
    }

    /** The detail screen's rows: the header (setHeaderInfo) first, then the room groups of the loaded offers. */
    val detailItems: ArrayList<Any> = ArrayList()
    private val hotelCampaign = MutableStateFlow<RewardsCampaignDetails?>(null)
    /** The connected-trip timer of the hotel's rewards campaign (CampaignDetailsFlatMapper); null without one. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val connectedTripState: StateFlow<HotelInfo?> = hotelCampaign
        .transformLatest { campaign -> with(CampaignDetailsFlatMapper(this@HotelDetailViewModel)) { emitCampaignTimer(campaign) } }
        .map { it as HotelInfo? }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
    /** Positions of the rows the detail screen's tabs scroll to; -1 (no position) while the row is absent. */
    val featuresPosition: Int get() = detailItems.indexOfFirst { it is HotelDetailHeaderWrapper }
    val roomsPosition: Int get() = detailItems.indexOfFirst { it is HotelRoomGroup }
    val reviewsPosition: Int get() = detailItems.indexOfFirst { it is HotelReviewsSection }
    val nearbyPosition: Int get() = detailItems.indexOfFirst { it is NearbyHotelListWrapper }
    /** A block of room rows inserted into detailItems. */
    val roomRangeChanged: SingleLiveEvent<ItemRangeChange> = SingleLiveEvent()
    /** Positions of the room rows taken out of detailItems before new offers go in. */
    val removedRoomPositions: SingleLiveEvent<ArrayList<Int>> = SingleLiveEvent()

    /** Puts the header row first, replacing an earlier header, and the detail's own rows after the rooms (its boards' features, its suitabilities, its rules links). */
    fun setHeaderInfo(header: HotelDetailHeaderWrapper) {
        if (detailItems.firstOrNull() is HotelDetailHeaderWrapper) detailItems[0] = header else detailItems.add(0, header)
        detailItems.removeAll { it is FacilityFeatureList || it is SuitabilityList || it is HotelRulesWrapper }
        detail?.hotelConcept?.takeIf { it.isNotEmpty() }?.let { detailItems.add(FacilityFeatureList(it)) }
        detail?.suitabilities?.takeIf { it.isNotEmpty() }?.let { detailItems.add(SuitabilityList(it)) }
        if (hasHotelPolicies || hasImportantInfo || hotelFacilities.isNotEmpty()) detailItems.add(HotelRulesWrapper())
    }

    /** Replaces the room rows after the header with one row per room group; reports the removal and the insertion. */
    private fun setRooms(groups: List<HotelRoomGroup>) {
        val removed = ArrayList(detailItems.indices.filter { detailItems[it] is HotelRoomGroup })
        detailItems.removeAll { it is HotelRoomGroup }
        if (removed.isNotEmpty()) removedRoomPositions.value = removed
        val start = if (detailItems.firstOrNull() is HotelDetailHeaderWrapper) 1 else 0
        detailItems.addAll(start, groups)
        roomRangeChanged.value = ItemRangeChange(start, groups.size)
    }

    /** Logins (e.g. one the favourites sheet asked for): the screen reloads the offers. */
    val loginEvents: SharedFlow<Unit> get() = sessionHelper.loginEvents

    /** Forgets the detail and its rows, so the next detail screen starts empty. */
    fun clearState() {
        detail = null
        detailItems.clear()
    }

    /** Stops the running requests. */
    fun cancelJobs() {
        disposables.clear()
    }

    /** The detail's search edit hands back new dates and rooms: the offers are loaded for them (with the detail when reload). */
    fun updateSearch(checkIn: Date?, checkOut: Date?, rooms: String, reload: Boolean) {
        parameters.searchRoomParam = rooms
        if (checkIn != null && checkOut != null) updateDates(checkIn, checkOut, reload)
        if (!reload) loadOffers()
    }

    /** The reservation the last booking stored (ReservationResultHandler sets it before reservationCompleted flips). */
    val reservationResponse: HotelReservationResponse? get() = reservation

    /** The search's check-in day has passed: its offers cannot be booked until new dates are chosen. */
    fun isDateChangeRequired(): Boolean =
        parameters.checkin_date.isNotEmpty() && parameters.checkIn.before(DateTime.now().withTimeAtStartOfDay().toDate())

    /** The signed-in member's savings on an offer (none when signed out). */
    fun getOfferBadge(offer: HotelRoomOffer): MemberDiscountInfo? = hotelSavingsCalculator.getOfferSavings(offer)

    /** What signing in would save on an offer. */
    fun getOfferIndex(offer: HotelRoomOffer): Int? = loginSavingsProvider.getLoginSavingAmount(offer)

    /** The check-in/out row's texts: guests in all, rooms, and the adults and children searched. */
    fun getHotelSearchRoomName(): String = (parameters.adults + parameters.children).toString()

    fun getTotalRoomsText(): String = parameters.roomCount.toString()

    /** The rooms page's heading: the searched stay's dates and nights. */
    fun getHeadingText(): String = "${parameters.checkInDate} - ${parameters.checkOutDate}, ${parameters.nightCount} gece"

    fun getGuestText(): String =
        "${parameters.adults} Yetişkin" + if (parameters.children > 0) ", ${parameters.children} Çocuk" else ""

    /** Stores the new range in the search's date format; reloads the detail when asked. */
    fun updateDates(startDate: Date, endDate: Date, reload: Boolean) {
        val format = SimpleDateFormat(DateFormats.isoDatePattern(), Locale.ENGLISH) // the search's dd.MM.yyyy dates
        parameters.checkin_date = format.format(startDate)
        parameters.checkout_date = format.format(endDate)
        if (reload) {
            forceReload = true
            loadHotelDetail()
        }
    }

    fun removeFavorite() {
        disposables.add(
            favoriteOtelsRepository.deleteFavorite(currentHotelId.toLong())
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .subscribe({
                    isFavorite.value = false
                    favoriteChanged.value = false
                }, { handleHotelError(it) })
        )
    }

    /** Fetches the installment table for the given amount, one page of 12 rows. */
    fun showInstallments(amount: String) {
        disposables.add(
            installmentListLoader.fetchInstallments(parameters.funnelId.orEmpty(), amount, 12)
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }
                .subscribe({ installments.value = it }, { handleHotelError(it) })
        )
    }

    fun setReservation(response: HotelReservationResponse?) {
        reservation = response
    }

    fun setReservations(list: List<HotelReservationResponse>) {
        reservations = list
    }

    fun setNonLoginDiscount(value: Boolean) {
        nonLoginDiscount = value
    }

    // The detail toolbar's bound members (ToolbarBinding4): title and subtitle, the action (favourite) icon's
    // state, back returns to the results (the activity observes backToResults), close opens the search (openSearch).
    // The action state is the binding's own event (it casts it to SingleLiveEvent; true shows the loading icon): not the
    // favourite state, which the activity sets on the same button from isFavorite.
    val actionState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val backToResults: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val openSearch: SingleLiveEvent<Boolean> = SingleLiveEvent()
    fun getTitleText(): String = hotelName
    fun getSubtitleText(): String = cityName
    fun onBackClicked() { backToResults.value = true }
    fun onCloseClicked() { openSearch.value = true }

    // The members the detail screen (HotelDetailActivity) and its header's location row (HotelDetailImpl) call
    /** The header's location row asks for the map; the screen opens it. */
    val showMap: SingleLiveEvent<Boolean> = SingleLiveEvent()
    fun onHeaderClicked() { showMap.value = true }

    /** The favourites sheet's new list: created at the backend, its id handed to [onCreated] (as the results' view model does). */
    fun createFavoriteList(listName: String, onCreated: (Int) -> Unit) {
        disposables.add(
            favoriteRepository.addFavoriteListObservable(AddFavoriteListRequest(listName))
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .subscribe({ response -> response.data?.id?.let(onCreated) }, { handleHotelError(it) })
        )
    }

    /** The screen's handler of a market (store) error: the market's id. */
    private var marketErrorHandler: ((String) -> Unit)? = null
    fun setMarketErrorHandler(handler: (String) -> Unit) { marketErrorHandler = handler }

    /**
     * A hotel picked on the detail (nearby, recommended, or on the nearby hotels' map): the hotel search goes on for that
     * hotel, as a location of type hotel the way the search result's Hotel.location names one (id, name, slug, country).
     */
    fun onNearbyHotelSelected(hotel: HotelNearbyHotel) = searchForHotel(hotel.hotelId, hotel.hotelName, hotel.slug, "")
    fun onRecommendedHotelSelected(hotel: RecommendedHotel) =
        searchForHotel(hotel.id ?: 0, hotel.name, hotel.slug.orEmpty(), hotel.countryCode.orEmpty())
    fun onLastVisitedHotelSelected(hotel: LastVisitedHotel) = searchForHotel(hotel.hotelId, hotel.name, hotel.slug, "")
    fun onHotelSelected(hotel: Hotel) = searchForHotel(
        hotel.id, hotel.details?.name, hotel.details?.slug.orEmpty(), hotel.details?.address?.country?.code.orEmpty()
    )
    private fun searchForHotel(id: Int, name: String?, slug: String, countryCode: String) {
        parameters.location = HotelLocation(id.toString(), name, name, slug, countryCode, "hotel", "", "")
    }

    // The review sheet (HotelDetailReviewBottomSheet): the hotel's reviews over filter-data, searched, filtered by
    // accommodation, sorted, a page at a time; the choices are the detail's initReviewsParams, ordered by their keys
    private val reviewPageLimit = 10
    private var reviewPage = 1
    private var reviewQuery = ""
    private var reviewAccommodation: Int? = null
    private var reviewSorting: Int? = null
    val filterItemsLiveData: MutableLiveData<List<FilterItem>> = MutableLiveData()
    val isLoadingMore: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasMorePages: MutableLiveData<Boolean> = MutableLiveData(false)
    val sortOptions: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val filterOptions: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var hotelIcons: Icons? = null
        private set
    val accommodationTypes: List<BasicBottomListDialogModel>
        get() = detail?.initReviewsParams?.accommodation.orEmpty().map { BasicBottomListDialogModel(it.value, it.key) }
            .sortedWith(BottomListTextComparator())
    val sortTypes: List<BasicBottomListDialogModel>
        get() = detail?.initReviewsParams?.sorting.orEmpty().map { BasicBottomListDialogModel(it.value, it.key) }
            .sortedWith(BottomListTextSortComparator())
    /** The detail's score summary: its header row. */
    val reviewsWrapper: HotelDetailHeaderWrapper?
        get() = detailItems.firstOrNull { it is HotelDetailHeaderWrapper } as? HotelDetailHeaderWrapper

    /** A refresh starts again at page 1; a null argument keeps the last value. */
    fun loadReviews(refresh: Boolean = false, query: String? = null, accommodationType: Int? = null, sortType: Int? = null) {
        query?.let { reviewQuery = it }
        accommodationType?.let { reviewAccommodation = it }
        sortType?.let { reviewSorting = it }
        if (refresh) reviewPage = 1
        val page = reviewPage
        isLoadingMore.value = true
        disposables.add(
            hotelSearchRepository.fetchFilterData(
                FilterReviewRequest(reviewAccommodation, currentHotelId, page, reviewPageLimit, reviewQuery, reviewSorting)
            )
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .subscribe({ response ->
                    val data = response.data
                    hotelIcons = data?.icons ?: detail?.initReviewsParams?.icons
                    val items = (if (page == 1) emptyList() else filterItemsLiveData.value.orEmpty()) + data?.filterItems.orEmpty()
                    filterItemsLiveData.value = items
                    hasMorePages.value = items.size < (data?.pagination?.total ?: 0)
                    isLoadingMore.value = false
                }, {
                    if (page > 1 && reviewPage == page) reviewPage = page - 1
                    isLoadingMore.value = false
                    error.value = it
                })
        )
    }

    /** The next page of the same search. */
    fun bumpRoomPage() {
        reviewPage++
        loadReviews()
    }

    /** Back to all accommodations, the default order and no search text, from page 1. */
    fun resetSearchFilters() {
        reviewAccommodation = null
        reviewSorting = null
        reviewQuery = ""
        loadReviews(refresh = true)
    }

    /** Keeps the last reservation reported by a completed booking. */
    class ReservationTracker {
        var lastTracked: HotelReservationResponse? = null
            private set

        fun track(response: HotelReservationResponse?) {
            lastTracked = response
        }
    }

    // Members the detail adapter's rows call
    /**
     * The header row's favourite button: false (on bind) reads the stored state into isFavorite; true (a tap) removes a
     * stored favourite, or stores the hotel with the search's dates and rooms and reports it through favoriteChanged.
     */
    fun updateFavorite(toggle: Boolean) {
        val stored = favoriteOtelsRepository.getFavoritesSnapshot().any { it.otelId.toLong() == currentHotelId.toLong() }
        if (!toggle) {
            isFavorite.value = stored
            return
        }
        if (stored) {
            removeFavorite()
            return
        }
        favoriteOtelsRepository.insertFavorite(currentHotelId.toLong(), parameters.checkInDate, parameters.checkOutDate, parameters.searchRoomParam)
        isFavorite.value = true
        favoriteChanged.value = true
    }
}

/**
 * Posts true when this input or the view model's current coupon code is non-empty, so either field
 * alone is enough.
 */
internal class InputPresenceCheck(
    private val liveData: MediatorLiveData<Boolean>,
    private val viewModel: HotelDetailViewModel
) : (String?) -> Unit {
    override fun invoke(input: String?) {
        val hasSomething = !input.isNullOrEmpty() || !viewModel.couponCode.value.isNullOrEmpty()
        liveData.postValue(hasSomething)
    }
}

/**
 * Posts true when this input or the view model's current voucher code is non-empty.
 */
internal class AlternateInputPresenceCheck(
    private val liveData: MediatorLiveData<Boolean>,
    private val viewModel: HotelDetailViewModel
) : (String?) -> Unit {
    override fun invoke(input: String?) {
        val hasVoucher = !input.isNullOrEmpty() || !viewModel.voucherCode.value.isNullOrEmpty()
        liveData.postValue(hasVoucher)
    }
}

internal object UrlSearchExtractor : (SingleHotelOfferResponse) -> String {
    override fun invoke(response: SingleHotelOfferResponse): String {
        return response.searchUrl ?: ""
    }
}

/**
 * Orders by index, ascending. Every element must be a BasicBottomListDialogModel, or the cast
 * throws ClassCastException.
 */
class BottomListTextComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as BasicBottomListDialogModel).index,
        (b as BasicBottomListDialogModel).index
    )
}

class BottomListTextSortComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as BasicBottomListDialogModel).index,
        (b as BasicBottomListDialogModel).index
    )
}

internal class NotifyLoginForFavoriteTask : suspend () -> Unit {
    override suspend fun invoke() {
        LogoutEvents.emitLogout()
    }
}

internal class ForwardingStringCallback(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        callback(it)
    }
}

internal class ReservationResultHandler(
    private val single: Boolean,
    private val viewModel: HotelDetailViewModel
) : (HotelApiResult<HotelReservationResponse>) -> Unit {
    override fun invoke(result: HotelApiResult<HotelReservationResponse>) {
        // When single is false, the reservation is stored and tracked before reservationCompleted
        // flips, so observers of that flag find it already set.
        if (!single) {
            viewModel.setReservation(result.data)
            viewModel.reservationTracker.track(result.data)
            viewModel.reservationCompleted.value = true
            return
        }
        // In the multi-reservation case the payload carries a list of reservations
        @Suppress("UNCHECKED_CAST")
        viewModel.setReservations(result.data as List<HotelReservationResponse>)
    }
}

internal class CampaignDetailsFlatMapper(
    private val viewModel: HotelDetailViewModel
) {
    /**
     * Always calls updateTimer, with a null expiry when there is no campaign.
     */
    suspend fun FlowCollector<Any?>.emitCampaignTimer(hotelCampaign: RewardsCampaignDetails?) {
        val campaignDetails = when {
            hotelCampaign == null -> viewModel.syncConnectedTripTimerUseCase.updateTimer(
                timer = null
            )

            else -> viewModel.syncConnectedTripTimerUseCase.updateTimer(
                timer = hotelCampaign.expiresAt
            )
        }
        // If updateTimer returns true, the non-login discount is cleared and the timer is
        // observed, using an empty id when the campaign has none. Otherwise a single null is
        // emitted, so collectors always get at least one value.
        val flowResult = when {
            campaignDetails -> {
                viewModel.setNonLoginDiscount(value = false)
                viewModel.observeConnectedTripTimerUseCase.observe(code = hotelCampaign?.campaign?.id.orEmpty())
            }

            else -> flowOf<Any?>(null)
        }

        emitAll(flowResult)
    }
}
