/*
 * Declares the hotel REST calls for Retrofit, which generates the implementation. Each method
 * returns an RxJava Observable, so a request is sent only when it is subscribed, and again on each
 * new subscription. Path-based methods resolve against the base URL, and @Body objects are
 * serialized by the configured converter. Results arrive either wrapped in HotelApiResult or
 * ApiResponse, or as bare response types, depending on the method. Some paths are declared more
 * than once, with the same or an overloaded body type.
 */
package hotelservice

import api.HotelApiResult
import app.hotel.response.HotelBannerResponse
import app.response.ApiResponse
import com.dornenex.model.entity.PlannedWarningResponse
import com.dornenex.model.entity.hotel.detail.FilterData
import com.dornenex.model.entity.hotel.detail.FilterReviewRequest
import com.dornenex.model.entity.hotel.detail.HotelDetailResponse
import com.dornenex.model.entity.hotel.payment.HotelFinalizeFailResponse
import com.dornenex.model.entity.hotel.payment.HotelFinalizeSuccessRequest
import com.dornenex.model.entity.hotel.payment.HotelSuccessResponse
import com.dornenex.model.entity.hotel.payment.QualaNoBaseResponse
import com.dornenex.model.entity.hotel.reservation.HotelReservationRequest
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.reservationhistory.HotelReservationHistoryItem
import com.dornenex.model.entity.hotel.room.HotelOffersRequest
import com.dornenex.model.entity.hotel.room.SingleHotelOfferResponse
import com.dornenex.model.entity.hotel.search.HotelCheckOfferResponse
import com.dornenex.model.entity.hotel.search.HotelSearchResponse
import com.dornenex.model.request.HotelDeepLinkRequest
import com.dornenex.model.request.hotel.HotelDetailRequest
import com.dornenex.model.request.hotel.HotelSearchRequest
import com.dornenex.model.request.hotel.HotelSearchRequestWithCoordinate
import com.dornenex.model.request.hotel.RegionRequest
import com.dornenex.model.request.hotel.ThemeRequest
import com.dornenex.model.request.model.CommonPayInstallmentRequest
import com.dornenex.model.request.model.CommonPayMarkupRequest
import com.dornenex.model.request.model.CommonPaymentInstallmentsResponse
import com.dornenex.model.response.CardPointResponse
import com.dornenex.model.response.CommonFinalizeData
import com.dornenex.model.response.CommonPaymentDiscountData
import com.dornenex.model.response.CommonPaymentMarkupDataContent
import com.dornenex.model.response.HotelDeeplinkResponse
import com.dornenex.model.response.HotelThemeResponse
import com.dornenex.model.response.PaymentInitializeResponse
import com.dornenex.model.response.ReservationResponseHotel
import com.google.gson.JsonObject
import com.pelrilio.android.dornenex.model.HotelLocationResponse
import com.dornenex.model.entity.hotel.search.HotelSuitabilityDescriptionRequest
import com.dornenex.model.entity.hotel.search.HotelSuitabilityDescriptionResponse
import installment.PelteViaResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Hotel API, relative to the hotel base URL (".../otel/api/v3/", see network/client/NetworkModule).
 * Methods, parameters and result types follow their call sites; the tree has no paths for them, so
 * the relative paths here are this project's own. Methods taking a [Url] call an absolute address
 * handed over by an earlier response or built by the caller.
 */
interface HotelServices {

    /** Destination autocomplete; an empty term lists the popular places. */
    @GET("locations")
    fun searchLocations(@Query("term") term: String): Observable<HotelLocationResponse>

    /**
     * Typed request; the JsonObject overload below posts to the same path with the same result
     * type.
     */
    @POST("search")
    fun searchHotels(@Body request: HotelSearchRequest): Observable<HotelApiResult<HotelSearchResponse>>

    /** Same search, with a request built as JSON (filters, paging) by the result screen. */
    @POST("search")
    fun searchHotels(@Body request: JsonObject): Observable<HotelApiResult<HotelSearchResponse>>

    /**
     * Searches around the coordinate carried in the request and returns the same result as the
     * plain search.
     */
    @POST("search/coordinate")
    fun searchHotelsWithCoordinate(@Body request: HotelSearchRequestWithCoordinate): Observable<HotelApiResult<HotelSearchResponse>>

    /**
     * The filter options come wrapped in ApiResponse rather than HotelApiResult.
     */
    @POST("filter-data")
    fun filterData(@Body filterReviewRequest: FilterReviewRequest): Observable<ApiResponse<FilterData>>

    @POST("hotels/suitability")
    fun getSuitabilityDescription(@Body request: HotelSuitabilityDescriptionRequest): Observable<HotelApiResult<HotelSuitabilityDescriptionResponse>>

    /**
     * The same POST is declared three times with identical types; a path or body change must be
     * made to all three.
     */
    @POST("hotels/detail")
    fun getHotelDetail(@Body request: HotelDetailRequest): Observable<HotelApiResult<HotelDetailResponse>>

