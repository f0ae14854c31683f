/*
 * ViewModel for a hotel search result container. It exposes the list and map tooltip flags from
 * preferences as state flows and marks them as shown, builds header data from hotelDetailResponse,
 * saves search parameters to history, and passes share and back-to-list taps to the result screen
 * as one-shot events. hotelDetailResponse must be assigned before createHotelDetailViewData or
 * getImageViewerItemViewModels runs. createHotelDetailViewData also updates availabilityState from
 * the same response.
 */
package hotel.searchresult

import javax.inject.Inject

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking.HotelDetailHeaderWrapper
import app.dao.HotelSearchParamsDao
import app.date.DateFormats
import app.date.DateParser
import app.dialog.BaseViewModel
import com.dornenex.model.entity.ImageViewerItem
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.features.hotel.imageviewer.ImageViewerItemViewModel
import app.preferences.DorneNexPreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class HotelSearchResultContainerViewModel @Inject constructor(
    private val preferences: DorneNexPreferences,
    private val searchHotelHistoryDao: HotelSearchParamsDao
): BaseViewModel() {

    private var items: MutableList<Any> = mutableListOf<Any>()

    private var availabilityState = MutableLiveData<Boolean>()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so callers
     * must set it before building header or image data.
     */
    lateinit var hotelDetailResponse: HotelDetailResponse

    /**
     * Eagerly starts collecting in viewModelScope right away. The value is false until the
     * preference flow emits, so a UI reading it early sees the tooltip as not yet shown.
     */
    val listTooltipShown = preferences.getHotelListTooltipShown()
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val mapTooltipShown = preferences.getHotelMapTooltipShown()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun setListTooltipShown() {
        // The write runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
        // listTooltipShown only changes once the preference flow emits the new value.
        viewModelScope.launch {
            preferences.setHotelListTooltipShown(true)
        }
    }

    fun setMapTooltipShown() {
        viewModelScope.launch {
            preferences.setHotelMapTooltipShown(true)
        }
    }

    fun getImageViewerItemViewModels(): List<ImageViewerItemViewModel> {
        val imageViewerItems = hotelDetailResponse.images
            .map {
                ImageViewerItem(
                    imageUrl = it.url?.replace("/0x0", "/1x1080"),
                    title = it.name,
                    description = it.type,
                )
            }
        return imageViewerItems.map {
            ImageViewerItemViewModel(
                hotelImage = it,
            )
        }
    }

    fun saveSearchHistory(
        hotelSearchParameters: HotelSearchParameters,
        searched: Boolean
    ) {
        // Any exception, including one from the DAO save, is caught here and discarded, so the
        // caller gets no result or error back.
        try {
            val checkInRaw = hotelSearchParameters.checkInDate
            val checkOutRaw = hotelSearchParameters.checkOutDate
            val searchRoomParam = hotelSearchParameters.searchRoomParam
            val location = hotelSearchParameters.location
            val latitude = hotelSearchParameters.latitude
            val longitude = hotelSearchParameters.longitude
            // If formatting returns null, the record is stored with an empty createdAt.
            val createdAt = DateParser.format(DateTime.now(), DateFormats.createdAtPattern()) ?: ""

            // Builds a fresh record from the incoming parameters rather than saving them directly,
            // so created_at and isSearched reflect this call.
            val newParameters = HotelSearchParameters(
                0,
                checkin_date = checkInRaw,
                checkout_date = checkOutRaw,
                location = location,
                latitude = latitude,
                longitude = longitude,
                created_at = createdAt,
                isSearched = searched,
                searchRoomParam = searchRoomParam,
            )

            // This is a plain, non-suspending call, so it runs on whatever thread calls
            // saveSearchHistory.
            searchHotelHistoryDao.saveParameters(newParameters)
        } catch (e: Exception) {

        }
    }

    fun createHotelDetailViewData(): HotelDetailHeaderWrapper {
        // Null fields are replaced with defaults ("" for text, 0.0 for coordinates and distance)
        // so the wrapper gets non-null values. reviewScore, reviews and the counts are passed
        // through unchanged.
        val _hotelName = hotelDetailResponse.name ?: ""
        val _locationDescription = hotelDetailResponse.address?.getFormattedAddress() ?: ""
        val _hotelLatitude = hotelDetailResponse.coordinate.latitude ?: 0.0
        val _hotelLongitude = hotelDetailResponse.coordinate.longitude ?: 0.0
        val _hotelReviewScoreLocalized = hotelDetailResponse.reviewScoreLocalized ?: ""
        val _hotelDistanceValue = hotelDetailResponse.cityCenterPointDistance ?: 0.0
        val _hotelDistance = hotelDetailResponse.getDistanceText()
        val _reviewScore = hotelDetailResponse.reviewScore
        val _reviewsTotalCount = hotelDetailResponse.getReviewCountText()
        val _reviews = hotelDetailResponse.reviews
        val _imageViewerItemViewModels = getImageViewerItemViewModels()
        // A null star rating becomes 0f, and 4 becomes 4.0f.
        val _starRating = (hotelDetailResponse.starRating ?: 0).toFloat()
        val _reviewInfo = hotelDetailResponse.reviewInfo
        val _reviewsTotalCountInt = hotelDetailResponse.reviewsTotalCount

        val data = HotelDetailHeaderWrapper(
            hotelName = _hotelName,
            locationDescription = _locationDescription,
            hotelLatitude = _hotelLatitude,
            hotelLongitude = _hotelLongitude,
            hotelReviewScoreLocalized = _hotelReviewScoreLocalized,
            hotelDistanceValue = _hotelDistanceValue,
            hotelDistance = _hotelDistance,
            reviewScore = _reviewScore,
            reviewsTotalCount = _reviewsTotalCount,
            reviews = _reviews,
            images = _imageViewerItemViewModels,
            ratingStars = _starRating,
            hotelDetailReviewInfo = _reviewInfo,
            reviewIntTotalCount = _reviewsTotalCountInt,
        )

        data.selectIndex(0)

        // Reviews are only shown when there is a positive score and at least one review
        if (hotelDetailResponse.reviewScore <= 0 || hotelDetailResponse.reviewsTotalCount <= 0) {
            // For example, a score of 8.5 with 0 reviews sets true, and a score of 7 with 12
            // reviews sets false.
            availabilityState.value = true
        } else {
            availabilityState.value = false
        }

        return data
    }

    /**
     * With no replay, taps emitted while nobody collects are lost. The single buffer slot lets
     * tryEmit succeed without suspending. A second tap that arrives while the slot is still full
     * makes tryEmit return false and is dropped.
     */
    private val shareClicked = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private val backToListClicked = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** The container's share button: the result screen shares the search. */
    fun getShareClicked(): SharedFlow<Boolean> = shareClicked.asSharedFlow()

    /** The container's back-to-list button: the result screen leaves the map for the list. */
    fun getBackToListClicked(): SharedFlow<Boolean> = backToListClicked.asSharedFlow()

    fun onShareClicked() {
        // tryEmit is used because click handlers cannot suspend. Its Boolean result is ignored.
        shareClicked.tryEmit(true)
    }

    fun onBackToListClicked() {
        backToListClicked.tryEmit(true)
    }

}
