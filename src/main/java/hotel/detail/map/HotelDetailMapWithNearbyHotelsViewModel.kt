/*
 * Loads hotels near a stored coordinate for a map screen and keeps track of which hotel is
 * selected. fetchNearbyHotels needs latitude, longitude and non-empty check-in, check-out and room
 * parameters. It stores and then reads the default sort, restores the selection from the data
 * store, runs the coordinate search off the main thread and publishes the filtered results. The
 * selection is always a disabled HotelCellViewModel; selectHotelAt replaces it by list position
 * and indexOfSelectedHotel maps it back to one. searchParameters must be set first, because every
 * cell builder force-unwraps it.
 */
package hotel.detail.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import app.hotel.widget.HotelCellViewModel
import app.preferences.DorneNexPreferences
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import com.dornenex.model.entity.hotel.search.Hotel
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.dornenex.model.entity.hotel.search.HotelSearchResponse
import com.dornenex.model.request.hotel.HotelSearchRequestWithCoordinate
import com.google.android.gms.maps.model.LatLng
import datastore.HotelDataStore
import hotel.repository.HotelSearchRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import rx.retryWithDelay // the tree's retry helper (maxRetry, delaySeconds)
import timber.log.Timber

class HotelDetailMapWithNearbyHotelsViewModel(
    private val repository: HotelSearchRepository,
    private val dataStore: HotelDataStore,
    private val scheduler: SchedulerProvider,
    private val preferences: DorneNexPreferences
) : BaseViewModel() {

    companion object

    private var searchResponse: HotelSearchResponse? = null

    var lastQuery: String? = null

    var latitude: Double? = null

    val latitudeOrZero: Double
        get() = latitude ?: 0.0

    var longitude: Double? = null

    val longitudeOrZero: Double
        get() = longitude ?: 0.0

    /**
     * Null coordinates count as 0.0, so both must be strictly positive: a latitude of -33.9 gives
     * null, just as an unset one does.
     */
    val location: LatLng?
        get() = if (longitudeOrZero > 0.0 && latitudeOrZero > 0.0) LatLng(
            latitudeOrZero,
            longitudeOrZero
        ) else null

    var destinationName: String? = null

    var initialLoad: Boolean = true

    private val mutableHotels = MutableLiveData<List<Hotel?>>()
    val hotels: LiveData<List<Hotel?>> = mutableHotels
    private val mutableSelectedHotel = MutableLiveData<HotelCellViewModel?>(null)
    val selectedHotel: LiveData<HotelCellViewModel?> = mutableSelectedHotel

    var searchParameters: HotelSearchParameters? = null

    fun fetchNearbyHotels() {
        viewModelScope.launch {
            // Any missing input ends the coroutine without a request or an error.
            val lat = latitude ?: return@launch
            val lon = longitude ?: return@launch
            val checkIn = searchParameters?.checkInDate?.takeIf { it.isNotEmpty() } ?: return@launch
            val checkOut = searchParameters?.checkOutDate?.takeIf { it.isNotEmpty() } ?: return@launch
            val searchRoomParam = searchParameters?.searchRoomParam?.takeIf { it.isNotEmpty() } ?: return@launch
            preferences.setHotelDefaultSortId(6) // prepareRegionCache / regionFlow: the stored default sort, as the loading screen's coordinate search sets and reads it
            // first() takes the flow's current value once, which is the sort id written just
            // above.
            val sorting = preferences.getHotelDefaultSortId().first()
            val request = HotelSearchRequestWithCoordinate(
                "region",
                checkIn,
                checkOut,
                searchRoomParam,
                1,
                lat,
                lon,
                sorting,
                dataStore.getFunnelId(),
                30 + 0
            )

            // Runs before the search, so a hotel restored from the data store blocks the
            // first-result fallback below.
            publishSelectedHotel()
            repository.searchHotelsWithCoordinate(request, false)
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .retryWithDelay(2, 0L)
                .subscribe({ response ->
                    if ((response?.offer?.hotels?.size ?: 0) > 0) {
                        // Keep only priced hotels that have a usable coordinate on the map
                        val filtered = response?.offer?.hotels?.filter { hotel ->
                            (hotel.rooms?.firstOrNull()?.offers?.firstOrNull()?.price ?: 0.0) > 0.0 && // price: the first offer's (this model's Hotel has no price)
                                (hotel.details?.coordinate?.latitude ?: 0.0) != 0.0 &&
                                (hotel.details?.coordinate?.longitude ?: 0.0) != 0.0
                        } ?: emptyList()
                        searchResponse = response
                        // postValue delivers later, while the selection below is set at once on
                        // the main thread.
                        mutableHotels.postValue(filtered)
                        // Only fills an empty selection; a user's or restored choice is kept.
                        // Example: with no restored hotel, the first priced, mapped hotel is
                        // selected.
                        if (mutableSelectedHotel.value == null){
                            filtered.firstOrNull()?.let {
                                mutableSelectedHotel.value = HotelCellViewModel(it, searchParameters!!, scheduler = scheduler, disposables = disposables, enabled = false)
                            }
                        }
                    }
                }, {
                    // Reached only after the retries fail; the error is logged and the current
                    // list stays as it is.
                    e ->
                    Timber.e(e)
                })
                .addTo(disposables)
        }
    }

    // raw = false: HotelCellViewModel's enabled flag (a disabled cell has no favourite button; the map card hides it too)
    private fun publishSelectedHotel(){
        val selectedHotel = dataStore.getHotelDetail() ?: return
        val searchResponse = dataStore.getSearchResponse() ?: return
        val hotels = searchResponse.offer?.hotels ?: return
        // Searches the stored search response, not the nearby results, so the selected hotel may
        // be missing from the map list.
        val hotel = hotels.firstOrNull { it.id == selectedHotel.hotelId } ?: return // the detail's id is hotelId
        mutableSelectedHotel.value = HotelCellViewModel(hotel, searchParameters!!, scheduler = scheduler, disposables = disposables, enabled = false)
    }

    /**
     * Returns null when nothing is selected, no list has arrived yet, or the selected id is not in
     * the list.
     */
    fun indexOfSelectedHotel(): Int?{
        val selectedHotelId = mutableSelectedHotel.value?.getHotelId() ?: return null

        val index = hotels.value?.indexOfFirst { it?.id == selectedHotelId } ?: return null

        return if (index == -1) null else index
    }

    fun selectHotelAt(index: Int) {
        if (searchParameters != null){
            val array = mutableHotels.value ?: return
            // Out-of-range indexes are ignored, so the selection does not change.
            val hotel = array.getOrNull(index) ?: return
            mutableSelectedHotel.value = HotelCellViewModel(hotel, searchParameters!!, scheduler = scheduler, disposables = disposables, enabled = false)
        }
    }
}
