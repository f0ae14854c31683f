/*
 * Drives the transfer location picker: it fetches popular routes or matching locations from the
 * repository on a new thread, delivers them on the main thread, and merges them with search
 * history into the mixed items list. Every search path ends in buildItems, which replaces items,
 * and then posts true to loading so the screen can read items. Queries of two or more characters
 * show only the matches, while shorter ones show a capped history section plus popular-route
 * suggestions. Subscriptions are added to the base class's disposables, and routes, direction and
 * excludedIds are never assigned here, only read by buildItems.
 */
package app.ui.search

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.BaseViewModel
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.bus.busstationsearch.Header
import com.dornenex.model.entity.transfer.SearchTransferHistory
import com.dornenex.model.entity.transfer.TransferLocation
import com.dornenex.model.entity.transfer.TransferPopularRoute
import com.dornenex.model.entity.transfer.TransferPopularRouteData
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.dao.TransferLocationDao
import io.reactivex.rxkotlin.addTo
import app.transfer.model.PopularRoutesItem
import app.transfer.model.TransferHistoryItem
import app.transfer.model.TransferLocationItem
import app.masterpass.SearchTransferHistoryRepository
import app.masterpass.TransferRepository
import app.scheduler.SchedulerProvider

class TransferSearchViewModel @Inject constructor(
    private val transferRepository: TransferRepository,
    private val scheduler: SchedulerProvider,
    private val searchedTransferLocationDao: TransferLocationDao,
    private val searchTransferHistoryRepository: SearchTransferHistoryRepository
) : BaseViewModel() {

    /**
     * Posted true after every rebuild and never reset here; progressState from the base class is
     * what tracks requests in flight.
     */
    val loading = MutableLiveData(false)
    private val locationEvent = SingleLiveEvent<TransferLocation>()
    private val _history = MutableLiveData<List<SearchTransferHistory>>()
    val history: LiveData<List<SearchTransferHistory>>
        get() = _history

    /**
     * Mixes Header, TransferHistoryItem, TransferLocationItem and PopularRoutesItem entries;
     * buildItems swaps in a new list each time, so a reference held from before goes stale.
     */
    var items = ArrayList<Any>()
    var popularRoutes = ArrayList<TransferPopularRouteData>()
    var nearbyItems = ArrayList<TransferLocationItem>()
    var query: String = ""
    /**
     * Seeds the ids that hide popular routes whose title equals one of them.
     */
    var excludedIds = ArrayList<String>()
    var routes: List<TransferHistoryItem> = emptyList()
    var direction: FlightLegType = FlightLegType.Departure

    /**
     * Caps the history section at five entries, whether they are routes or locations.
     */
    private val maxItems = 5

    fun loadHistory() {
        // Errors are swallowed and leave history unchanged; doFinally also clears progress if the
        // subscription is disposed early.
        searchTransferHistoryRepository.getAll()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doFinally { progressState.value = false }
            .subscribe(
                { _history.value = it },
                { }
            ).addTo(disposables)
    }

    /**
     * Picks one of three paths: rebuild from cached data, fetch locations for the text, or fetch
     * popular routes.
     */
    fun search(query: String? = null) {
        this.query = query ?: ""

        // Short queries fall back to the already loaded suggestions
        if ((query ?: "").length < 2 && popularRoutes.isNotEmpty()) {
            nearbyItems.clear()
            buildItems()
            loading.postValue(true)
            return
        }

        // Reached for any query of two or more characters, or for a shorter one while no popular
        // routes are loaded; a one-character result is stored in nearbyItems, but buildItems then
        // lists history and suggestions instead.
        if (query != null) {
            transferRepository.getTransferLocations(query)
                .subscribeOn(scheduler.newThread())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe { progressState.value = true }
                .doAfterTerminate { progressState.value = false }
                .subscribe(
                    { locations: List<TransferLocation> ->
                        if (query != null) {
                            // A new list replaces the old one rather than being mutated, so items
                            // built earlier keep their own copy.
                            nearbyItems = ArrayList(locations.map { TransferLocationItem(it) })
                        } else {
                            locations.takeIf { it.isNotEmpty() }?.let { nearbyItems.clear() }
                        }
                        buildItems()
                        loading.postValue(true)
                    },
                    { handleRetrofitError(it) }
                ).addTo(disposables)
            return
        }

        // Only a null query with no popular routes loaded gets here; an empty string takes the
        // location path, which is why refreshItems maps empty text to null.
        transferRepository.getPopularRoutes()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe(
                { route: TransferPopularRoute ->
                    val list = route.transferPopularRouteData
                    // A null payload becomes an empty list, so a later search with no text fetches
                    // the routes again.
                    popularRoutes = ArrayList(list ?: ArrayList())
                    buildItems()
                    loading.postValue(true)
                },
                { handleRetrofitError(it) }
            ).addTo(disposables)
    }


    fun hasNoItems() = items.isEmpty()

    /**
     * Rebuilds the list from the current history, routes and results and tells the screen; with no
     * text typed, [search] asks for the popular routes first while none are loaded (they were never
     * loaded before: the picker called only this once the history was read).
     */
    fun refreshItems() = search(query.ifEmpty { null })
    /**
     * Calls the DAO directly on the caller's thread, with no scheduler switch in this method.
     */
    fun saveLocation(transferLocation: TransferLocation) {
        searchedTransferLocationDao.saveLocation(transferLocation)
    }



    private fun buildItems() {
        val newItems = ArrayList<Any>()

        val searchSuggestions = ResourceUtils.getString(R.string.search_suggestions)
        val transferHistory = ResourceUtils.getString(R.string.transfer_history)

        val suggestionsHeader = Header(searchSuggestions)
        val popularRoutesHeader = Header(transferHistory)

        val excluded = ArrayList(excludedIds)
        // Grows with the place ids of shown history locations, so suggestions already visible as
        // history are dropped.
        val existedPickupIds = ArrayList(excludedIds)

        // A longer query shows only the search results
        if (query.count() >= 2) {
            newItems.addAll(nearbyItems)
            items = newItems
            return
        }

        if (routes.isNotEmpty()) {
            // Departure shows whole history routes; any other direction shows the individual
            // places from them.
            if (direction == FlightLegType.Departure) {
                newItems.add(popularRoutesHeader)
                newItems.addAll(routes.take(maxItems))
            } else {
                // Places are deduplicated by placeId in route order, pickup before dropoff: routes
                // A→B and B→C give A, B, C.
                val historyLocations = ArrayList<TransferLocationItem>()
                val historyPlaceIds = mutableSetOf<String>()
                routes.forEach { route ->
                    val pickupLocation = route.transferHistory.pickupLocation
                    val dropoffLocation = route.transferHistory.dropoffLocation
                    if (pickupLocation != null && !historyPlaceIds.contains(pickupLocation.placeId)) {
                        historyLocations.add(TransferLocationItem(pickupLocation))
                        historyPlaceIds.add(pickupLocation.placeId)
                    }

                    if (dropoffLocation != null && !historyPlaceIds.contains(dropoffLocation.placeId)) {
                        historyLocations.add(TransferLocationItem(dropoffLocation))
                        historyPlaceIds.add(dropoffLocation.placeId)
                    }
                }
                if (historyLocations.isNotEmpty()) {
                    newItems.add(popularRoutesHeader)
                    val shownLocations = historyLocations.take(maxItems)
                    newItems.addAll(shownLocations)
                    // Only the five shown places are added, so a sixth history place can still
                    // appear as a suggestion.
                    shownLocations.forEach { existedPickupIds.add(it.transferLocation.placeId) }
                }
            }
        }

        if (popularRoutes.isNotEmpty()) {
            val suggestedRoutes = ArrayList<TransferPopularRouteData>()
            this.popularRoutes.forEach { popularRoute ->
                val exist: Boolean = existedPickupIds.contains(popularRoute.title)
                if (!exist) {
                    suggestedRoutes.add(popularRoute)
                }
            }

            // When every popular route is filtered out, the suggestions header is omitted too.
            if (suggestedRoutes.isNotEmpty()) {
                newItems.add(suggestionsHeader)
                newItems.add(PopularRoutesItem(suggestedRoutes))
            }
        }

        items = newItems
        return
    }

}
