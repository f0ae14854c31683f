/*
 * Runs a bus search through BusApi using station and date fields that the caller sets, then
 * publishes the response to searchResults and BusDataStore. The same fields also feed display
 * labels and a stored request string. The lateinit stations and selectedDate must be assigned
 * before performSearch, setDateLabels or updateRequestDataAtPref is called, or reading them
 * throws. performSearch fills searchDate, which updateRequestDataAtPref reads, so the search must
 * run first for that string to hold a date. Search and history saves run on a new thread and
 * deliver on the main thread, setting progressState around each call and adding every subscription
 * to disposables.
 */
package app.bus.search3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.datastore.BusDataStore
import app.date.DateFormats
import app.date.DateParser
import app.dialog.BaseViewModel
import app.masterpass.BusSearchHistoryRepository
import app.preferences.DorneNexPreferences
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import bus.BusApi
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.LocationLevel
import com.dornenex.model.dto.bus.SearchBusDto
import com.dornenex.model.entity.SearchBusHistory
import com.dornenex.model.entity.SearchedBusStation
import com.dornenex.model.entity.bus.search.SearchBusResult
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import javax.inject.Inject

class SearchBusResultViewModel @Inject constructor(
    private val busRepository: BusApi,
    private val scheduler: SchedulerProvider,
    private val searchBusHistoryRepository: BusSearchHistoryRepository,
    val dorneNexPreferences: DorneNexPreferences,
    private val sessionHelper: SessionHelper,
    private val busDataStore: BusDataStore
) : BaseViewModel() {

    /**
     * Holds the last successful search response, and getAveragePrice reads its journeys.
     */
    val searchResults = MutableLiveData<SearchBusResult>()
    var formattedDate: String? = null
    var roundTrip = false
    var returnDate: String? = null
    lateinit var selectedDate: String
    lateinit var originBusStation: SearchedBusStation
    lateinit var destinationBusStation: SearchedBusStation
    var destinationName: String? = null
    var originName: String? = null
    var originCity: String? = null
    var destinationCity: String? = null
    /**
     * This is the request-format date written by performSearch, and it stays empty until a search
     * runs.
     */
    var searchDate: String = ""
    /**
     * While true, a successful search is saved to history before its results are published. This
     * class only reads the flag.
     */
    var firstSearch = true

    fun performSearch() {
        // The data store is reset before the request is built and sent.
        busDataStore.clearData()
        searchDate = DateParser.format(selectedDate, DateFormats.requestDate)
        // A station is flagged as a region only when its type equals LocationLevel.Region.value;
        // its slug is sent either way.
        val searchBus = SearchBusDto(
            from = originBusStation.slug,
            fromRegion = originBusStation.type == LocationLevel.Region.value,
            to = destinationBusStation.slug,
            toRegion = destinationBusStation.type == LocationLevel.Region.value,
            departure_date = searchDate,
            currency = "TRY",
            ip = DateUtils.selectedTab.toString(),
            providers = emptyList()
        )

        // The round-trip argument is either true or null, never false, and returnDate is passed
        // through unchanged.
        busRepository.searchBus(
            searchBus,
            if (roundTrip) true else null, returnDate
        ).subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                progressState.value = true
            }.doAfterTerminate {
                progressState.value = false
            }.subscribe({ response ->
                run {
                    if (response.isSuccess) {
                        // On the first search, results are published only after the history entry
                        // save completes. If saving fails, the results are still published to
                        // searchResults and the data store.
                        if (firstSearch) {
                            // This joins the origin slug, the destination slug and the response's
                            // departure date with hyphens, for example slugs ist and ank give
                            // "ist-ank-" followed by that date. If response.data is null, the last
                            // part becomes the text "null".
                            val uniqueIdentifiers =
                                originBusStation.slug + "-" + destinationBusStation.slug + "-" + response.data?.busSearchParameters?.departureDate
                            val searchHistory = SearchBusHistory(
                                id = 0,
                                departureDate = searchDate,
                                currency = "TRY",
                                origin = originBusStation,
                                destination = destinationBusStation,
                                uniqueIdentifiers = uniqueIdentifiers
                            )

                            saveSearchHistory(searchHistory) {
                                searchResults.value = response.data
                                busDataStore.setResult(response.data)

                            }
                        } else {
                            searchResults.value = response.data
                            busDataStore.setResult(response.data)
                        }
                    }
                    // Parameters are stored for every delivered response, including ones where
                    // isSuccess is false. If response.data is null, null is stored.
                    busDataStore.setParameters(response.data?.busSearchParameters)
                }

            }, { throwable ->
                run {
                    // The throwable's message is posted as is, so errorMessage can receive null.
                    handleRetrofitError(throwable)
                    errorMessage.postValue(throwable.message)
                }
            }).addTo(disposables)
    }


    /**
     * Both the success and error handlers call onSuccess, so the caller's continuation runs
     * exactly once when saving ends. progressState is turned on again for the duration of the
     * save.
     */
    fun saveSearchHistory(searchBusHistory: SearchBusHistory, onSuccess: () -> Unit) {
        searchBusHistoryRepository.saveAsync(searchBusHistory)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                progressState.value = true
            }.doAfterTerminate {
                progressState.value = false
            }
            .subscribe(
                {
                    onSuccess.invoke()
                }, {
                    onSuccess.invoke()
                }
            ).addTo(disposables)

    }

    fun getAveragePrice(): Double {
        // This returns the lowest journey total, not a mean: totals are sorted ascending and the
        // first is taken. For example, totals 120.0 and 95.0 give 95.0. With no response or no
        // journeys, the result is 0.0.
        return (searchResults.value?.journeys?.map { it.price.total }?.sorted()?.firstOrNull() ?: 0.0) as Double
    }

    fun setDateLabels() {
        formattedDate =
            DateParser.format(
                date = selectedDate,
                targetFormat = DateFormats.displayDate
            )
        // The name falls back from city name to region name to station name, and it stays null
        // only if all three are null.
        originName = originBusStation.cityName ?: originBusStation.regionName ?: originBusStation.name
        originCity = originBusStation.label
        destinationName = destinationBusStation.cityName ?: destinationBusStation.regionName ?: destinationBusStation.name
        destinationCity = destinationBusStation.label
    }

    fun getBannerUrl(): String {
        // An empty string is returned when the session has no banner collection or no domestic bus
        // entry.
        return sessionHelper.bannerUrlCollection?.bus?.domestic ?: ""
    }

    fun updateRequestDataAtPref() {
        viewModelScope.launch {
            // The stored string is the two slugs and searchDate separated by spaces. The date part
            // is empty if performSearch has not run.
            dorneNexPreferences.saveRequestData(data = originBusStation.slug + " " + destinationBusStation.slug +" "+searchDate)
        }
    }
}
