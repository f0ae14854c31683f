/*
 * Runs the two checkout calls for flights and exposes their results to the screen. bookFlight goes
 * through FlightRepository and reserveFlight through FlightApi; both subscribe on a new thread and
 * deliver on the main thread. Each call first clears the other's result event, so observers see
 * only the flow just started. Successful responses set the shared hasMasterpass flag, and booking
 * also stores the campaign and the payment response in dataStore. A booking error that is a
 * RetrofitException passes its banned flight keys to updateBannedFlights, which normalizes them
 * and saves them with a timestamp.
 */
package checkout

import androidx.lifecycle.viewModelScope
import app.flight.api.FlightApi
import app.dialog.BaseViewModel
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.PaymentType
import com.dornenex.model.exception.RetrofitException
import com.dornenex.model.request.model.FlightBookRequest
import com.dornenex.model.request.model.FlightReservationRequest
import com.dornenex.model.response.PaymentCampaign
import com.google.firebase.crashlytics.FirebaseCrashlytics
import datastore.FlightDataStore
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import app.response.PaymentInitializeResponse2 as PaymentInitializeResponse
import preferences.EnUygunPreferences
import app.masterpass.ApiVersion
import app.masterpass.FlightRepository
import app.masterpass.PaymentFlowRouter
import app.scheduler.SchedulerProvider
import javax.inject.Inject

open class FlightReservationViewModel @Inject constructor(
    private val flightsService: FlightApi,
    private val scheduler: SchedulerProvider,
    private val dorneNexPreferences: EnUygunPreferences,
    private val flightsRepository: FlightRepository,
    private val masterpassRepository: PaymentFlowRouter,
    val dataStore: FlightDataStore
) : BaseViewModel() {

    /**
     * The event types are nullable so that null can be posted to clear a previous result.
     */
    var bookResult = SingleLiveEvent<PaymentInitializeResponse?>()
    var reservationResult = SingleLiveEvent<PaymentInitializeResponse?>()

    /**
     * True only when the latest response lists a payment method of masterpassType.
     */
    var hasMasterpass = false

    var campaign: PaymentCampaign? = null

    var loading: Boolean = false

    fun bookFlight(flightBookRequest: FlightBookRequest) {
        // Clearing the reservation event and the stored response before booking keeps a failed
        // booking from leaving older payment data readable.
        reservationResult.postValue(null)
        dataStore.setPaymentInitializeResponse(null)
        flightsRepository.bookFlight(flightBookRequest)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .subscribe({
                // This is null when data, the initialize data or the method list is missing, or
                // when no method matches.
                val selectedMethod = it.data?.paymentInitializeData?.payMethods?.firstOrNull { payMethod -> payMethod.payMethod == PaymentType.masterpassType }
                hasMasterpass = selectedMethod != null
                val version = selectedMethod?.data?.version
                // V2 is used whichever version the payment method reports
                if (version == ApiVersion.V3.value) {
                    masterpassRepository.setVersion(ApiVersion.V2)
                } else {
                    masterpassRepository.setVersion(ApiVersion.V2)
                }
                // The map lookup can return null, so each successful booking overwrites campaign,
                // possibly with null.
                campaign = it.data?.availableCampaigns?.get("masterpass")
                // Setting value directly is allowed here because observeOn has moved the callback
                // to the main thread.
                bookResult.value = it.data
                dataStore.setPaymentInitializeResponse(it.data)
            }, { error ->
                handleRetrofitError(error)
                progressState.value = false
                if (error is RetrofitException) {
                    // Only RetrofitException carries bannedFlights; other errors skip the update.
                    updateBannedFlights(error.bannedFlights)
                }
            }).addTo(disposables)
    }

    fun reserveFlight(flightReservationRequest: FlightReservationRequest) {
        bookResult.postValue(null)
        flightsService.reserveFlight(flightReservationRequest)
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({
                // If any link in the chain is null, the elvis operator turns the result into
                // false.
                hasMasterpass = it.data?.paymentInitializeData?.payMethods?.any { payMethod -> payMethod.payMethod ==
                        PaymentType.masterpassType } ?: false
                // Unlike bookFlight, the reservation result is not written to dataStore.
                reservationResult.value = it.data
            }, { error ->
                handleRetrofitError(error)
                progressState.value = false
            }).addTo(disposables)
    }

    fun updateBannedFlights(flightKeys: List<String>?) {
        // The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                // A null or empty key list leaves the stored preferences untouched.
                if (!flightKeys.isNullOrEmpty()) {
                    val normalizedFlightKeys = normalizeItems(flightKeys)
                    // This takes the first emission of the preferences flow; if the stored map is
                    // not a HashMap, the cast throws and the catch below handles it.
                    val bannedFlights =
                        dorneNexPreferences.getBannedFlights().first() as HashMap<String, Long>
                    // Every key gets the current time in milliseconds, and a key seen again simply
                    // has its timestamp overwritten.
                    normalizedFlightKeys.forEach { flightKey ->
                        bannedFlights[flightKey] = DateTime().millis
                    }

                    // The whole map is written back, including older entries.
                    dorneNexPreferences.setBannedFlights(bannedFlights)
                }
            } catch (e: Exception) {
                // Failures are only recorded to Crashlytics and never rethrown, so a failed save
                // is silent to the caller.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Sorts each key's colon-separated segments as strings so that orderings of the same segments
     * collapse to one key, e.g. "IST:AMS:TK1" becomes "AMS:IST:TK1"; an empty string stays empty.
     */
    fun normalizeItems(items: List<String>) = items.map { item ->
        item.split(":")
            .toMutableList()
            .apply { sort() }.joinToString(":")
    }
}
