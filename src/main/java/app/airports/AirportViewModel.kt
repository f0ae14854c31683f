/*
 * Backs an airport picker. RxJava calls to the airport search repository fill LiveData for
 * suggested, nearby and search-result airports, while DAO calls read and write favorites, searched
 * airports and search history. Each request runs on a new thread and delivers on the main thread.
 * It sets progressState true on subscribe and false after it ends, sends errors to
 * handleRetrofitError, and joins disposables, which onCleared disposes. The mutable fields
 * searchDirection, multiCity and isLocationPermissionGranted are read by the loaders, so set them
 * before starting a load.
 */
package app.airports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.request.GeoLocation
import api.request.SearchTermRequest
import app.airport.FavoriteAirport
import app.airport.toFavoriteAirport
import app.dao.AirportDao
import app.dao.PendingItemDao
import app.dao.SearchHistoryDao
import app.dialog.BaseViewModel
import app.masterpass.AirportSearchRepository
import app.masterpass.FlightRepository
import app.points.PointsAction
import app.points2.UserPointsManager
import app.preferences.AppPreferences
import app.scheduler.SchedulerProvider
import app.tracking.TrackingClient
import com.dornenex.common.util.FlightLegType
import com.dornenex.model.entity.SearchHistory
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.response.FlightSearchInterimResponse
import kotlinx.coroutines.launch
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class AirportViewModel @Inject constructor(
    private val airportsRepository: AirportSearchRepository,
    private val flightsRepository: FlightRepository,
    private val scheduler: SchedulerProvider,
    private val searchedAirportDao: AirportDao,
    private val searchHistoryDao: SearchHistoryDao,
    private val favoriteAirportDao: PendingItemDao,
    private val preferences: AppPreferences,
    private val userPointsManager: UserPointsManager

) : app.dialog.BaseViewModel() {
    /**
     * Written only by searchAirports; it can receive null when the response has no data.
     */
    private var _searchResults = MutableLiveData<List<SearchedAirport>?>()
    val searchResults: MutableLiveData<List<SearchedAirport>?>
        get() = _searchResults
    /**
     * Written by loadDefaultAirports and exposed as defaultAirports.
     */
    private var _suggestedAirports = MutableLiveData<List<SearchedAirport>?>()
    /**
     * Written by loadNearbyAirports, and always with a non-null list there.
     */
    private var _nearbyAirports = MutableLiveData<List<SearchedAirport>?>()
    private var _flightSearchInterim = MutableLiveData<FlightSearchInterimResponse?>()
    /**
     * Chooses which popular-options list loadDefaultAirports keeps, the type code searchAirports
     * sends, and whether favoriteAirports drops country entries.
     */
    var searchDirection: FlightLegType = FlightLegType.Departure
    /**
     * When true, each loader keeps only airports whose latitude and longitude are both non-empty;
     * updateLocationPermission saves to preferences and does not change this field.
     */
    var isLocationPermissionGranted = false
    private var _suggestedCities = MutableLiveData<List<SearchedAirport>>()
    private var _recentAirports = MutableLiveData<List<SearchedAirport>?>()
    private var multiCity = false
    private val pendingAirports = mutableListOf<SearchedAirport>()

    /**
     * Plain insert; insertFavoriteAirport does the same insert and also awards points.
     */
    fun saveFavoriteAirport(airport: SearchedAirport) {
        val favoriteAirport = airport.toFavoriteAirport()
        favoriteAirportDao.insertItem(favoriteAirport)
    }

    fun deleteFavoriteAirport(airport: SearchedAirport) {
        favoriteAirportDao.deleteItem(airport.toFavoriteAirport())
    }

    /**
     * Queries the DAO on every read. For departure or multi-city searches it drops entries whose
     * isCountry is true, while a null isCountry is kept.
     */
    val favoriteAirports: List<FavoriteAirport> get() {
        return if (this.searchDirection == FlightLegType.Departure || multiCity) {
            // Filter for non-country airports
            favoriteAirportDao.getAll()
                .filter { it.isCountry != true }
                .toList()
        } else {
            // Include all airports for non-departure, single-city searches
            favoriteAirportDao.getAll().toList()
        }
    }

    fun getSearchHistory(round: Boolean): LiveData<List<SearchHistory>> {
        return searchHistoryDao.observeHistory(round)
    }

    fun setMultiCity(isMultiCity: Boolean) {
        this.multiCity = isMultiCity
    }

    fun loadDefaultAirports() {
        // The success handler below reads only popularOptions from this response.
        val geoLocationRequest = GeoLocation(0f, 0f)
        val disposable = airportsRepository.searchAirportResponse(geoLocationRequest)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.setValue(true) }
            .doAfterTerminate { progressState.setValue(false) }
            .subscribe(
                { response ->
                    val popularOptions = response.data?.popularOptions
                    // searchDirection is read when the response arrives, not when the request
                    // starts.
                    val filteredAirports =
                        popularOptions?.getAirportsByType(searchDirection)

                    // With permission granted, a null popularOptions gives null here, which then
                    // becomes the LiveData value; without permission the same case posts an empty
                    // list.
                    if (isLocationPermissionGranted) {
                        val airportsWithCoordinates = filteredAirports?.filter {
                            !it.latitude.isNullOrEmpty() && !it.longitude.isNullOrEmpty()
                        }
                        _suggestedAirports.setValue(airportsWithCoordinates)
                    } else {
                        _suggestedAirports.setValue(filteredAirports ?: emptyList())
                    }
                },
                { throwable ->
                    handleRetrofitError(throwable)
                }
            )
        // Joining the shared composite lets onCleared cancel the request before it can touch
        // LiveData of a cleared model.
        disposable.addTo(disposables)
    }

    fun searchAirports(term: String) {
        val geoLocationRequest = SearchTermRequest(
            term,
            if (multiCity) 1 else if (searchDirection == FlightLegType.Departure) 1 else if (searchDirection == FlightLegType.Landing) 2 else 1
        )

        val disposable = airportsRepository.searchAirports(geoLocationRequest)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.setValue(true) }
            .doAfterTerminate { progressState.setValue(false) }
            .subscribe(
                { response ->
                    if (isLocationPermissionGranted) {
                        // Null data stays null in both branches, so observers of searchResults
                        // must handle null.
                        val airportsWithCoordinates = response.data?.filter {
                            !it.latitude.isNullOrEmpty() && !it.longitude.isNullOrEmpty()
                        }
                        _searchResults.setValue(airportsWithCoordinates)
                    } else {
                        _searchResults.setValue(response.data)
                    }
                },
                { throwable ->
                    handleRetrofitError(throwable)
                }
            )
        disposable.addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, any subscription later added through addTo is disposed at once, so loads
        // started after clearing never deliver.
        disposables.dispose()
    }

    fun loadNearbyAirports(latitude: Float, longitude: Float) {
        val geoLocationRequest = GeoLocation(latitude, longitude)

        // Uses the same endpoint as loadDefaultAirports but reads nearAirports instead of
        // popularOptions.
        val disposable = airportsRepository.searchAirportResponse(geoLocationRequest)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.setValue(true) }
            .doAfterTerminate { progressState.setValue(false) }
            .subscribe(
                { response ->
                    val nearAirports = response.data?.nearAirports

                    if (isLocationPermissionGranted) {
                        val airportsWithCoordinates = nearAirports?.filter {
                            !it.latitude.isNullOrEmpty() && !it.longitude.isNullOrEmpty()
                        }
                        // Both branches fall back to an empty list, unlike the default and search
                        // loaders.
                        _nearbyAirports.setValue(airportsWithCoordinates ?: emptyList())
                    } else {
                        _nearbyAirports.setValue(nearAirports ?: emptyList())
                    }
                },
                { throwable ->
                    handleRetrofitError(throwable)
                }
            )
        disposable.addTo(disposables)
    }


    /**
     * Read-only name for _suggestedAirports; the returned MutableLiveData can still be written by
     * callers.
     */
    val defaultAirports: MutableLiveData<List<SearchedAirport>?> get() {
        return _suggestedAirports
    }

    val nearbyAirports: MutableLiveData<List<SearchedAirport>?> get() {
        return _nearbyAirports
    }

    /**
     * The try covers only the conversion and the insert. Points are added in a launched coroutine
     * that runs after this method returns, so errors thrown there do not reach this catch.
     */
    fun insertFavoriteAirport(airport: SearchedAirport) {
        try {
            val entity = airport.toFavoriteAirport()
            favoriteAirportDao.insertItem(entity)

            viewModelScope.launch {
                userPointsManager.addPoints(PointsAction.FAVORITE_ADDED, TrackingClient.Companion::logGraylogWithParameters)
            }
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

    fun saveSearchedAirport(searchedAirport: SearchedAirport) {
        searchedAirportDao.saveAirport(searchedAirport)

    }

    /**
     * Writes the flag asynchronously; the in-memory isLocationPermissionGranted is left as it was.
     */
    fun updateLocationPermission(isGranted: Boolean) {
        viewModelScope.launch {
            preferences.saveLocationPermission(isGranted)
        }
    }


}
