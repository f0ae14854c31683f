/*
 * Drives the hotel Masterpass payment finalization behind a web view screen and reports results
 * through three event streams. requestFinalizeSuccess sends the stored request id and payment
 * token to the hotel service and saves the returned data in HotelDataStore. It then emits either
 * the voucher URL and payment data, or failure data when nothing came back.
 * scheduleFinalizeRequest fetches a finalize response from a URL five seconds later on a
 * background pool, parses it and hands it to a callback on the main thread. requestFinalizeFail
 * asks the service for failure details, and fetches still pending are cancelled when the view
 * model is cleared.
 */
package com.pelrilio.android.dornenex.features.hotel.finalize

import app.analytics.EventTracker
import android.os.Looper
import android.util.Log
import app.dialog.BaseViewModel
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.flights.MasterpassFinalizeResponse
import com.dornenex.model.entity.hotel.payment.HotelFinalizeFailData
import com.dornenex.model.entity.hotel.payment.HotelFinalizeSuccessRequest
import com.dornenex.model.entity.hotel.payment.QualaNoData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import datastore.HotelDataStore
import io.reactivex.rxkotlin.addTo
import app.masterpass.ApiVersion
import app.masterpass.PaymentFlowRouter
import app.preferences.CachedPreferences
import app.scheduler.SchedulerProvider
import hotelservice.HotelServices
import app.support.ResourceProvider
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HotelMasterpassFinalizePaymentWebViewModel @Inject constructor(
    private val hotelServices: HotelServices,
    private val resourceProvider: ResourceProvider,
    val masterpassRepository: PaymentFlowRouter,
    private val scheduler: SchedulerProvider,
    private val hotelDataStore: HotelDataStore,
    private val preferences: CachedPreferences
) : BaseViewModel() {

    var finalPrice: Double = 0.0
    /**
     * appReturnUrl is lateinit, so reading it before the screen assigns it throws.
     */
    lateinit var appReturnUrl: String
    var masterpassToken: String? = null
    var savedCardName: String? = null
    lateinit var backEndUrl: String
    private val returnUrlLiveData = SingleLiveEvent<String>()
    private val paymentDataLiveData = SingleLiveEvent<QualaNoData>()
    private val failDataLiveData = SingleLiveEvent<HotelFinalizeFailData>()
    /**
     * This pool of five threads serves only scheduleFinalizeRequest, and onCleared shuts it down.
     */
    private val executorService: ScheduledExecutorService =
        Executors.newScheduledThreadPool(5)

    val returnUrl: SingleLiveEvent<String>
        get() = returnUrlLiveData

    val paymentData: SingleLiveEvent<QualaNoData>
        get() = paymentDataLiveData

    val failData: SingleLiveEvent<HotelFinalizeFailData>
        get() = failDataLiveData

    /**
     * Falls back to ApiVersion.V2 when the repository has no version set.
     */
    fun getPaymentCard() = masterpassRepository.version ?: ApiVersion.V2

    fun readPreferenceValue() = preferences.getCachedValue()

    fun requestFinalizeFail(finalizeFailUrl: String) {
        // Progress is raised before the call is built, and doAfterTerminate lowers it again after
        // both success and error.
        progressState.setValue(true)

        hotelServices.finalizeFail(finalizeFailUrl)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe {
                progressState.setValue(true)
            }
            .doAfterTerminate {
                progressState.setValue(false)
            }
            .subscribe({
                // The posted data may be null when the response body carried none.
                failDataLiveData.postValue(it?.data)
                progressState.setValue(false)
            }, {
                progressState.setValue(false)
                FirebaseCrashlytics.getInstance().recordException(it)
                // On error, observers still receive a fail object that holds the generic
                // unknown-error text.
                failDataLiveData.postValue(
                    HotelFinalizeFailData(resourceProvider.getString(R.string.unknown_error))
                )
            }).addTo(disposables)
    }

    fun scheduleFinalizeRequest(
        appReturnUrl: String,
        onSuccess: (MasterpassFinalizeResponse) -> Unit
    ) {
        // This call returns at once: the fetch runs after a fixed five-second delay, and it is
        // dropped if onCleared shuts the pool down first.
        executorService.schedule(Runnable {
            getFinalizeResponse(appReturnUrl, onSuccess)
        }, 5, TimeUnit.SECONDS)
    }

    private fun getFinalizeResponse(
        appReturnUrl: String,
        onSuccess: (MasterpassFinalizeResponse) -> Unit
    ) {
        var connection: HttpURLConnection? = null
        try {
            val url = URL(appReturnUrl)
            connection = url.openConnection() as HttpURLConnection
            // The whole body is read as UTF-8 text. An error status makes getInputStream throw,
            // which lands in the catch below.
            val line = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8)).readText()
            val masterpassFinalizeResponse = Gson().fromJson<MasterpassFinalizeResponse>(
                line,
                object : TypeToken<MasterpassFinalizeResponse>() {}.type
            )
            Log.v("getFinalizeResponse", line)
            // delivers the parsed response on the main thread
            com.google.android.gms.common.util.concurrent.HandlerExecutor(Looper.getMainLooper()).execute {
                onSuccess(masterpassFinalizeResponse)
            }
        } catch (ex: Exception) {
            // a failed request is reported to observers as failure data
            FirebaseCrashlytics.getInstance().recordException(ex)
            failDataLiveData.postValue(
                HotelFinalizeFailData(resourceProvider.getString(R.string.unknown_error))
            )
        } finally {
            // This runs after both success and failure. connection is still null only when
            // building or opening the URL failed before it was assigned.
            connection?.disconnect()
        }
    }

    fun requestFinalizeSuccess() {
        progressState.setValue(true)
        // A missing reservation response sends an empty request id instead of skipping the call.
        val hotelReservationResponse = hotelDataStore.getReservationResponse()
        hotelServices.finalizeSuccess(
            HotelFinalizeSuccessRequest(
                hotelReservationResponse?.requestId ?: "",
                hotelDataStore.getPaymentToken()
            )
        )
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe {
                progressState.setValue(true)
            }
            .doAfterTerminate {
                progressState.setValue(false)
            }
            .subscribe({ response ->
                val data = response?.data
                hotelDataStore.setPaymentData(data)
                progressState.setValue(false)

                data?.let {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.hotel_success))
                    // Emits an empty string when the response has no url or no voucher url.
                    returnUrlLiveData.postValue(data.url?.voucherUrl.orEmpty())
                    paymentDataLiveData.postValue(data)
                } ?: run {
                    // A response without data is reported as a failure with empty message text,
                    // unlike the unknown-error text used elsewhere.
                    failDataLiveData.postValue(HotelFinalizeFailData(""))
                }

            }, {
                progressState.setValue(false)
                // Errors here are passed to handleRetrofitError, and failData is not posted.
                handleRetrofitError(it)
                FirebaseCrashlytics.getInstance().recordException(it)
            }).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // shutdownNow cancels fetches still waiting out their delay and interrupts any that are
        // running.
        executorService.shutdownNow()
    }
}
