/*
 * Restores a hotel booking for the payment step from a cache keyed by request id. It pushes the
 * cached parts into the shared hotel data store and builds the TripData that the payment screens
 * read. Call loadHotelBooking first. Until then, or if the cache has nothing for the request, the
 * getters return an empty string or null.
 */
package com.pelrilio.android.dornenex.features.payment

import app.airport.BookingType
import app.datastore.HotelDataStore
import app.dialog.BaseViewModel
import app.masterpass.CountryAirlineCacheRepository
import app.masterpass.PaymentFlowRouter
import app.preferences.CachedPreferences
import app.support.SessionHelper
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.ServiceType
import com.dornenex.model.response.PaymentInitializeResponseDetail
import com.pelrilio.android.dornenex.features.payment.model.TripData
import com.pelrilio.android.dornenex.repository.HotelCacheData
import javax.inject.Inject

class QualaNoViewModel @Inject constructor(
    val masterpassRepository: PaymentFlowRouter,
    private val preferences: CachedPreferences,
    private val sessionHelper: SessionHelper,
    private val lookupRepository: CountryAirlineCacheRepository,
    private val hotelDataStore: HotelDataStore
) : BaseViewModel() {

    var tripData: TripData? = null
        private set

    /**
     * Kept after loading so that hotelId, paymentDetail and reservationNumber can read it later.
     */
    private var cacheData: HotelCacheData? = null

    fun loadHotelBooking(requestId: String) {
        cacheData = lookupRepository.getCachedResponse(
            requestId = requestId,
            bookingType = BookingType.hotelBook.value,
            type = HotelCacheData::class.java
        )

        val hotelParams = cacheData?.hotelSearchParameters

        // The names cross over here: paymentBaseResponse receives the cached reservationResponse,
        // while the store's reservationResponse receives selectOfferResponse.
        hotelDataStore.run {
            paymentBaseResponse = cacheData?.reservationResponse
            searchParameters = hotelParams
            reservationResponse = cacheData?.selectOfferResponse
            funnelId = cacheData?.funnelId
        }

        // The arguments are positional, so their order must match the TripData constructor. On a
        // cache miss the date range and hotel name become empty strings and the success and
        // failure URLs become null.
        tripData = TripData(
            requestId,
            "1",
            hotelParams?.dateRangeShort ?: "",
            true,
            cacheData?.reservationResponse?.data?.hotelInfo?.name ?: "",
            FlightLegType.Departure,
            "",
            "",
            null,
            true,
            false,
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            ServiceType.Hotel,
            true,
            cacheData?.reservationResponse?.data?.initialData?.successUrl,
            cacheData?.reservationResponse?.data?.initialData?.failureUrl,
            false
        )
    }

    /**
     * The hotel id is taken from the cached funnelId, not from a separate hotel field.
     */
    val hotelId: String get() = cacheData?.funnelId ?: ""

    val paymentDetail: PaymentInitializeResponseDetail? get() = cacheData?.reservationResponse?.data?.initialData

    /**
     * The reservation number is the requestId of the cached select-offer response, or empty if
     * there is none.
     */
    val reservationNumber get() = cacheData?.selectOfferResponse?.requestId ?: ""

    fun isSessionValid() = sessionHelper.isValid()

}
