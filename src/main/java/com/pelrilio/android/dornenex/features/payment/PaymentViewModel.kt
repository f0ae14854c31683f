/*
 * Runs the payment calls for one request id and reports the outcome to the screen. requestPayment
 * shows progress, saves a successful response in the flight data store and emits it through
 * paymentResult. fetchPaymentInfo only sends a load notification and records failures.
 */
package com.pelrilio.android.dornenex.features.payment

import api.request.RequestIdBody
import request.PaymentLoadNotifierRequest
import app.dialog.BaseViewModel
import app.flight.api.FlightApi
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.response.PaymentResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import datastore.FlightDataStore
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PaymentViewModel @Inject constructor(
    private val flightsService: FlightApi,
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
    private val dataStore: FlightDataStore
) : BaseViewModel() {

    /**
     * Set this before calling either method; otherwise the empty string is sent.
     */
    var requestId: String = ""
    val paymentResult = SingleLiveEvent<PaymentResponse?>()

    fun requestPayment() {
        val body = RequestIdBody(requestId = requestId)
        // doAfterTerminate clears progress after both success and failure. A failure emits null,
        // which is the same value clearResult posts.
        flightsService.paymentSuccess(body)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.setValue(true) }
            .doAfterTerminate { progressState.setValue(false) }
            .subscribe({
                dataStore.savePaymentResponse(it.data)
                paymentResult.setValue(it.data)
            }, {
                paymentResult.setValue(null)

                FirebaseCrashlytics.getInstance().recordException(it)
            }).addTo(disposables)
    }

    fun fetchPaymentInfo() {
        val body = PaymentLoadNotifierRequest(requestId = requestId)
        flightsService.paymentLoadNotifier(body)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({ }, {
                FirebaseCrashlytics.getInstance().recordException(it)
            }).addTo(disposables)

    }

    fun clearResult() {
        // postValue delivers the null on the main thread later, unlike the setValue calls above,
        // so this can be called from any thread.
        paymentResult.postValue(null)
    }
}
