/*
 * Sends the bus refund request for the requestId set by the sheet and reports the outcome through
 * LiveData. requestRefund runs the API call on a new thread and delivers the result on the main
 * thread. It keeps progressState true while the call runs and sets refundResult to true only on
 * success. Errors go to handleRetrofitError, Crashlytics and an analytics event, and the
 * subscription is kept in disposables, which onCleared empties.
 */
package com.pelrilio.android.dornenex.features.busfinalize

import app.analytics.EventTracker
import app.dialog.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import bus.api.BusApi
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.request.bus.RefundRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import javax.inject.Inject

class BusFinalizeViewModel @Inject constructor(
    private val busServices: BusApi,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    /**
     * Must be set before requestRefund, because it is sent as given inside RefundRequest.
     */
    var requestId: String = ""
    private var orderId: String = ""
    val refundResult = SingleLiveEvent<Boolean>()

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes of a pending refund call, so its handlers no longer write to
        // progressState or refundResult.
        disposables.clear()
        disposables = CompositeDisposable()
    }

    fun requestRefund(refundToWallet: Boolean) {
        // progressState is set to true here and again in doOnSubscribe. It is reset to false in
        // both result handlers and again in doAfterTerminate, which runs after either handler.
        progressState.value = true
        busServices.refund(RefundRequest(requestId, refundToWallet))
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
                    progressState.value = false
                    refundResult.value = true
                },
                {
                    progressState.value = false
                    handleRetrofitError(it)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bus_order_complete_failed_event))
                }
            ).addTo(disposables)
    }

}
