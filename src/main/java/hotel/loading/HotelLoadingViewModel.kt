/*
 * Backs a hotel search loading screen: it holds the search parameters, turns them into display
 * text, and runs one of three requests that search() chooses. Coordinate and location searches go
 * through the repository with retries. They post results to searchResponse and store the returned
 * funnel id in the data store. A hotel-type location instead fetches that hotel's detail, records
 * it as last visited and posts detailResponse. hotelSearchParameters must be assigned before any
 * method here reads it. Progress and error LiveData from BaseViewModel report state, and RxJava
 * subscriptions are collected in disposables and released in onCleared.
 */
package hotel.loading

import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.date.DateFormats
import app.date.DateParser
import app.dao.HotelSearchParamsDao
import app.datastore.HotelDataStore
import app.dialog.BaseViewModel
import app.extensions.parseDateTime
import app.masterpass.LastVisitedHotelsRepository
import app.preferences.DorneNexPreferences
import com.dornenex.model.entity.hotel.detail.LastVisitedHotel
import app.scheduler.SchedulerProvider
import hotelservice.HotelServices
import app.support.ResourceProvider
import app.support.SessionHelper
import app.tracking.TrackingClient
import com.dornenex.common.util.PlaceType
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.entity.hotel.search.HotelSearchResponse
import com.dornenex.model.request.hotel.HotelDetailRequest
import com.dornenex.model.request.hotel.HotelSearchRequest
import com.dornenex.model.request.hotel.HotelSearchRequestWithCoordinate
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import hotel.repository.HotelSearchRepository
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import rx.retryWithDelay
import javax.inject.Inject

