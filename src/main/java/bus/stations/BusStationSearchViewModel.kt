/*
 * Backs a bus station search screen: searchStations publishes wrapped results for a term in
 * stationsLiveData, loadHistory publishes stored search history, and searchStationsThen fills
 * searchedStations and then calls back. Each request subscribes on newThread2, delivers on
 * mainThread2, raises progressState while it runs and is added to disposables.
 */
package bus.stations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dao.BusStationDao
import app.dialog.BaseViewModel
import app.masterpass.BusSearchHistoryRepository
import app.scheduler.SchedulerProvider
import bus.BusApi
import com.dornenex.model.entity.SearchBusHistory
import com.dornenex.model.entity.SearchedBusStation
import app.airport.SearchedBusStationItem as SearchedStationWrapper
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class BusStationSearchViewModel @Inject constructor(
    private val busRepository: BusApi,
    private val scheduler: SchedulerProvider,
    private val searchedBusStationDao: BusStationDao,
    private val searchBusHistoryRepository: BusSearchHistoryRepository
) : BaseViewModel() {

    val stationsLiveData = MutableLiveData<ArrayList<SearchedStationWrapper>>()
    private val historyLiveData = MutableLiveData<List<SearchBusHistory>>()
    var searchTerm: String = ""
        private set

    var searchedStations = arrayListOf<SearchedBusStation>()

    val history: LiveData<List<SearchBusHistory>>
        get() = historyLiveData

    fun loadHistory() {
        // doFinally clears the progress flag on completion, error or disposal; a failed load
        // leaves history at its earlier value.
        val disposable = searchBusHistoryRepository.getAll()
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { progressState.value = true }
            .doFinally { progressState.value = false }
            .subscribe(
                { history -> historyLiveData.value = history },
                { }
            )

            .addTo(disposables)
    }

    fun searchStations(term: String) {
        // Stored before the request starts, so it holds the newest term even while that request is
        // running or after it fails.
        searchTerm = term
        val disposable = busRepository.getSearchedBusStations(term)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({
                // Null data maps to an empty list, so observers still get a value for an empty
                // result, and each success publishes a new list object.
                val stations = it.data?.map { stationData ->
                    SearchedStationWrapper(stationData)
                } ?: arrayListOf()

                stationsLiveData.value = arrayListOf<SearchedStationWrapper>().apply {
                    addAll(stations)
                }
            }, { e ->
                handleRetrofitError(e)
            })

            .addTo(disposables)
    }

    /**
     * onComplete runs after success and after failure alike, so the caller always continues; on
     * failure searchedStations keeps its previous contents.
     */
    fun searchStationsThen(term: String, onComplete: () -> Unit) {
        val disposable = busRepository.getStations(term)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({ stations ->
                searchedStations = stations as ArrayList<SearchedBusStation>

                // Strip the region and terminal suffixes from the slugs
                searchedStations.forEach {
                    // replace removes every occurrence, not only a trailing one: for example
                    // "merkez-otogari" becomes "merkez". The station objects are changed in place,
                    // and city_name is then overwritten with name.
                    it.slug = it.slug.replace("-bolgesi", "")
                    it.slug = it.slug.replace("-otogari", "")

                    it.city_name = it.name
                }

                onComplete()
            }, {
                onComplete()
            })

            .addTo(disposables)
    }

    fun saveStation(searchedBusStation: SearchedBusStation) {
        searchedBusStationDao.saveBusStation(searchedBusStation)
    }
}
