/*
 * Restores a bus booking for the payment step from a cache keyed by request id. It keeps the
 * booking response, search parameters and trip data on the view model and copies them into the
 * shared bus data store. It also passes the cached phone number to the payment router. Call
 * loadBookingData first, because bookResponse and tripData stay null until then.
 */
package com.pelrilio.android.dornenex.features.payment

import app.airport.BookingType
import app.cache.PreferencesCache
import app.datastore.BusDataStore
import app.dialog.BaseViewModel
import app.masterpass.CountryAirlineCacheRepository
import app.masterpass.PaymentFlowRouter
import app.preferences.AppPreferences
import app.support.SessionHelper
import com.dornenex.model.entity.MobilePhoneNumber
import com.dornenex.model.entity.bus.search.BusBookResponse
import com.dornenex.model.entity.bus.search.BusSearchParameters
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.repository.BusCacheData

class BusPaymentViewModel @javax.inject.Inject constructor(
    val masterpassRepository: PaymentFlowRouter,
    private val preferences: AppPreferences,
    private val preferencesCache: PreferencesCache,
    private val sessionHelper: SessionHelper,
    private val lookupRepository: CountryAirlineCacheRepository,
    private val busDataStore: BusDataStore

) : BaseViewModel() {

    var bookResponse: BusBookResponse? = null
        private set
    private var searchParameters: BusSearchParameters? = null
    var tripData: TripData? = null
        private set

    fun loadBookingData(requestId: String) {
        val cacheData = lookupRepository.getCachedResponse(
            requestId = requestId,
            bookingType = BookingType.busBook.value,
            type = BusCacheData::class.java
        )

        // If nothing is cached for this request, all three fields are reset to null and the data
        // store gets an empty passenger list, so values from an earlier booking are dropped.
        bookResponse = cacheData?.bookResponse
        searchParameters = cacheData?.searchParameters
        tripData = cacheData?.tripData

        busDataStore.bookResponse = bookResponse
        busDataStore.passengers = cacheData?.passengers ?: emptyList()
        busDataStore.searchParameters = searchParameters

        // countryCode and phone are read from preferencesCache, which is the receiver of run here.
        preferencesCache.run {
            masterpassRepository.setPhoneNumber(MobilePhoneNumber(countryCode, phone))
        }
    }

    fun isSessionValid() = sessionHelper.isValid()
}
