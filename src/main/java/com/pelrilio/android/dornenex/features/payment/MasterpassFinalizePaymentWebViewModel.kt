/*
 * A view model for a payment web flow: it fetches the payment result for a request id, stores it
 * and posts it to a single-shot live event, sends a load notification to the backend, and fetches
 * a return URL after a delay on its own scheduled thread pool. requestId is lateinit and must be
 * set before either backend call. Rx subscriptions are added to the base class's disposables, and
 * the executor is shut down when the view model is cleared.
 */
package com.pelrilio.android.dornenex.features.payment

import android.os.Looper
import android.util.Log
import app.dialog.BaseViewModel
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.flights.MasterpassFinalizeResponse
import com.dornenex.model.response.PaymentResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import datastore.FlightDataStore
import executor.LooperExecutor
import app.flight.api.FlightApi
import io.reactivex.rxkotlin.addTo
import app.masterpass.ApiVersion
import app.masterpass.PaymentFlowRouter
import request.PaymentLoadNotifierRequest
import api.request.RequestIdBody
import app.support.ResourceProvider
import app.scheduler.SchedulerProvider
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class MasterpassFinalizePaymentWebViewModel @javax.inject.Inject constructor(
    private val flightsService: FlightApi,
    private val resourceProvider: ResourceProvider,
    val masterpassRepository: PaymentFlowRouter,
    private val scheduler: SchedulerProvider,
    private val dataStore: FlightDataStore
): BaseViewModel() {

    lateinit var requestId: String

    /**
     * Falls back to V2 when the router has no version.
     */
    val paymentStatus: ApiVersion
        get() = masterpassRepository.version ?: ApiVersion.V2

    lateinit var backEndUrl: String
    lateinit var appReturnUrl: String
    var pendingUrl: String? = null

    /**
     * The payment result; posts null when the request fails.
     */
    val paymentResult = SingleLiveEvent<PaymentResponse>()
    var transactionId: String? = null

    /**
     * Each scheduleFinalize call queues one delayed task here; once onCleared has shut the pool
     * down, further scheduling throws RejectedExecutionException.
     */
    private var executor: ScheduledExecutorService = Executors.newScheduledThreadPool(5)

    /** Requests the payment result, stores it in the data store and posts it to [paymentResult]. */
    fun fetchPaymentResult() {
        // progressState is set true when the request is subscribed to and false after it either
        // succeeds or fails.
        flightsService
            .paymentSuccess(RequestIdBody(requestId))
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.setValue(true) }
            .doAfterTerminate { progressState.setValue(false) }
            .subscribe(
                { response ->
                    dataStore.savePaymentResponse(response.data)
                    // The response is saved before it is posted, so observers reading the data
                    // store already see it.
                    paymentResult.setValue(response.data)
                },
                { e ->
                    paymentResult.setValue(null)
                    // Observers see a failure as a null value; the exception itself only goes to
                    // Crashlytics.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            )
            .addTo(disposables)
    }

    /**
     * Notifies the backend for the current request (fire-and-forget); the response is ignored and
     * errors are reported to Crashlytics.
     */
    fun submitPaymentRequest() {
        flightsService
            .paymentLoadNotifier(PaymentLoadNotifierRequest(requestId))
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe(
                { /* response is ignored */ },
                { e -> FirebaseCrashlytics.getInstance().recordException(e) }
            )
            .addTo(disposables)
    }

    /**
     * After a 5 second delay, fetches [appReturnUrl] on a background thread and delivers the parsed
     * response on the main thread.
     */
    fun scheduleFinalize(
        appReturnUrl: String,
        onSuccess: (MasterpassFinalizeResponse) -> Unit
    ) {
        // The appReturnUrl parameter shadows the property of the same name, and the parameter is
        // what gets fetched, once, five seconds after the call.
        executor.schedule({
            fetchFinalizeResponse(appReturnUrl, onSuccess)
        }, 5, TimeUnit.SECONDS)
    }

    private fun fetchFinalizeResponse(
        url: String,
        onSuccess: (MasterpassFinalizeResponse) -> Unit
    ) {
        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            try {
                // Reads the whole body as text; a connection or HTTP error status makes
                // inputStream throw, which lands in the outer catch, so onSuccess is not called.
                conn.inputStream.bufferedReader().readText().let { json ->
                    val gson = Gson()
                    val response = gson.fromJson<MasterpassFinalizeResponse>(
                        json, object : TypeToken<MasterpassFinalizeResponse>() {}.type
                    )
                    Log.v("getFinalizeResponse", json)
                    // The callback is posted to the main looper, so onSuccess runs on the UI
                    // thread, and the non-null assertion is evaluated there, outside this try.
                    LooperExecutor(Looper.getMainLooper()).execute { onSuccess(response!!) }
                }
            } finally {
                // Runs whether parsing succeeds or throws, releasing the connection in both cases.
                conn.disconnect()
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a fetch still waiting out its delay.
        executor.shutdownNow()
    }

}