    @POST("hotels/detail")
    fun hotelDetail(@Body request: HotelDetailRequest): Observable<HotelApiResult<HotelDetailResponse>>

    @POST("hotels/detail")
    fun fetchDetail(@Body request: HotelDetailRequest): Observable<HotelApiResult<HotelDetailResponse>>

    /** The hotel's room offers for the requested stay and rooms (the detail screen's rooms). */
    @POST("hotels/offers")
    fun getHotelOffers(@Body request: HotelOffersRequest): Observable<HotelApiResult<SingleHotelOfferResponse>>

    /**
     * getHotelDeeplink below is the same request; both must keep the same path.
     */
    @POST("deep-link")
    fun getDeepLink(@Body request: HotelDeepLinkRequest): Observable<HotelApiResult<HotelDeeplinkResponse>>

    @POST("deep-link")
    fun getHotelDeeplink(@Body request: HotelDeepLinkRequest): Observable<HotelApiResult<HotelDeeplinkResponse>>

    /**
     * Themes and regions both return HotelThemeResponse, so one response model serves both pages.
     */
    @POST("themes")
    fun getThemeDetails(@Body request: ThemeRequest): Observable<HotelThemeResponse>

    @POST("regions")
    fun getRegionDetails(@Body request: RegionRequest): Observable<HotelThemeResponse>

    /** Holds the chosen offer for the booking (the detail's choose-room button): the allocation the reservation form opens with. */
    @POST("reservations/allocate")
    fun allocateOffer(@Body request: HotelReservationRequest): Observable<HotelApiResult<HotelReservationResponse>>

    /**
     * The body is a raw JsonObject, so the field names come from the caller; the result is not
     * wrapped in HotelApiResult.
     */
    @POST("reservations")
    fun createReservation(@Body request: JsonObject): Observable<QualaNoBaseResponse>

    /**
     * Retrofit URL-encodes the reference number into the path segment.
     */
    @GET("reservations/{referenceNumber}")
    fun getReservation(@Path("referenceNumber") referenceNumber: String): Observable<HotelApiResult<ReservationResponseHotel>>

    /**
     * Paged by the page and pageSize query parameters for one account.
     */
    @GET("reservations/history")
    fun getHotelReservationHistory(
        @Query("accountId") accountId: Int,
        @Query("page") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<HotelApiResult<List<HotelReservationHistoryItem>>>

    /**
     * Same path with no query parameters, so paging and account are left to the server.
     */
    @GET("reservations/history")
    fun reservationHistory(): Observable<HotelApiResult<List<HotelReservationHistoryItem>>>

    /**
     * checkOffer and checkOfferByUrl send the same GET to an absolute URL.
     */
    @GET
    fun checkOffer(@Url url: String): Observable<HotelCheckOfferResponse>

    @GET
    fun checkOfferByUrl(@Url url: String): Observable<HotelCheckOfferResponse>

    /**
     * Payment settings come wrapped in ApiResponse, like filter-data.
     */
    @GET("payment/settings")
    fun paymentSettings(): Observable<ApiResponse<HotelBannerResponse>>

    /**
     * The installments address is absolute and the response is a bare PelteViaResponse.
     */
    @GET
    fun installments(@Url url: String): Observable<PelteViaResponse>

    /**
     * Shares HotelFinalizeSuccessRequest with finalizeSuccess.
     */
    @POST("payment/initialize")
    fun initializePayment(@Body request: HotelFinalizeSuccessRequest): Observable<PaymentInitializeResponse>

    /**
     * markup and discount post the same request type but parse different responses.
     */
    @POST
    fun markup(@Url url: String, @Body request: CommonPayMarkupRequest): Observable<ApiResponse<CommonPaymentMarkupDataContent>>

    @POST
    fun discount(@Url url: String, @Body request: CommonPayMarkupRequest): Observable<ApiResponse<CommonPaymentDiscountData>>

    /**
     * Installment options use their own request type and an absolute address.
     */
    @POST
    fun installmentOptions(@Url url: String, @Body request: CommonPayInstallmentRequest): Observable<CommonPaymentInstallmentsResponse>

    /**
     * Fetched from an absolute URL built by the caller.
     */
    @GET
    fun plannedWarning(@Url url: String): Observable<PlannedWarningResponse>

    /**
     * The finalize body is a caller-built JsonObject.
     */
    @POST
    fun finalize(@Url url: String, @Body request: JsonObject): Observable<CommonFinalizeData>

    /**
     * Takes its body as a String rather than a model object.
     */
    @POST
    fun finalizeError(@Url url: String, @Body data: String): Observable<ApiResponse<CardPointResponse>>

    /**
     * Takes no body, only the absolute URL.
     */
    @GET
    fun finalizeFail(@Url url: String): Observable<HotelFinalizeFailResponse>

    /**
     * The only finalize call with a fixed relative path.
     */
    @POST("payment/finalize/success")
    fun finalizeSuccess(@Body request: HotelFinalizeSuccessRequest): Observable<HotelSuccessResponse>
}
