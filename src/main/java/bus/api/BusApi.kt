/*
 * Declares the Retrofit HTTP endpoints of a bus ticketing service. The calls run from access
 * token, search, station lookup and seat allocation, through booking, finalizing, ticket lists,
 * PNR lookup and refunds, to payment, stored-card and campaign calls. Each method returns an
 * RxJava Observable whose request is built from the method's annotations. Fixed paths resolve
 * against the Retrofit instance's base URL, while methods with a @Url parameter take their address
 * from the caller. Most replies are wrapped in ApiResponse, but several are decoded straight into
 * their own types.
 */
package bus.api

import app.bus.dto.AllocateBusDto
import app.bus.dto.BookDto
import app.bus.dto.BookingRequestDto
import app.response.ApiResponse
import app.response.EncoinRedeemResponse
import zalnevan.BelnoViaRequest
import zalnevan.BelnoViaResponse
import api.request.OrderReference
import com.dornenex.model.campaigns.CollectionCampaigns
import com.dornenex.model.dto.bus.BusInstallmentRequest
import com.dornenex.model.dto.bus.SearchBusDto
import com.dornenex.model.dto.bus.TokenDto
import com.dornenex.model.entity.PlannedWarningResponse
import com.dornenex.model.entity.SearchedBusStation
import com.dornenex.model.entity.bus.home.BusBannerResponse
import com.dornenex.model.entity.bus.payment.BusFinalizeErrorResponse
import com.dornenex.model.entity.bus.payment.BusPaymentInformationRequest
import com.dornenex.model.entity.bus.payment.BusPaymentInformationResponse
import com.dornenex.model.entity.bus.search.BusAllocate
import com.dornenex.model.entity.bus.search.BusBookResponse
import com.dornenex.model.entity.bus.search.BusToken
import com.dornenex.model.entity.bus.search.SearchBusResult
import com.dornenex.model.request.bus.BusFinalizeRequest
import com.dornenex.model.request.bus.FilterBusRequest
import com.dornenex.model.request.bus.RefundRequest
import com.dornenex.model.request.model.CommonPayInstallmentRequest
import com.dornenex.model.request.model.CommonPayMarkupRequest
import com.dornenex.model.request.model.CommonPaymentInstallmentsResponse
import com.dornenex.model.response.BusDeepLinkResponse
import com.dornenex.model.response.BusFinalizeResponse
import com.dornenex.model.response.BusInstallmentResponse
import com.dornenex.model.response.BusLegalInfoResponse
import com.dornenex.model.response.BusTicketResponse
import com.dornenex.model.response.CardPointResponse
import com.dornenex.model.response.CommonFinalizePaymentResponse
import com.dornenex.model.response.CommonPaymentDiscountData
import com.dornenex.model.response.CommonPaymentMarkupData
import com.dornenex.model.response.PaymentInitializeResponse
import com.dornenex.model.response.PnrResponse
import com.google.gson.JsonObject
import io.reactivex.Observable
import masterpass.campaign.MasterpassCampaignConfig
import payment.RequestIdBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface BusApi {
    /**
     * The body is serialized by the Retrofit instance's converter, and the reply is the bare
     * BusToken rather than an ApiResponse.
     */
    @POST("oauth/v2/token")
    fun getBusToken(@Body tokenDto: TokenDto): Observable<BusToken>

    /**
     * A null fenneFen leaves the seat_alarm parameter out of the request entirely.
     */
    @POST("api/v1/search")
    fun searchBuses(
        @Body searchDto: SearchBusDto,
        @Query("seat_alarm") fenneFen: Boolean?,
        @Query("journeys") journeys: String?
    ): Observable<ApiResponse<SearchBusResult>>

    /**
     * Returns the same wrapped SearchBusResult type as searchBuses.
     */
    @POST("api/v1/filter")
    fun filterBuses(@Body filterBusRequest: FilterBusRequest): Observable<ApiResponse<SearchBusResult>>

    @GET("external/banners")
    fun getBanners(): Observable<ApiResponse<BusBannerResponse>>

    @POST("api/v1/allocate")
    fun allocateSeats(@Body allocateBusDto: AllocateBusDto): Observable<ApiResponse<BusAllocate>>

    /**
     * With encoded = true the key goes into the path as given, without percent-encoding, so the
     * caller must encode spaces, slashes and non-ASCII letters itself; the reply is a bare list.
     */
    @GET("suggest/origin/{searchedKey}")
    fun suggestOrigins(@Path("searchedKey", encoded = true) searchedKey: String): Observable<List<SearchedBusStation>>

    /**
     * Same path rule as suggestOrigins, but the station list arrives inside ApiResponse.
     */
    @GET("api/v1/search/autocomplete/{searchedKey}")
    fun autocompleteStations(@Path("searchedKey", encoded = true) searchedKey: String): Observable<ApiResponse<List<SearchedBusStation>>>

    @POST("api/v1/partial-book")
    fun partialBook(@Body bookDto: BookingRequestDto): Observable<ApiResponse<BusBookResponse>>

    @POST("api/v1/finalize")
    fun finalizeBooking(@Body finalizeDto: BusFinalizeRequest): Observable<ApiResponse<BusFinalizeResponse>>

    /**
     * An absolute url replaces the base URL entirely, while a relative one is resolved against it.
     */
    @GET
    fun getFinalizeError(@Url url: String): Observable<ApiResponse<BusFinalizeErrorResponse>>

    /**
     * page is sent as its decimal text and status as given; both are required non-null values.
     */
    @GET("api/v1/auth/bookings?")
    fun getBookings(
        @Query("page") page: Int,
        @Query("status") status: String
    ): Observable<ApiResponse<BusTicketResponse>>

    @POST("api/v1/book")
    fun book(@Body bookDto: BookDto): Observable<ApiResponse<BusBookResponse>>

    /**
     * Both values are non-null and are percent-encoded into the pnr and last_name query
     * parameters.
     */
    @GET("pnr-sorgulama")
    fun queryPnr(
        @Query("pnr") pnrNumber: String,
        @Query("last_name") lastName: String
    ): Observable<PnrResponse>

    /**
     * The payload is typed Unit, so callers read only the ApiResponse wrapper.
     */
    @POST("api/v1/refund")
    fun refund(@Body refundRequest: RefundRequest): Observable<ApiResponse<Unit>>

    /**
     * Sent as a form-encoded body with one field named body holding the given string, posted to
     * the caller's finalUrl instead of a fixed path.
     */
    @FormUrlEncoded
    @POST
    fun getCardPoints(
        @Url finalUrl: String,
        @Field("body") body: String
    ): Observable<ApiResponse<CardPointResponse>>

    @POST("api/v1/get-markup-rate")
    fun getInstallmentRate(@Body request: BusInstallmentRequest): Observable<ApiResponse<BusInstallmentResponse>>

    @POST("api/v1/card-storage")
    fun saveStoredCard(@Body orderReference: OrderReference): Observable<ApiResponse<Unit>>

    @GET("api/v1/legal-info-pages")
    fun getLegalInfo(): Observable<ApiResponse<BusLegalInfoResponse>>

    /**
     * The reply is decoded directly, not wrapped in ApiResponse.
     */
    @POST("api/v1/pay-information.json")
    fun getPaymentInformation(@Body paymentRequest: BusPaymentInformationRequest): Observable<BusPaymentInformationResponse>

    @GET("api/v1/deep-linking.json")
    fun getDeepLinkInfo(@Query("slug") departureTrSlug: String): Observable<ApiResponse<BusDeepLinkResponse>>

    @POST("api/v1/seat-alarm")
    fun createFenneFen(@Body request: BelnoViaRequest): Observable<ApiResponse<BelnoViaResponse>>

    /**
     * Markup and discount take the same CommonPayMarkupRequest and differ only in the caller's URL
     * and the decoded data type.
     */
    @POST
    fun getCommonPaymentMarkup(
        @Url url: String,
        @Body request: CommonPayMarkupRequest
    ): Observable<ApiResponse<CommonPaymentMarkupData>>

    @POST
    fun getCommonPaymentDiscount(
        @Url url: String,
        @Body request: CommonPayMarkupRequest
    ): Observable<ApiResponse<CommonPaymentDiscountData>>

    @POST
    fun getPaymentInstallments(
        @Url url: String,
        @Body request: CommonPayInstallmentRequest
    ): Observable<CommonPaymentInstallmentsResponse>

    @POST("api/v1/get-initial-data")
    fun initializePayment(@Body request: RequestIdBody): Observable<PaymentInitializeResponse>

    /**
     * The body is a Gson JsonObject, so its fields are whatever the caller assembled and are not
     * checked by the compiler.
     */
    @POST
    fun finalizeCommonPayment(
        @Url url: String,
        @Body request: JsonObject
    ): Observable<CommonFinalizePaymentResponse>

    @GET
    fun getPlannedWarnings(@Url url: String): Observable<ApiResponse<PlannedWarningResponse>>

    /**
     * requestId is percent-encoded into the path, so a slash in it stays inside that one segment.
     */
    @POST("api/v1/auth/stored-card/{requestId}/redeem")
    fun redeemStoredCard(@Path("requestId") requestId: String): Observable<EncoinRedeemResponse>

    /**
     * The trailing slash is kept in the requested path.
     */
    @GET("api/v1/auth/stored-card/feature-config/")
    fun getStoredCardFeatureConfig(): Observable<ApiResponse<MasterpassCampaignConfig>>

    @GET
    fun getCampaigns(@Url url: String): Observable<ApiResponse<CollectionCampaigns>>
}
