/*
 * Holds the check-in flight list for a screen. reload fetches the list off the main thread, maps
 * the response into items and publishes progress and whether any items came back. A remembered
 * selection is reapplied after each load by marking the matching items as checked in. RxJava
 * subscriptions collect in disposables, which onCleared empties and replaces, while addPoint runs
 * separately in viewModelScope.
 */
package app.checkin

import androidx.lifecycle.viewModelScope
import app.booking.FlightCheckinItem
import app.dialog.BaseListViewModel
import app.mapper.FlightCheckinItemMapper
import app.network.api.MainApiService
import app.points.PointsAction
import app.points2.UserPointsManager
import app.scheduler.SchedulerProvider
import app.tracking.TrackingClient
import com.dornenex.common.util.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import javax.inject.Inject

class CheckinListViewModel @Inject constructor(
    private val apiServices: MainApiService,
    private val scheduler: SchedulerProvider,
    private val userPointManager: UserPointsManager
) : BaseListViewModel<FlightCheckinItem>() {

    var selected: FlightCheckinItem? = null
        private set

    var loadingState = SingleLiveEvent<Boolean>()

    /**
     * Awards points for RESERVATION_MADE and forwards each log event to TrackingClient, with its
     * params copied into a HashMap.
     */
    fun addPoint() {
        viewModelScope.launch {
            userPointManager.addPoints(
               PointsAction.RESERVATION_MADE,
               logEvent = { message, params -> TrackingClient.trackEvent(message, HashMap(params)) }
            )
        }
    }

    override fun reload() {
        apiServices.getCheckInList()
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({ response ->
                items.value = FlightCheckinItemMapper().map(response!!.data!!)
                // Emits true only for a non-empty mapped list, so an empty response emits false.
                loadingState.value = items.value!!.isNotEmpty()
                selected?.let { applySelection(it) }
            }, ::handleRetrofitError)
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        selected = null
        disposables.clear()
        disposables = CompositeDisposable()
    }

    private fun applySelection(selected: FlightCheckinItem) {
        this.selected = selected
        if (items.value != null) {
            // Flags the existing items in place and republishes the same list contents
            items.value = items.value!!.map {
                // Only items whose ticketNumber equals the selection's get true, and all others
                // get false: with selection 123 over tickets 123 and 456, only the first is
                // checked in.
                it.setCheckedIn(selected.ticketNumber == it.ticketNumber)
                it
            }
        }
    }
}
