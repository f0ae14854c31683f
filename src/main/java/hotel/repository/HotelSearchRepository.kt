/*
 * Wraps the hotel network service for search, detail, review filter, payment and
 * reservation-history calls, and returns the RxJava Observables from HotelServices unchanged
 * except for search, which adds a cache. Most methods pass a URL or request body from the caller
 * straight through. fetchHotelDetail and initializePayment first pack their arguments into request
 * objects, and fetchInstallments builds its own path. The only state shared between calls is
 * cachedSearchResponse, which both search methods read and only their success handlers write, so
 * either search can serve the other's last result.
 */
package hotel.repository


import javax.inject.Inject
import app.hotel.response.HotelBannerResponse
import app.hotel.response.HotelWidgetResponse
import app.response.ApiResponse
import api.HotelApiResult
import com.dornenex.model.entity.PlannedWarningResponse
import com.dornenex.model.entity.hotel.detail.FilterData
import com.dornenex.model.entity.hotel.detail.FilterReviewRequest
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.payment.HotelFinalizeSuccessRequest
import com.dornenex.model.entity.hotel.reservationhistory.HotelReservationHistoryItem
import com.dornenex.model.entity.hotel.search.HotelSearchResponse
import com.dornenex.model.request.hotel.HotelDetailRequest
import com.dornenex.model.request.hotel.HotelSearchRequest
import com.dornenex.model.request.hotel.HotelSearchRequestWithCoordinate
import com.dornenex.model.request.model.CommonPayInstallmentRequest
import com.dornenex.model.request.model.CommonPayMarkupRequest
import com.dornenex.model.request.model.CommonPaymentInstallmentsResponse
import com.dornenex.model.response.CardPointResponse
import com.dornenex.model.response.CommonFinalizeData
import com.dornenex.model.response.CommonPaymentDiscountData
import com.dornenex.model.response.CommonPaymentMarkupDataContent
import com.dornenex.model.response.PaymentInitializeResponse
import com.google.gson.JsonObject
import hotelservice.HotelServices
import installment.PelteViaResponse
import io.reactivex.Observable

class HotelSearchRepository @Inject constructor(
    private val service: HotelServices,
) {
    /**
     * Other classes can read it, but only the search handlers assign it; a failed search leaves
     * the previous value in place.
     */
    var cachedSearchResponse: HotelSearchResponse? = null
        private set
    private var searchFilter = HotelWidgetResponse()

    fun fetchCheckOffer(url: String) = service.checkOffer(url)

    fun fetchFinalizeSubmit(
        request: JsonObject,
        url: String,
    ): Observable<CommonFinalizeData> = service.finalize(url, request)

    fun fetchFinalizeError(
        finalizeErrorUri: String,
        data: String,
    ): Observable<ApiResponse<CardPointResponse>> = service.finalizeError(finalizeErrorUri, data)

    fun fetchCheckOfferByUrl(url: String) = service.checkOfferByUrl(url)

    fun fetchPaymentSettings(): Observable<ApiResponse<HotelBannerResponse>> = service.paymentSettings()

    /**
     * The three arguments become path segments of a fixed installments endpoint in the order
     * requestId, amount, i. They are inserted as given, so a slash inside one would shift the
     * segments.
     */
    fun fetchInstallments(
        requestId: String,
        amount: String,
        i: Int,
    ): Observable<PelteViaResponse> =
        service.installments(
            "https://www.hotel-portal.example/otel/get-installments/$requestId/$amount/$i",
        )

    fun fetchDiscount(
        request: CommonPayMarkupRequest,
        url: String,
    ): Observable<ApiResponse<CommonPaymentDiscountData>> = service.discount(url, request)

    fun fetchFilterData(filterReviewRequest: FilterReviewRequest): Observable<ApiResponse<FilterData>> =
        service.filterData(filterReviewRequest = filterReviewRequest)

    fun fetchHotelDetail(
        hotelId: Int,
        funnelId: String?,
        deviceId: String?,
    ): Observable<HotelApiResult<HotelDetailResponse>> = service.hotelDetail(HotelDetailRequest(hotelId, funnelId, deviceId))

    fun initializePayment(
        requestId: String,
        funnelId: String,
    ): Observable<PaymentInitializeResponse> = service.initializePayment(HotelFinalizeSuccessRequest(requestId, funnelId))

    fun fetchInstallmentOptions(
        request: CommonPayInstallmentRequest,
        url: String,
    ): Observable<CommonPaymentInstallmentsResponse> = service.installmentOptions(url, request)

    fun fetchMarkup(
        request: CommonPayMarkupRequest,
        url: String,
    ): Observable<ApiResponse<CommonPaymentMarkupDataContent>> = service.markup(url, request)

    fun fetchPlannedWarning(url: String): Observable<PlannedWarningResponse> = service.plannedWarning(url)

    fun fetchReservationHistory(): Observable<HotelApiResult<List<HotelReservationHistoryItem>>> = service.reservationHistory()

    fun searchHotels(
        request: HotelSearchRequest,
        cached: Boolean,
    ): Observable<HotelSearchResponse?> {
        // With cached=true and a stored result, this emits that object without any request and
        // ignores the new request's contents. With cached=false it always goes to the network and
        // replaces the cache on success.
        if (cachedSearchResponse != null && cached) {
            return Observable.just(cachedSearchResponse!!)
        }

        // The mapper runs on each emission from the service Observable, so the cache is written on
        // whatever thread delivers the response.
        return service.searchHotels(request).map { response ->
            handleSearchResponse(response)
        }
    }

    fun searchHotelsWithCoordinate(
        request: HotelSearchRequestWithCoordinate,
        cached: Boolean,
    ): Observable<HotelSearchResponse?> {
        if (cachedSearchResponse != null && cached) {
            return Observable.just(cachedSearchResponse!!)
        }

        return service.searchHotelsWithCoordinate(request).map { response ->
            handleCoordinateSearchResponse(response)
        }
    }

    private fun handleSearchResponse(response: HotelApiResult<HotelSearchResponse>): HotelSearchResponse? =
        if (response.isSuccessful() && response.getData() != null) {
            cachedSearchResponse = response.getData()
            // Takes the last rewards banner, e.g. rewards [a, b] gives b; missing banners or an
            // empty list set null. The field is set on the object now held as cache, so later
            // cached=true calls return it with the banner already attached.
            cachedSearchResponse?.rewardsCampaignDetails = response.getBanners()?.rewards?.lastOrNull()
            cachedSearchResponse
        } else {
            null
        }

    private fun handleCoordinateSearchResponse(response: HotelApiResult<HotelSearchResponse>): HotelSearchResponse? =
        if (response.isSuccessful() && response.getData() != null) {
            cachedSearchResponse = response.getData()
            cachedSearchResponse?.rewardsCampaignDetails = response.getBanners()?.rewards?.lastOrNull()
            cachedSearchResponse
        } else {
            null
        }
}
