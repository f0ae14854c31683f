/*
 * Declares the Retrofit endpoints for flight search, detail, reservation, booking, payment,
 * insurance, price alerts and related content. Most methods post a body serialized by the Retrofit
 * instance's converters and return an RxJava Observable, usually of the ApiResponse envelope
 * around a typed payload. Methods with a bare @POST or @GET take a @Url argument, so the caller
 * supplies the address on each call. Fixed paths have no leading slash, so Retrofit resolves them
 * relative to the base URL and keeps its path prefix when that base ends in a slash.
 */
package app.flight.api

import com.dornenex.model.entity.BinResponse
import com.dornenex.model.entity.ForeignCity
import com.dornenex.model.entity.PlannedWarningResponse
import com.dornenex.model.entity.PriceAlert
import com.dornenex.model.entity.flights.FlightInfo
import com.dornenex.model.entity.flights.FlightRule
import com.dornenex.model.request.BffCombineRequest
import com.dornenex.model.request.FlightRulesRequest
import com.dornenex.model.request.FlightSearchInterimRequest
import com.dornenex.model.request.FlightSearchRequest
import com.dornenex.model.request.URLFlightSearchRequest
import com.dornenex.model.request.model.CommonPayInstallmentRequest
import com.dornenex.model.request.model.CommonPayMarkupRequest
import com.dornenex.model.request.model.CommonPaymentInstallmentsResponse
import com.dornenex.model.request.model.FlightBookDetailRequest
import com.dornenex.model.request.model.FlightBookRequest
import com.dornenex.model.request.model.FlightReservationRequest
import com.dornenex.model.request.model.FlightSupportContentRequest
import com.dornenex.model.request.model.InsurancePriceRequest
import com.dornenex.model.response.BffCombineResponse
import com.dornenex.model.response.CardPointResponse
import com.dornenex.model.response.CommonPaymentDiscountData
import com.dornenex.model.response.CommonPaymentMarkupData
import com.dornenex.model.response.FinalizePaymentResponse
import com.dornenex.model.response.FlightDetailResponse
import com.dornenex.model.response.FlightProductData
import com.dornenex.model.response.FlightProductPrice
import com.dornenex.model.response.FlightProductPriceRequest
import com.dornenex.model.response.FlightSearchInterimResponse
import com.dornenex.model.response.FlightSupportContentResponse
import com.dornenex.model.response.PaymentInitializeResponse
import com.dornenex.model.response.PaymentResponse
import com.dornenex.model.response.PriceHistoryResponse
import com.dornenex.model.response.SearchBannerResponse
import com.google.gson.JsonObject
import app.dorvirex.VelvoRiaTripDetailResponse
import app.response.ApiResponse
import app.response.ErrorResponse
import app.response.FlightSearchResponse
import app.response.HomepageResponse
import app.response.InsurancePriceResponse
import app.response.PaymentInitializeResponse2
import app.response.PolicyItem
import app.response.PromotedFlight
import app.response.PromotedFlightsResponse
import explore.ExploreTripDetailsRequest
import io.reactivex.Observable
import payment.FlightChangeRequest
import payment.PackageSelectionRequest
import payment.RequestIdBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url
import api.request.DepartureFlightFiltersRequest
import api.request.FlightListRequest
import api.request.FlightSearchRequest2
import api.request.IdRequest
import api.request.InitHomepageRequest
import api.request.PassportsRequest
import request.PaymentLoadNotifierRequest
import api.request.RequestIdBody as PaymentSuccessRequest
import api.request.PromotedFlightsRequest
import api.request.RequestIdPayload
import api.request.RequestIdQuery
import api.request.SubscribeRequest
import api.request.UserLocaleRequest

/**
 * Some paths are declared twice with different result types, and several results skip the
 * ApiResponse envelope; the declared return type alone decides how the body is parsed.
 */
interface FlightApi {

    @POST("ucak-bileti/api/v5/success.json")
    fun paymentSuccess(@Body paymentRequest: PaymentSuccessRequest): Observable<ApiResponse<PaymentResponse>>

    @POST("ucak-bileti/api/v5/change-flight.json")
    fun changeFlight(@Body changeFlightRequest: FlightChangeRequest): Observable<ApiResponse<FlightDetailResponse>>

    /**
     * Parsed straight into ErrorResponse without the envelope, so the caller reads the outcome
     * from that type alone.
     */
    @POST("ucak-bileti/api/v5/check-insurance-state.json")
    fun checkInsuranceState(@Body request: RequestIdPayload): Observable<ErrorResponse>

