/*
 * Drives the final step of a bus Masterpass payment. A delayed background fetch reads the app
 * return URL, parses the JSON body with Gson into a MasterpassFinalizeResponse and hands it to a
 * callback on the main looper. A failed fetch hands over an all-false response instead.
 * sendFinalizeRequest posts requestId and paymentToken through BusApi with Rx, splits the result
 * between loadingState and finalizeResponse, and stores the data in BusDataStore.
 * reportFinalizeError loads an error description and falls back to generic text. requestId must be
 * assigned before sendFinalizeRequest runs.
 */
package com.pelrilio.android.dornenex.features.busfinalize

import app.analytics.EventTracker
import android.os.Looper
import android.util.Log
import bus.api.BusApi
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.bus.payment.BusFinalizeErrorResponse
import com.dornenex.model.entity.flights.MasterpassFinalizeResponse
import com.dornenex.model.request.bus.BusFinalizeRequest
import com.dornenex.model.response.BusFinalizeResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import datastore.BusDataStore
import app.masterpass.ApiVersion
import app.masterpass.PaymentFlowRouter
import app.response.ApiResponse
import io.reactivex.rxkotlin.addTo
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import threading.LooperExecutor as MainThreadExecutor
import app.dialog.BaseViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BusMasterpassFinalizePaymentWebViewModel @Inject constructor(
    private val busServices: BusApi,
    private val resourceProvider: ResourceProvider,
    val masterpassRepository: PaymentFlowRouter,
    private val scheduler: SchedulerProvider,
    private val dataStore: BusDataStore
) : BaseViewModel() {

    var paymentToken = ""
        private set
    var orderNumber: String? = null
    lateinit var backEndUrl: String
    lateinit var appReturnUrl: String
    /**
     * Shared by every scheduleFinalizeFetch call; each call adds one delayed task, and onCleared
     * ends the pool.
     */
    private val executor: ScheduledExecutorService =
        Executors.newScheduledThreadPool(5)
    val redirectUrl = SingleLiveEvent<String>()
    fun getPaymentStatus(): ApiVersion {
        // A null repository version is treated as V2.
        return masterpassRepository.version ?: ApiVersion.V2
    }

    val finalizeResponse = SingleLiveEvent<BusFinalizeResponse?>()
    /**
     * Runs on a pool thread and blocks until the whole response body has been read.
     */
    private fun fetchFinalizeResponse(url: String, onFinalizeResponse: (MasterpassFinalizeResponse) -> Unit) {
        var connection: HttpURLConnection? = null
        try {
            // The cast holds for http and https URLs; any other scheme throws here, and the catch
            // below handles it like a network failure.
            connection = URL(url).openConnection() as HttpURLConnection
            val response =
                connection.inputStream.bufferedReader().readText()
            val responseType = object :
                TypeToken<MasterpassFinalizeResponse?>() {}.type
            val finalizeResult =
                Gson().fromJson<MasterpassFinalizeResponse?>(
                    response,
                    responseType
                )
            Log.v("getFinalizeResponse", response)
            // The callback is posted to the main looper so it can update LiveData and views
            // directly.
            MainThreadExecutor(Looper.getMainLooper()).execute {
                // Gson returns null for an empty body, so the callback still receives a response,
                // with both flags false.
                onFinalizeResponse(finalizeResult ?: MasterpassFinalizeResponse(false, false, null))
            }
        } catch (e: Exception) {
            // A failed fetch reaches the callback as a response whose status is not true, unless
            // onCleared has shut the pool down (its shutdownNow interrupts a fetch in flight).
            if (!executor.isShutdown) MainThreadExecutor(Looper.getMainLooper()).execute {
                onFinalizeResponse(MasterpassFinalizeResponse(false, false, null))
            }
        } finally {
            // Runs on both the success and the failure path, so the connection is released either
            // way.
            connection?.disconnect()
        }
    }


    /**
     * Called at t=0, the fetch starts at t=5s; two calls schedule two fetches and two callbacks,
     * with nothing removing duplicates.
     */
    fun scheduleFinalizeFetch(appReturnUrl: String, onFinalizeResponse: (MasterpassFinalizeResponse) -> Unit) {
        executor.schedule(
            {
                fetchFinalizeResponse(appReturnUrl, onFinalizeResponse)
            },
            5,
            TimeUnit.SECONDS
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Discards fetches still waiting on their delay and interrupts one already running, so no
        // callback follows once the model is cleared.
        executor.shutdownNow()
    }


    val errorResult = SingleLiveEvent<BusFinalizeErrorResponse>()
    var totalPrice = 0.0
    lateinit var requestId: String
    var finalizeUri: String? = null

    val loadingState = SingleLiveEvent<Boolean>()
    fun reportFinalizeError(finalizeErrorUri: String) {
        // Set before subscribing as well as in doOnSubscribe; doAfterTerminate clears it after
        // either outcome.
        progressState.value = true
        val disposable = busServices.getFinalizeError(finalizeErrorUri)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe {
                progressState.value = true
            }
            .doAfterTerminate {
                progressState.value = false
            }
            .subscribe({
                errorResult.value = it.data
                progressState.value = false
            }, {
                progressState.value = false
                FirebaseCrashlytics.getInstance().recordException(it)
                // On failure the observer still gets a value: two empty fields, with the
                // error_title string in the other two.
                errorResult.value =
                    BusFinalizeErrorResponse(
                        "", "",
                        resourceProvider.getString(
                            R.string.error_title
                        ),
                        resourceProvider.getString(
                            R.string.error_title
                        )
                    )
            })
            .addTo(disposables)
    }

    fun sendFinalizeRequest() {
        progressState.value = true
        val disposable = busServices.finalizeBooking(
            BusFinalizeRequest(
                requestId,
                paymentToken
            )
        )
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe(
                { response: ApiResponse<BusFinalizeResponse> ->
                    progressState.value = false
                    // With providerError true, only loadingState changes, taking isRefundable
                    // (possibly null), and finalizeResponse is not emitted; otherwise
                    // finalizeResponse gets the data.
                    if (response?.data?.providerError == true) {
                        loadingState.value = response?.data?.isRefundable
                    } else finalizeResponse.value = response?.data
                    // The data is stored in both branches, including when it is null.
                    dataStore.finalizeResponse = response?.data
                }
            ) { throwable: Throwable? ->
                progressState.value = false
                // RxJava always passes a non-null throwable to the error callback. It goes to the
                // base class handler first, then to Crashlytics and the error view event.
                handleRetrofitError(throwable!!)
                FirebaseCrashlytics.getInstance().recordException(
                    throwable
                )
                EventTracker.trackSimpleEvent(
                    ResourceUtils.getString(R.string.error_view_event)
                )
            }
            .addTo(disposables)
    }


}
