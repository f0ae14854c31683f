/*
 * Loads the current user's price alerts through FlightApi, maps them to wrappers, filters them by
 * alarm type and publishes the result through a SingleLiveEvent. deleteAlarm removes an alert on
 * the server and then from the published list. Each request subscribes on a new thread and
 * delivers on the main thread, and progressState is true while the request is running.
 * Subscriptions are collected in disposables, which are disposed and replaced when the view model
 * is cleared.
 */
package app.bradaro

import app.booking.PriceAlertWrapper
import app.dialog.BaseViewModel
import app.flight.api.FlightApi
import app.mapper.Mapper
import app.mapper.PriceAlertMapper
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import api.request.IdRequest
import api.request.UserLocaleRequest
import io.reactivex.disposables.CompositeDisposable
import com.dornenex.common.util.AlarmType
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.PriceAlert
import io.reactivex.rxkotlin.addTo
import java.util.Locale
import javax.inject.Inject

class PriceAlertListViewModel @Inject constructor(
    private val flightsService: FlightApi,
    private val scheduler: SchedulerProvider,
    private var sessionHelper: SessionHelper,
) : BaseViewModel() {

    /**
     * Set to 0 when a delete starts, and to the removed item's former index once the delete
     * succeeds.
     */
    private var selectedPosition: Int? = null
    var alarmsLiveData = SingleLiveEvent<List<PriceAlertWrapper>>()
        private set
    var loadingLiveData = SingleLiveEvent<Boolean>()
        private set

    fun deleteAlarm(id: String) {
        // Requires alarms to be loaded first, since a null value throws here.
        val currentAlarms = alarmsLiveData.value!!
        // Alerts are matched by their price field. If none matches, indexOf(null) gives -1; for a
        // list [a, b, c] where b matches, index is 1.
        val searchWrapper = currentAlarms.firstOrNull { it.price == id }

        val index = currentAlarms.indexOf(searchWrapper)
        selectedPosition = 0
        flightsService.deletePriceAlert(IdRequest(id))
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe(
                {
                    selectedPosition = index
                    // Every wrapper whose price equals id is dropped, and a new list is published;
                    // the response message then goes out through errorMessage.
                    alarmsLiveData.value = alarmsLiveData.value?.filter { it.price != id }
                    errorMessage.value = it.message
                },
                ::handleRetrofitError
            ).addTo(disposables)
    }

    fun loadAlarms(email: String, alarmType: AlarmType) {
        flightsService.priceAlerts(UserLocaleRequest(email, SessionHelper.locale))
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                progressState.value = true
            }
            .doAfterTerminate {
                progressState.value = false
            }
            .subscribe(
                {
                    val mapper: Mapper<PriceAlert, PriceAlertWrapper> = PriceAlertMapper()

                    // Requires non-null data in the response.
                    val itemsList = mapper.mapList(it.data!!)

                    // If 3 alerts arrive and one is expired, ACTIVEALARM publishes 2, EXPIREDALARM
                    // publishes 1, and any other type publishes all 3.
                    when (alarmType) {
                        AlarmType.ACTIVEALARM -> alarmsLiveData.value =
                            itemsList.filter { !it.priceAlert.expired }
                        AlarmType.EXPIREDALARM -> alarmsLiveData.value =
                            itemsList.filter { it.priceAlert.expired }
                        else -> {
                            alarmsLiveData.value = itemsList
                        }
                    }
                },
                {
                    // On failure, loadingLiveData is posted true before the shared error handling
                    // runs.
                    loadingLiveData.postValue(true)
                    handleRetrofitError(it)
                }
            ).addTo(disposables)
    }

    fun loadAlarmsForCurrentUser(alarmType: AlarmType) {
        // Does nothing when the session has no user; the email is lowercased with the default
        // locale before loading.
        sessionHelper.userLiveData.value?.run {
            loadAlarms(
                this.email.lowercase(locale = Locale.getDefault()),
                alarmType
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Pending requests are disposed, then the field gets a new CompositeDisposable instance.
        disposables.dispose()
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one lets
        // new subscriptions run.
        disposables = CompositeDisposable()
    }
}