    /**
     * Shares its path with promotedFlightsMap below; this version parses the body as
     * PromotedFlightsResponse.
     */
    @POST("ucak-bileti/api/promoted-flights.json")
    fun promotedFlights(@Body fsp: PromotedFlightsRequest): Observable<PromotedFlightsResponse>

    @POST("ucak-bileti/api/v5/detail.json")
    fun flightDetail(@Body bookRequest: PackageSelectionRequest): Observable<ApiResponse<FlightDetailResponse>>

    /**
     * The payload is typed Any, so only the envelope fields are typed; any data inside is left to
     * the converter's default mapping for Any.
     */
    @POST("ucak-bileti/api/v5/update-passport-info.json")
    fun updatePassportInfo(@Body passportInfoRequest: PassportsRequest): Observable<ApiResponse<Any>>

    @POST("ucak-bileti/api/v5/insurance-price.json")
    fun insurancePrice(@Body insurancePriceRequest: InsurancePriceRequest): Observable<ApiResponse<InsurancePriceResponse>>

    /**
     * Returns the same PaymentInitializeResponse2 payload as bookDetail and bookFlight, so all
     * three results can go through one handling path.
     */
    @POST("ucak-bileti/api/v5/reservation.json")
    fun reserveFlight(@Body reservationRequest: FlightReservationRequest): Observable<ApiResponse<PaymentInitializeResponse2>>

    @POST("ucak-bileti/api/v5/search-by-url.json")
    fun searchByUrl(@Body t: URLFlightSearchRequest): Observable<ApiResponse<FlightSearchResponse>>

    /**
     * ApiResponse<Unit> declares no payload; only the envelope is of interest.
     */
    @POST("ucak-bileti/api/v5/auth/card-storage.json")
    fun storeCard(@Body requestIdRequest: RequestIdQuery): Observable<ApiResponse<Unit>>

    /**
     * Takes the same FlightSearchRequest type as searchFlights, so one criteria object can feed
     * both calls.
     */
    @POST("ucak-bileti/api/v5/banner.json")
    fun searchBanner(@Body flightCriteria: FlightSearchRequest): Observable<ApiResponse<SearchBannerResponse>>

    @POST("ucak-bileti/api/v5/book-detail.json")
    fun bookDetail(@Body bookDetailRequest: FlightBookDetailRequest): Observable<ApiResponse<PaymentInitializeResponse2>>

    @POST("ucak-bileti/api/v5/refine.json")
    fun refineFlights(@Body flightListRequest: FlightListRequest): Observable<ApiResponse<FlightSearchResponse>>

    @POST
    fun finalizePayment(
        @Url url: String,
        @Body jsonObject: JsonObject
    ): Observable<ApiResponse<FinalizePaymentResponse>>

    /**
     * Form-encoded: the whole payload travels as one string in the form field named body, so the
     * caller must serialize it beforehand.
     */
    @POST
    @FormUrlEncoded
    fun cardPoint(@Url url: String, @Field("body") body: String): Observable<ApiResponse<CardPointResponse>>

    /**
     * Takes the same CommonPayMarkupRequest as commonPaymentMarkup below; only the address and the
     * payload type differ.
     */
    @POST
    fun commonPaymentDiscount(
        @Url url: String,
        @Body markupRequest: CommonPayMarkupRequest
    ): Observable<ApiResponse<CommonPaymentDiscountData>>

    @POST
    fun commonPaymentMarkup(
        @Url url: String,
        @Body markupRequest: CommonPayMarkupRequest
    ): Observable<ApiResponse<CommonPaymentMarkupData>>

    /**
     * Returns an unwrapped PaymentInitializeResponse, a different type from the
     * PaymentInitializeResponse2 payload of the reservation and booking calls.
     */
    @POST("ucak-bileti/api/v5/get-initial-data.json")
    fun initialData(@Body paymentRequest: RequestIdBody): Observable<PaymentInitializeResponse>

    /**
     * Unlike the markup and discount calls, this result is not wrapped in ApiResponse.
     */
    @POST
    fun commonPaymentInstallments(
        @Url url: String,
        @Body installmentRequest: CommonPayInstallmentRequest
    ): Observable<CommonPaymentInstallmentsResponse>

    @GET
    fun plannedWarnings(@Url url: String): Observable<ApiResponse<PlannedWarningResponse>>

    @POST("ucak-bileti/api/v5/price-alert/delete-price-alert.json")
    fun deletePriceAlert(@Body deletePriceAlertRequest: IdRequest): Observable<ApiResponse<Unit>>

