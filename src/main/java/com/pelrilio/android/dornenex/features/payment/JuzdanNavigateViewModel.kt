/*
 * Restores a flight booking's cached detail, search parameters and trip data for a request id,
 * hands the detail and search parameters to the flight data store, then requests the booked-flight
 * detail and publishes it to observers. The stored phone number and country code are read in a
 * coroutine and passed to the payment flow router; the cache lookup and fetch do not wait for that
 * coroutine. The fetch result, or null on failure, is delivered through phoneNumberResult, and
 * progress is switched off in both cases.
 */
package com.pelrilio.android.dornenex.features.payment

import androidx.lifecycle.viewModelScope
import app.airport.BookingType
import app.datastore.FlightDataStore
import app.dialog.BaseViewModel
import app.masterpass.CountryAirlineCacheRepository
import app.masterpass.FlightRepository
import app.masterpass.PaymentFlowRouter
import app.preferences.AppPreferences
import app.response.PaymentInitializeResponse2
import app.scheduler.SchedulerProvider
import app.support.SessionHelper
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.MobilePhoneNumber
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.request.model.FlightBookDetailRequest
import com.dornenex.model.response.FlightDetailResponse
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.repository.FlightCacheData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import io.reactivex.rxkotlin.addTo

class JuzdanNavigateViewModel @javax.inject.Inject constructor(
    val masterpassRepository : PaymentFlowRouter,
    val preferences: AppPreferences,
    private val sessionHelper: SessionHelper,
    private val scheduler: SchedulerProvider,
    private val flightDataStore: FlightDataStore,
    private val flightRepository: FlightRepository,
    private val lookupRepository: CountryAirlineCacheRepository
) : BaseViewModel() {

    var tripData: TripData? = null
        private set

    val phoneNumberResult : SingleLiveEvent<PaymentInitializeResponse2> = SingleLiveEvent()
    private var flightDetail: FlightDetailResponse? = null
    private var searchParameters: SearchParameters? = null

    fun initialize(requestId: String) {
        viewModelScope.launch {

            // Missing stored values become empty strings, so a MobilePhoneNumber is always built
            // and passed to the router even when nothing was saved.
            val phoneNumber = preferences.phoneNumber.first() ?: ""
            val countryCode = preferences.countryCode.first() ?: ""
            val mobilePhoneNumber = MobilePhoneNumber(countryCode, phoneNumber)
            masterpassRepository.setPhoneNumber(mobilePhoneNumber)
        }
        val flightCacheData = lookupRepository.getCachedResponse(
            requestId = requestId,
            bookingType = BookingType.flightBook.value,
            type = FlightCacheData::class.java
        )
        // On a cache miss all three fields become null, and those nulls are still written to the
        // data store below.
        this.flightDetail = flightCacheData?.flightDetailResponse
        this.searchParameters = flightCacheData?.searchParameters
        this.tripData = flightCacheData?.tripData

        flightDataStore.setFlightDetail(this.flightDetail)
        flightDataStore.setSearchParameters(searchParameters)

        // The fetch starts whether or not the cache held an entry for this request id.
        fetchFlightDetail(requestId)
    }

    fun isSessionActive(): Boolean {
        return sessionHelper.hasActiveSession()
    }
    fun fetchFlightDetail(requestId: String) {
        flightRepository
            .bookFlightDetail(FlightBookDetailRequest(requestId))
            .subscribeOn(scheduler.newThread2())
            .observeOn(scheduler.mainThread2())
            .subscribe({ response ->
                progressState.setValue(false)

                // The data store is updated only on success; the error branch leaves the previous
                // book detail in place.
                flightDataStore.setFlightBookDetail(response.data)
                phoneNumberResult.postValue(response.data)
            }, {
                // Posting null lets observers tell a failed fetch apart from a delivered response.
                phoneNumberResult.postValue(null)
                progressState.setValue(false)
            }).addTo(disposables)
    }

}
