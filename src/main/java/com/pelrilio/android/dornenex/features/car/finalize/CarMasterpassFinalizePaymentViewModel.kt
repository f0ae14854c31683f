/*
 * Drives the end of a car card payment: it reads the finished reservation, looks up the finalize
 * error text and fetches a payment result from a return URL. The reservation and error lookups run
 * as coroutines in viewModelScope and hand their results to caller callbacks. The reservation
 * result is also stored in the shared ReservationState. The return URL fetch runs later on a
 * scheduled thread pool, parses JSON with Gson and posts the result, or null on failure, back to
 * the main looper. onCleared shuts that pool down and cancels fetches still waiting.
 */
package com.pelrilio.android.dornenex.features.car.finalize

import android.net.Uri
import android.os.Looper
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dornenex.data.car.model.response.finalize.CarFinalizeError
import com.dornenex.data.car.model.response.thankYou.ThankYouResponseModel
import com.dornenex.model.entity.flights.MasterpassFinalizeResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.dialog.BaseViewModel
import kotlinx.coroutines.launch
import app.masterpass.ApiVersion
import app.masterpass.PaymentFlowRouter
import app.car.repository.CarRepository
import reservation2.ReservationState
import app.result.Result
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import threading.LooperExecutor
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class CarMasterpassFinalizePaymentViewModel @javax.inject.Inject constructor(
    private val resourceProvider: ResourceProvider,
    val masterpassRepository: PaymentFlowRouter,
    private val scheduler: SchedulerProvider,
    private var carDataStore: ReservationState,
    private var repository: CarRepository
) : BaseViewModel() {
    /**
     * A lateinit field throws UninitializedPropertyAccessException if it is read before a caller
     * assigns it.
     */
    lateinit var backEndUrl: String
    var callbackUrl: String? = null
    lateinit var appReturnUrl: String
    var failQuery: String = "type=fail"
    var successQuery: String = "type=success"
    var failPath: String = "/finalize/fail"
    var lastUrl: String? = null
    lateinit var requestId: String

    /**
     * The pool keeps five core threads for the life of the view model and is shut down only in
     * onCleared.
     */
    private var executor: ScheduledExecutorService = Executors.newScheduledThreadPool(5)

    /**
     * Falls back to ApiVersion.V2 when the router reports no version.
     */
    val masterpassStatus: ApiVersion
        get() = masterpassRepository.version ?: ApiVersion.V2

    override fun onCleared() {
        executor.shutdownNow()
        super.onCleared()
    }

    fun getSuccessResponse(onSuccess: (ThankYouResponseModel?) -> Unit) {
        viewModelScope.launch {
            progressState.value = true
            // A null firstSearchReference is sent as an empty string instead of skipping the call.
            val result = repository.getReadReservation(carDataStore.firstSearchReference ?: "")
            if (result is Result.Success) {
                // The result is stored before the callback runs, so onSuccess can read
                // thankYouResponse from the shared state.
                carDataStore.thankYouResponse = result.data?.data
                onSuccess(result.data?.data)
                progressState.value = false
            }
            if (result is Result.Error) {
                // The error goes to the base class handler and to Crashlytics before the progress
                // flag is cleared.
                handleRetrofitError(result.error)
                FirebaseCrashlytics.getInstance().recordException(result.error)
                progressState.value = false
            }
        }
    }

    fun getFinalizeError(url: String, onSuccess: (CarFinalizeError?) -> Unit) {
        val uri = Uri.parse(url)
        // For example, a URL ending in ?finalize=0 gets the generic message at once with no
        // network call. Any other value, or no parameter, asks the repository.
        if (uri.getQueryParameter("finalize") == "0") {
            onSuccess(CarFinalizeError("", ResourceUtils.getString(R.string.bus_payment_generic_error)))
            return
        }
        viewModelScope.launch {
            val response = repository.getFinalizeError()
            if (response is Result.Success) {
                onSuccess(response.data?.data)
            }
            if (response is Result.Error) {
                // On failure the caller still gets an error object with an empty first field and
                // the generic message, so onSuccess is reached in both branches.
                onSuccess(CarFinalizeError("", ResourceUtils.getString(R.string.bus_payment_generic_error)))
                FirebaseCrashlytics.getInstance().recordException(response.error)
            }
        }
    }

    companion object {
        /**
         * Blocks on the HTTP read, so it runs on a pool thread; Android rejects network calls on
         * the main thread.
         */
        private fun fetchFinalizeResponse(appReturnUrl: String,onSuccess: (response:MasterpassFinalizeResponse?) -> Unit) {
            var connection: HttpURLConnection? = null

            // Any exception ends the fetch and onSuccess receives null.
            try {
                val url = URL(appReturnUrl)
                connection = url.openConnection() as HttpURLConnection

                val responseText = connection.inputStream.bufferedReader().readText()

                val response = Gson().fromJson<MasterpassFinalizeResponse>(
                    responseText,
                    object : TypeToken<MasterpassFinalizeResponse>() {}.type
                )
                Log.v("getFinalizeResponse",responseText)
                // The result is posted to the main looper so callbacks may touch UI state, with a
                // new LooperExecutor made for each post.
                LooperExecutor(Looper.getMainLooper()).execute {
                    deliverResponse(onSuccess, response)
                }
            } catch (exception: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exception)
                LooperExecutor(Looper.getMainLooper()).execute {
                    deliverResponse(onSuccess, null)
                }
            } finally {
                // The connection is released on both paths, after the main-thread post has been
                // queued rather than after it has run.
                connection?.disconnect()
            }
        }

        private fun deliverResponse(
            onSuccess: (MasterpassFinalizeResponse?) -> Unit,
            response: MasterpassFinalizeResponse?
        ) {
            onSuccess(response)
        }
    }

    fun scheduleFinalizeResponse(appReturnUrl: String, onSuccess: (MasterpassFinalizeResponse?) -> Unit) {
        val task = Runnable {
            fetchFinalizeResponse(appReturnUrl,onSuccess)
        }
        // The fetch starts five seconds after this call. Each call schedules its own independent
        // one-shot fetch. Once onCleared has shut the pool down, no new fetch is scheduled.
        if (executor.isShutdown) return
        executor.schedule(task, 5, TimeUnit.SECONDS)
    }
}