    @POST("ucak-bileti/api/v5/return-select.json")
    fun returnSelect(@Body returnSelectRequest: DepartureFlightFiltersRequest): Observable<ApiResponse<List<FlightInfo>>>

    @POST("ucak-bileti/api/v5/payment-load-notifier.json")
    fun paymentLoadNotifier(@Body paymentLoadNotifier: PaymentLoadNotifierRequest): Observable<ApiResponse<Unit>>

    @POST("ucak-bileti/api/v5/bff-combine.json")
    fun bffCombine(@Body bffCombineRequest: BffCombineRequest): Observable<BffCombineResponse>

    @POST("ucak-bileti/api/v5/search.json")
    fun searchFlights(@Body flightSearchRequest: FlightSearchRequest): Observable<ApiResponse<FlightSearchResponse>>

    /**
     * Retrofit URL-encodes the country value and substitutes it into the path. The response is a
     * bare JSON array of ForeignCity with no envelope, and this path has neither the api segment
     * nor the .json suffix.
     */
    @GET("ucak-bileti/get-cities/{country}")
    fun foreignCities(@Path("country") country: String): Observable<List<ForeignCity>>

    @POST("ucak-bileti/api/search-interim.json")
    fun searchInterim(@Body searchInterimRequest: FlightSearchInterimRequest): Observable<ApiResponse<FlightSearchInterimResponse>>

    /**
     * HomepageResponse is parsed directly, without the ApiResponse envelope.
     */
    @POST("ucak-bileti/api/init-homepage.json")
    fun homepage(@Body initHomepageRequest: InitHomepageRequest): Observable<HomepageResponse>

    /**
     * productId fills the {product_id} segment and is URL-encoded; the request id travels
     * separately in the JSON body.
     */
    @POST("ucak-bileti/api/v5/additional-product/detail/integration/{product_id}")
    fun additionalProductDetail(@Path("product_id") productId:String, @Body requestIdRequest: RequestIdBody): Observable<ApiResponse<FlightProductData>>

    @POST("ucak-bileti/api/v5/flight-rules-action.json")
    fun flightRules(@Body flightRulesRequest: FlightRulesRequest): Observable<ApiResponse<List<FlightRule>>>

    @POST("ucak-bileti/api/v5/modal-content.json")
    fun modalContent(@Body flightSupportContentRequest: FlightSupportContentRequest): Observable<ApiResponse<FlightSupportContentResponse>>

    @POST("ucak-bileti/api/v5/price-alert/get-price-alerts.json")
    fun priceAlerts(@Body userLocaleRequest: UserLocaleRequest): Observable<ApiResponse<List<PriceAlert>>>

    @POST("ucak-bileti/api/v5/additional-product/get-product-price")
    fun productPrice(@Body productPriceRequest: FlightProductPriceRequest): Observable<ApiResponse<FlightProductPrice>>

    /**
     * Like plannedWarnings, a GET whose address the caller supplies whole.
     */
    @GET
    fun binInfo(@Url url: String): Observable<ApiResponse<BinResponse>>

    @POST("ucak-bileti/api/v5/book.json?")
    fun bookFlight(@Body bookFlightRequest: FlightBookRequest): Observable<ApiResponse<PaymentInitializeResponse2>>

    /**
     * Takes FlightSearchRequest2, a separate type from the FlightSearchRequest used by
     * searchFlights and searchBanner.
     */
    @POST("ucak-bileti/api/v5/price-history.json")
    fun priceHistory(@Body o: FlightSearchRequest2): Observable<ApiResponse<PriceHistoryResponse>>

    /**
     * Same endpoint as ExploreApi.exploreTripDetailsSuspend; both parse
     * VelvoRiaTripDetailResponse.
     */
    @POST("ucak-bileti/api/explore/trip-details.json")
    fun exploreTripDetails(@Body exploreTripDetailsRequest: ExploreTripDetailsRequest): Observable<VelvoRiaTripDetailResponse>

    /**
     * Same path as promotedFlights, but parsed as a map from string keys to lists of
     * PromotedFlight, so the body must be a JSON object whose values are arrays for this call to
     * succeed.
     */
    @POST("ucak-bileti/api/promoted-flights.json")
    fun promotedFlightsMap(@Body request: PromotedFlightsRequest): Observable<Map<String, List<PromotedFlight>>>

    /**
     * Unlike deletePriceAlert, which declares no payload, this returns a PolicyItem payload.
     */
    @POST("ucak-bileti/api/v5/price-alert/add-price-alert.json")
    fun addPriceAlert(@Body subscribeRequest: SubscribeRequest): Observable<ApiResponse<PolicyItem>>
}
