/*
 * Drives the car search loading screen. initialize resets the reservation store, copies the
 * starter into UI state, then launches the banner load and the search in viewModelScope. The
 * search reads all its inputs back from that state, saves a history entry through RxJava and
 * publishes its outcome as a pair on searchErrorStateFlow.
 */
package car.search.loading

import androidx.lifecycle.viewModelScope
import app.car.repository.CarRepository
import app.dialog.BaseViewModel
import app.masterpass.CarSearchHistoryRepository
import app.result.Result
import app.scheduler.SchedulerProvider
import app.tracking.TrackingClient
import com.dornenex.data.car.model.request.CarSearchPagination
import com.dornenex.data.car.model.request.CarSearchRequest
import com.dornenex.data.car.model.response.extraServices.SearchParameters
import com.dornenex.model.entity.car.SearchPriviRaItem
import com.google.gson.JsonObject
import com.pelrilio.android.dornenex.features.car.search.CarSearchStarter
import reservation2.ReservationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import io.reactivex.rxkotlin.addTo
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

class CarSearchLoadingViewModel @Inject constructor(private val repository: CarRepository,
                                private val searchPriviRaRepository: CarSearchHistoryRepository,
                                private val scheduler: SchedulerProvider,
                                private val carDataStore: ReservationState,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(CarSearchLoadingUiModel())
    val uiStateFlow: StateFlow<CarSearchLoadingUiModel> = _uiState.asStateFlow()

    /**
     * Stays null until a search finishes; then first is true when a redirect or reservations
     * exist, and second carries the redirect URL, if any.
     */
    private val _searchErrorState = MutableStateFlow<Pair<Boolean, String?>?>(null)
    val searchErrorStateFlow: StateFlow<Pair<Boolean, String?>?> = _searchErrorState.asStateFlow()


    /**
     * Set from the starter's driverAge in initialize; it is sent as the request's driverAge and
     * stored in the history entry.
     */
    private var resultLimit: Int = 30

    fun initialize(carSearchStarter: CarSearchStarter) {
        // Clears stored reservation data from any earlier search before the new one starts.
        carDataStore.resetAll()
        // Joda's DateTime.parse expects ISO-8601 text and throws IllegalArgumentException
        // otherwise, which would stop initialize before any state is set.
        val pickedUpDate = DateTime.parse(carSearchStarter.pickUpDate)
        val dropOffDate = DateTime.parse(carSearchStarter.dropOffDate)

        resultLimit = carSearchStarter.driverAge

        // State must be filled before the launches below, because search reads its dates,
        // locations and campaigns from uiStateFlow.
        _uiState.update {
            it.copy(
                pickUpLocation = carSearchStarter.pickUpLocation,
                pickUpDate = pickedUpDate,
                dropOffLocation = carSearchStarter.dropOffLocation,
                dropOffDate = dropOffDate,
                campaigns = carSearchStarter.campaigns
            )
        }
        loadBannerImage()
        search()
    }

    /**
     * With null parameters no tracking event is sent.
     */
    private fun logNoResults(searchParameters: SearchParameters?) {
        searchParameters?.let { parameters ->
            val eventText = "[SEARCH][WARNING][CAR][NOT FOUND]"
            TrackingClient.trackSearch(
                eventName = "no-result",
                searchMessage = eventText,
                searchParameters = parameters
            )
        }
    }


    private fun saveSearchHistory() {
        // Without a pick-up location or either date nothing is saved; a missing drop-off location
        // falls back to the pick-up one.
        val pickUpLocation = _uiState.value.pickUpLocation ?: return
        val dropOffLocation = _uiState.value.dropOffLocation ?: pickUpLocation
        val pickedUpDate = _uiState.value.pickUpDate?.millis ?: return
        val dropOffDate = _uiState.value.dropOffDate?.millis ?: return

        SearchPriviRaItem(
            0,
            pickupLocation = pickUpLocation,
            dropoffLocation = dropOffLocation,
            pickupDate = pickedUpDate,
            dropoffDate = dropOffDate,
            switchDropoffLocationValue = pickUpLocation.slug != dropOffLocation.slug,
            driverAge = resultLimit
        ).let { searchPriviRaItem ->
            searchPriviRaRepository.insertHistory(searchPriviRaItem)
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe { progressState.value = true }
                .doFinally { progressState.value = false }
                .subscribe(
                    { Timber.d("Search history saved") },
                    { Timber.e(it) }
                ).addTo(disposables)
        }
    }

    private fun loadBannerImage() {
        viewModelScope.launch {
            when (val response = repository.getWaitingBanner()) {
                is Result.Success -> {
                    // Takes the first banner entry; a null or empty list or entry, or a failed
                    // response, leaves bannerUrl unchanged.
                    val image = response.data?.data?.firstOrNull()
                    if (image.isNullOrEmpty()) return@launch
                    _uiState.update { it.copy(bannerUrl = image) }
                }

                else -> {}
            }
        }
    }

    private fun search() {
        viewModelScope.launch {
            val filters = JsonObject()
            val sort = "recommended"
            filters.addProperty("sort", sort)

            // Each value is formatted with Joda patterns, such as a pick-up at 09:30 giving
            // "09:30" for the time; any null ends the coroutine with no error state emitted.
            val pickUpDate = uiStateFlow.value.pickUpDate?.toString("yyyy-MM-dd") ?: return@launch
            val dropOffDate = uiStateFlow.value.dropOffDate?.toString("yyyy-MM-dd") ?: return@launch
            val pickUpTime = uiStateFlow.value.pickUpDate?.toString("HH:mm") ?: return@launch
            val dropOffTime = uiStateFlow.value.dropOffDate?.toString("HH:mm") ?: return@launch
            val pickUpLocationSlug = uiStateFlow.value.pickUpLocation?.slug ?: return@launch
            val dropOffLocationSlug = uiStateFlow.value.dropOffLocation?.slug ?: return@launch
            // Only the first page of 10 results is requested.
            val carSearchPagination = CarSearchPagination(page = 1, limit = 10)
            val campaigns = uiStateFlow.value.campaigns

            val query = CarSearchRequest(
                pickUpDate = pickUpDate,
                pickUpTime = pickUpTime,
                dropOffDate = dropOffDate,
                dropOffTime = dropOffTime,
                pickUpLocation = pickUpLocationSlug,
                dropOffLocation = dropOffLocationSlug,
                campaigns = campaigns,
                pagination = carSearchPagination,
                filters = filters,
                driverAge = resultLimit
            )

            // History is saved before the request, so an entry is stored even when the search
            // later fails.
            saveSearchHistory()
            when (val response = repository.searchCars(query)) {
                is Result.Success -> {
                    // A success with no body is reported like a search that found nothing.
                    val completeSearch = response.data?.data ?: run {
                        _searchErrorState.update { false to null }
                        return@launch
                    }
                    with(completeSearch) {
                        // Order matters: a redirect URL wins over reservations, so a response with
                        // both reports true with the URL; only the empty case logs a no-result
                        // event.
                        when {
                            !redirectUrl.isNullOrEmpty() -> {
                                _searchErrorState.update { true to redirectUrl }
                            }

                            reservations.isNullOrEmpty().not() -> {
                                _searchErrorState.update { true to null }
                            }

                            else -> {
                                _searchErrorState.update { false to null }
                                logNoResults(searchParameters)
                            }
                        }
                    }
                }
                is Result.Error -> {
                    // Errors go through the base class handler, then the outcome is reported as
                    // false with no URL.
                    handleRetrofitError(response.error)
                    _searchErrorState.update { false to null }
                }

                else -> {}
            }
        }
    }
}
