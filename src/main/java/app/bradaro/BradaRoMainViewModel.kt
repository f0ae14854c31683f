/*
 * Creates a flight price alert. addAlarm checks the email, sends a SubscribeRequest through
 * FlightApi on a background scheduler, and delivers the result on the main thread into alarmState
 * or errorMessage. progressState is true while the request runs. On success it also saves the
 * email for logged-out users and awards points on an IO coroutine. Subscriptions go into
 * disposables, which onCleared empties.
 */
package app.bradaro

import app.R
import app.analytics.EventTracker
import app.dialog.BaseViewModel
import app.flight.api.FlightApi
import app.points.PointsAction
import app.points2.UserPointsManager
import app.scheduler.SchedulerProvider
import app.response.PolicyItem
import app.support.ResourceProvider
import app.support.SessionHelper
import app.tracking.TrackingClient
import api.request.SubscribeRequest
import com.dornenex.common.util.InputValidator
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.exception.RetrofitException
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.preferences.DorneNexPreferences
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mapping.ServiceError2
import javax.inject.Inject

class BradaRoMainViewModel @Inject constructor(private val flightsService : FlightApi,
                              private val resourceProvider : ResourceProvider,
                              private val scheduler: SchedulerProvider,
                              private val userPointsManager: UserPointsManager,
                              private val preferencesRepository: DorneNexPreferences,
                              private val sessionHelper: SessionHelper) : BaseViewModel() {

    var alarmState = SingleLiveEvent<PolicyItem>()
        private set
    /**
     * showLoading sets this to true, and nothing here sets it back to false.
     */
    var loadingState = SingleLiveEvent<Boolean>()
        private set
    /**
     * Recomputed on every read, so it follows later changes to email.
     */
    val alarmTitle : String get() = resourceProvider.getString(R.string.alarm_info_title, email)

    fun showLoading() {
        loadingState.setValue(true)
    }

    var email: String = ""

    override fun onCleared() {
        super.onCleared()
        // Drops pending requests so their callbacks stop reaching a cleared model, then assigns a
        // fresh composite.
        disposables.clear()
        disposables = CompositeDisposable()
    }

    /**
     * Only RetrofitException is posted, wrapped in ServiceError2, to errorEvent; other throwables
     * are dropped, and the result is false in every case.
     */
    override fun handleRetrofitError(throwable: Throwable): Boolean {
        if (throwable is RetrofitException) {
            errorEvent.value = ServiceError2(throwable)
        }
        return false
    }

    fun addAlarm(email: String, requestId: String, directFlight: Boolean, check: Boolean) {
        // An invalid email stops before any request or analytics event is sent.
        if (!InputValidator.instance.isValidEmail(email)) {
            errorMessage.value = resourceProvider.getString(R.string.wrong_email)
            return
        }

        val subscribeRequest = SubscribeRequest(email, requestId, directFlight, check, SessionHelper.instance.pushId ?: "")
        flightsService.addPriceAlert(subscribeRequest)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe(
                { response ->
                    if (response.isSuccess) CoroutineScope(Dispatchers.IO).launch {
                        try {
                            if (!sessionHelper.isLoggedIn()) {
                                preferencesRepository.saveEmail(email)
                            }
                            userPointsManager.addPoints(PointsAction.PRICE_ALERT_SET, { message, params -> TrackingClient.trackEvent(message, HashMap(params)) })
                        } catch (e: Exception) {
                        }
                    }
                    // Success publishes response.data; failure publishes the server's
                    // errorMessage.
                    if (response.isSuccess) {
                        alarmState.value = response.data
                    } else {
                        this.errorMessage.value = response.errorMessage
                    }
                },
                {
                    // Transport and HTTP failures end here; doAfterTerminate still resets
                    // progressState.
                    handleRetrofitError(it)
                }

            ).addTo(disposables)
        // Sent as soon as the request is started, whatever its outcome; directFlight picks which
        // string is tracked.
        if (directFlight) {
            EventTracker.trackSimpleEvent( ResourceUtils.accessor.getString(R.string.flight_price_alarm_added_direct))
        } else {
            EventTracker.trackSimpleEvent( ResourceUtils.accessor.getString(R.string.flight_price_alarm_added_nondirect))
        }
    }
}