class HotelLoadingViewModel @Inject constructor(
        private val repository: HotelSearchRepository,
        private val hotelServices: HotelServices,
        private val scheduler: SchedulerProvider,
        private val resourceProvider: ResourceProvider,
        private val preferences: DorneNexPreferences,
        private val searchHotelHistoryDao: HotelSearchParamsDao,
        private val sessionHelper: SessionHelper,
        private val lastVisitedHotelsRepository: LastVisitedHotelsRepository,
        private val hotelDataStore: HotelDataStore
) : BaseViewModel() {

    /**
     * Every getter and request reads this, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hotelSearchParameters: HotelSearchParameters
    /**
     * saveSearchHistory skips the save while this is true.
     */
    var historySaved = false
    val searchResponse = MutableLiveData<HotelSearchResponse>()
    /**
     * Passed with a zero delay to retryWithDelay in both repository search paths.
     */
    val retryCount = 2
    val detailResponse = MutableLiveData<HotelDetailResponse>()

    fun getBannerUrl(): String? {
        val bannerCollection = sessionHelper.getBannerUrlCollection()
        val domesticUrl = bannerCollection?.hotel?.domestic
        // A missing location or country code is treated as "TR", which selects the domestic
        // banner.
        val locationCountryCode = hotelSearchParameters.location?.countryCode ?: "TR"

        // Any other country code re-reads the banner collection and returns its international URL,
        // which is null if the collection or hotel entry is missing.
        return if (locationCountryCode != "TR") {
            sessionHelper.getBannerUrlCollection()?.hotel?.international
        } else domesticUrl
    }

    /**
     * The stored check-in string is parsed with the search formatter and reprinted in the output
     * pattern, so both formats must match the stored value.
     */
    fun getCheckInText(): String {
        return DateParser.printDateTime(
                hotelSearchParameters.checkInDate.parseDateTime(DateFormats.searchDateFormatter()),
                DateFormats.outputPattern).toString()
    }

    fun getCheckOutText(): String {
        return DateParser.printDateTime(
                hotelSearchParameters.checkOutDate.parseDateTime(DateFormats.searchDateFormatter()),
                DateFormats.outputPattern).toString()
    }

    fun fetchHotelDetail() {
        // The platform ANDROID_ID is sent as the device id in the detail request.
        val deviceId = Settings.Secure.getString(DorneNexApplication.instance.contentResolver, Settings.Secure.ANDROID_ID)

        // If the location id is null or not an integer, nothing is requested and the progress
        // state is not touched.
        hotelSearchParameters.location?.id?.let { id ->
            id.toIntOrNull()?.let { hotelId ->
                hotelServices.getHotelDetail(HotelDetailRequest(hotelId, hotelDataStore.funnelId(), deviceId))
                        .subscribeOn(scheduler.newThread())
                        .observeOn(scheduler.mainThread())
                        .doOnSubscribe { progressState.setValue(true) }
                        .doAfterTerminate { progressState.setValue(false) }
                        .subscribe(
                                { detail ->
                                    detail.data?.let {
                                        // Null when the hotel has no images.
                                        val imageUrl = it.images.firstOrNull()?.url
                                        val name = it.name
                                        val cityName = it.address?.city?.name
                                        val reviewScoreLocalized = it.reviewScoreLocalized
                                        val reviewCount = it.reviews.size
                                        // The moment the detail arrived is stored as the visit
                                        // time.
                                        val currentMillis = System.currentTimeMillis()
                                        val score = it.reviewScore
                                        val slug = it.slug
                                        lastVisitedHotelsRepository.saveLastVisitedHotel(LastVisitedHotel(
                                                it.hotelId, imageUrl, name, cityName, score, reviewScoreLocalized, reviewCount, currentMillis, slug))
                                    }
                                    // Posted even when data is null, in which case nothing was
                                    // saved as last visited.
                                    detailResponse.postValue(detail.data)
                                    TrackingClient.trackBusContext(hotelSearchParameters.searchRoomParam)
                                    // History is stored only after a successful detail response.
                                    saveSearchHistory()
                                },
                                { error -> handleHotelError(error) }
                        )
                        .addTo(disposables)
            }
        }
    }

    fun getGuestSummary(): String {
        // Builds the Turkish guest label; for 2 adults, 1 child and 1 room it yields "2 Yetişkin,
        // 1 Çocuk, 1 Oda", and with no children "2 Yetişkin, 1 Oda".
        var summary = "${hotelSearchParameters.adults} Yetişkin"
        if (hotelSearchParameters.children > 0) {
            summary += ",  ${hotelSearchParameters.children} Çocuk"
        }
        summary += ", ${hotelSearchParameters.roomCount} Oda"
        return summary
    }

    fun getNightCount(): Int {
        // Both dates are parsed with the search formatter and the day count between them is the
        // number of nights; getNightText turns a count of 3 into "3 Gece".
        return DateParser.daysBetweenDateTimes(
            hotelSearchParameters.checkInDate.parseDateTime(DateFormats.searchDateFormatter()),
            hotelSearchParameters.checkOutDate.parseDateTime(DateFormats.searchDateFormatter())
        )
    }

    fun getNightText(): String {
        return "${getNightCount()} Gece"
    }

    fun getLocationName(): String {
        // Falls back to a string resource when the location or its name is null.
        return hotelSearchParameters.location?.name ?: resourceProvider.getString(R.string.flights)
    }

    fun saveSearchHistory() {
        // Writes the parameters through the DAO unless historySaved is set.
        if (!historySaved) {
            searchHotelHistoryDao.saveParameters(hotelSearchParameters)
        }
    }

    fun search(onSuccess: () -> Unit) {
        // The data store is emptied and refilled with the current parameters before any request,
        // so stale funnel data does not carry over.
        hotelDataStore.clear()
        hotelDataStore.setSearchParameters(hotelSearchParameters)
        // Any non-zero coordinate wins; otherwise a hotel location loads its detail directly
        if (hotelSearchParameters.latitude ?: 0.0 != 0.0 || hotelSearchParameters.longitude ?: 0.0 != 0.0) {
            searchWithCoordinate(onSuccess)
        } else {
            // With no coordinates, a hotel-type place loads that single hotel's detail; every
            // other place type runs a location search.
            if (hotelSearchParameters.location?.type == PlaceType.hotel.value) {
                fetchHotelDetail()
            } else {
                searchWithLocation(onSuccess)
            }
        }
    }


    private fun searchWithCoordinate(progressSuccess: () -> Unit) {
        viewModelScope.launch {
            // The sort id is written as 6 and then read back through first(), so the request
            // carries the value just stored.
            preferences.setHotelDefaultSortId(6)
            // The literal arguments here are passed as they stand.
            val request = HotelSearchRequestWithCoordinate(
                    "region",
                    hotelSearchParameters.checkInDate,
                    hotelSearchParameters.checkOutDate,
                    hotelSearchParameters.searchRoomParam,
                    1,
                    hotelSearchParameters.latitude,
                    hotelSearchParameters.longitude,
                    preferences.getHotelDefaultSortId().first(),
                    "",
                    300)

            // postValue is used because this runs inside a coroutine rather than through the Rx
            // main-thread callback.
            progressState.postValue(true)

            repository.searchHotelsWithCoordinate(request, false)
                    .subscribeOn(scheduler.newThread())
                    .observeOn(scheduler.mainThread())
                    .doFinally { progressState.postValue(false) }
                    .retryWithDelay(retryCount, 0)
                    .subscribe(
                            {
                                // A null response, offer or hotel list counts as zero hotels and
                                // leads to the no-hotel error message.
                                val hotelsSize = it?.offer?.hotels?.size ?: 0

                                if (hotelsSize > 0) {
                                    searchResponse.postValue(it)
                                    // Stored so a later detail request can read it back through
                                    // funnelId().
                                    hotelDataStore.setFunnelId(it?.funnelId)
                                } else {
                                    showErrorMessage()
                                }
                                // History is saved after any successful response, including one
                                // with no hotels.
                                saveSearchHistory()
                            },
                            {
                                handleHotelError(it)
                            }
                    ).addTo(disposables)
        }
    }

    private fun searchWithLocation(progressSuccess: () -> Unit) {
        hotelDataStore.clear()
        hotelDataStore.setSearchParameters(hotelSearchParameters)
        viewModelScope.launch {

            // If the stored sort id is the one the coordinate path writes (6), it is changed to 2
            // before the request reads it back.
            if (preferences.getHotelDefaultSortId().first() == 6)
                preferences.setHotelDefaultSortId(2)

            val deviceId = Settings.Secure.getString(DorneNexApplication.instance.contentResolver, Settings.Secure.ANDROID_ID)


            // The location id becomes null when it is missing or not numeric, and the request is
            // still sent.
            val request = HotelSearchRequest(hotelSearchParameters.location?.id?.let { return@let it.toIntOrNull() }, hotelSearchParameters.location?.type,
                    hotelSearchParameters.checkInDate,
                    hotelSearchParameters.checkOutDate,
                    hotelSearchParameters.searchRoomParam,
                    1,
                    preferences.getHotelDefaultSortId().first(),
                    "",
                    300, deviceId)

            progressState.postValue(true)

            repository.searchHotels(request, false)
                    .subscribeOn(scheduler.newThread())
                    .observeOn(scheduler.mainThread())
                    .doFinally { progressState.postValue(false) }
                    .retryWithDelay(retryCount, 0)
                    .subscribe(
                            {
                                val hotelsSize = it?.offer?.hotels?.size ?: 0

                                if (hotelsSize > 0) {
                                    it?.campaignBanners = it?.campaignBanners
                                    hotelDataStore.setFunnelId(it?.funnelId)
                                    searchResponse.postValue(it)
                                } else {
                                    showErrorMessage()
                                }
                                saveSearchHistory()

                                // Room parameters from the request are tracked after every
                                // successful response, empty or not.
                                TrackingClient.trackBusContext(request.rooms)
                            },
                            {
                                handleHotelError(it)
                            }
                    ).addTo(disposables)
        }
    }

    fun showErrorMessage() {
        // errorMessage comes from BaseViewModel; the text is the no-hotel string resource.
        errorMessage.postValue(resourceProvider.getString(R.string.no_hotel_error_message))
    }

    fun saveRequestData() {
        viewModelScope.launch {
            // Joined with spaces, so a location named Antalya gives "Antalya <checkIn>
            // <checkOut>", and a null name becomes the text "null".
            val requestData =
                hotelSearchParameters.location?.name + " " + hotelSearchParameters.checkInDate + " " + hotelSearchParameters.checkOutDate
            preferences.saveRequestData(requestData)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any Rx request still running, so its callbacks do not post to LiveData
        // after the view model is cleared.
        disposables.dispose()
    }
}
