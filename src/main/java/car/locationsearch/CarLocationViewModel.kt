/*
 * Drives the car location picker by loading locations from CarRepository, merging them with search
 * history and building the flat list of headers, rows and wrappers that the adapter renders.
 * search either rebuilds from the cached allLocations or starts a request. That request's
 * ResponseHandler stores the results and calls buildItems, after which loadingState is posted
 * true. buildItems reads query, searchedLocations, historyItems, direction, excludedNames and
 * allLocations, then replaces items. loadNearbyLocations is a separate path that only publishes
 * the response's data through locationsLiveData.
 */
package car.locationsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.model.entity.bus.busstationsearch.Header
import com.dornenex.model.entity.car.CarLocationItem
import com.dornenex.model.entity.car.HistoryCarLocationWrapper
import com.dornenex.model.entity.car.PopularCarLocationWrapper
import com.dornenex.model.entity.car.SearchPriviRaItem
import com.dornenex.model.entity.car.SearchedCarLocationWrapper
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.dao.CarLocationDao
import app.dao.CarSearchHistoryDao
import ui.item.TitledDrawable
import app.car.repository.CarRepository
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import javax.inject.Inject

class CarLocationViewModel @Inject constructor(
    private val carRepository: CarRepository,
    private val scheduler: SchedulerProvider,
    private val searchedCarLocationDao: CarLocationDao,
    private val searchPriviRaDao: CarSearchHistoryDao
) : BaseViewModel() {

    /**
     * Function object passed to the request subscription. It keeps the term the request was made
     * with, so a result is routed by that term rather than by the current query.
     */
    private class ResponseHandler(
        private val term: String?, private val viewModel: CarLocationViewModel
    ) : ((CarApiBaseResponse<List<CarLocationItem>>) -> Unit) {
        override fun invoke(response: CarApiBaseResponse<List<CarLocationItem>>) {
            // A term request replaces searchedLocations wholesale, with an empty list when data is
            // null. Without a term, null or empty data leaves allLocations untouched, but the list
            // is still rebuilt.
            if (term != null) {
                viewModel.searchedLocations = arrayListOf<SearchedCarLocationWrapper>().apply {
                    addAll(response.data?.map { SearchedCarLocationWrapper(it) } ?: listOf())
                }
            } else if (response.data?.isNotEmpty() == true) {
                // Without a term the response holds the full location list
                viewModel.searchedLocations.clear()

                viewModel.allLocations = arrayListOf<CarLocationItem>().apply {
                    addAll(response.data ?: listOf())
                }
            }

            viewModel.buildItems()

            viewModel.loadingState.postValue(true)
        }
    }

    val searchHistory: LiveData<List<SearchPriviRaItem>>
        get() = searchPriviRaDao.observeHistory()

    /**
     * Starts false and is posted true after each rebuild triggered by search or by a response.
     */
    val loadingState = MutableLiveData(false)

    val locationsLiveData: SingleLiveEvent<CarLocationItem> = SingleLiveEvent()

    var allLocations: ArrayList<CarLocationItem> = arrayListOf()

    var searchedLocations: ArrayList<SearchedCarLocationWrapper> = arrayListOf()

    /**
     * Holds the last term passed to search, or an empty string for null. buildItems compares its
     * length to choose which sections to show.
     */
    var query = ""
        private set

    var excludedNames: ArrayList<String> = arrayListOf()

    var items: ArrayList<Any> = arrayListOf()

    var historyItems: List<HistoryCarLocationWrapper> = listOf()

    var direction = FlightLegType.Departure

    private val sectionLimit = 5

    /**
     * Only term searches are kept here, so a newer search cancels an older one, while the untermed
     * initial load is never cancelled through this field.
     */
    private var searchDisposable: Disposable? = null

    fun loadNearbyLocations(latitude: Double, longitude: Double) {
        carRepository.getNearbyCarLocations(latitude, longitude).subscribeOn(
                scheduler.newThread()
            ).observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }.subscribe({
                locationsLiveData.postValue(it.data)
            }, {
                handleRetrofitError(it)
            }).addTo(disposables)

    }

    /**
     * Example: once locations are loaded, search("a") or search() clears the results and rebuilds
     * at once with no request. While allLocations is empty, even a short or null term goes to the
     * repository, and a null term sends a fixed default argument.
     */
    fun search(term: String? = null) {
        query = term ?: ""

        // Short terms reuse the already loaded locations
        if ((term ?: "").length < 2 && allLocations.isNotEmpty()) {
            searchedLocations.clear()

            buildItems()

            loadingState.postValue(true)

            return
        }

        // A two-letter term does reach the network and fills searchedLocations. buildItems shows
        // results only when query is longer than two characters, so "ab" still displays the
        // default sections.
        val responseHandler = ResponseHandler(term, this)

        searchDisposable?.dispose()

        val disposable = carRepository.getCarLocations(term ?: "data/initial").subscribeOn(
                scheduler.newThread()
            ).observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }.subscribe({
                responseHandler.invoke(it)
            }, {
                handleRetrofitError(it)
            }).addTo(disposables)

        if (term != null) searchDisposable = disposable
    }

    fun saveLocation(carLocation: CarLocationItem) {
        searchedCarLocationDao.saveCarLocation(carLocation)
    }

    fun isItemsEmpty(): Boolean {
        return items.isEmpty()
    }

    private fun buildItems() {
        val newItems = arrayListOf<Any>()
        ResourceUtils.getString(R.string.car_location_history_title)

        val recentSearches = ResourceUtils.getString(R.string.recent_searches_title)
        val historyTitle = ResourceUtils.getString(R.string.history_title)

        // The header built from recent_searches_title goes above the popular list, and the one
        // from history_title goes above the history rows.
        val historyHeader = Header(recentSearches)
        val popularHeader = Header(historyTitle)

        // Keep already displayed location slugs
        val historyLocationNames = ArrayList(excludedNames)

        val popularLocationNames = ArrayList(excludedNames)

        if (query.length > 2) {
            newItems.addAll(searchedLocations)

            items = newItems

            // Only search results are shown while searching
            return
        }

        // Placeholder row for the current location entry; the adapter supplies its own title and
        // icon.
        newItems.add(TitledDrawable())

        // If user have previous searches, show them
        if (historyItems.isNotEmpty()) {
            // For departures only pickup locations are listed, deduplicated by slug and cut to
            // five. This branch neither consults excludedNames nor adds to popularLocationNames,
            // so these locations can reappear in the popular list.
            if (direction == FlightLegType.Departure) {
                // Show history headline
                newItems.add(popularHeader)

                val uniqueHistoryLocations = historyItems.distinctBy { it.historyItem.pickupLocation.slug }.take(sectionLimit)

                newItems.addAll(uniqueHistoryLocations)
            } else {
                // Other directions collect both pickup and dropoff locations. Example: history A
                // to B then B to C, with nothing excluded, yields A, B, C, which are all shown and
                // then left out of the popular list.
                val filteredLocations = arrayListOf<SearchedCarLocationWrapper>()

                historyItems.forEach {
                    if (!historyLocationNames.contains(it.historyItem.pickupLocation.slug)) {
                        filteredLocations.add(SearchedCarLocationWrapper(it.historyItem.pickupLocation))

                        historyLocationNames.add(it.historyItem.pickupLocation.slug)
                    }

                    val dropoffLocation = it.historyItem.dropoffLocation

                    if (dropoffLocation != null && !historyLocationNames.contains(
                            dropoffLocation.slug
                        )
                    ) {
                        filteredLocations.add(SearchedCarLocationWrapper(dropoffLocation))

                        historyLocationNames.add(dropoffLocation.slug)
                    }
                }

                // Do not show headline if there are no items
                if (filteredLocations.isNotEmpty()) {
                    newItems.add(popularHeader)

                    val uniqueHistoryLocations = filteredLocations.distinctBy { it.location.slug }.take(sectionLimit)

                    newItems.addAll(uniqueHistoryLocations)

                    // Only the slugs actually shown are excluded from the popular list, so history
                    // locations past the fifth stay eligible there.
                    uniqueHistoryLocations.forEach {
                        popularLocationNames.add(it.location.slug)
                    }
                }
            }
        }

        // Append popular locations if it is not on previous searches list
        if (allLocations.isNotEmpty()) {
            val popularLocations = arrayListOf<CarLocationItem>()

            allLocations.forEach {
                if (!popularLocationNames.contains(it.slug)) {
                    popularLocations.add(it)
                }
            }

            // Do not show headline if there are no items
            if (popularLocations.isNotEmpty()) {
                newItems.add(historyHeader)

                // All remaining locations go into one wrapper, which the adapter draws as a single
                // nested list row.
                newItems.add(PopularCarLocationWrapper(popularLocations))
            }
        }

        // Assigns a new list rather than mutating the old one, so a reference taken earlier keeps
        // the previous contents.
        items = newItems
    }

}
