/*
 * Declares the Retrofit service for the car rental backend: allocation, booking, rental
 * conditions, credit score codes, extra services, payment, search and landing content. Every
 * method is a suspend function whose response comes back wrapped in the app's Result type.
 * Relative paths resolve against the base URL set where the service is built. Methods with an
 * empty @GET() or @POST() take an absolute @Url instead, and several of them default it to a fixed
 * host, so those calls skip the base URL. The POST calls for allocate and book return a Unit
 * payload, so their data is read back through the matching GET calls.
 */
package car.api

import app.result.Result
import car.review.CarCommentResponse
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.request.CarAllocateRequest
import com.dornenex.data.car.model.request.CarDeepLinkRequest
import com.dornenex.data.car.model.request.CarPostExtraServicesRequest
import com.dornenex.data.car.model.request.CarSearchLinkRequest
import com.dornenex.data.car.model.request.CarSearchRequest
import com.dornenex.data.car.model.request.credit.CreditScoreCheckRequest
import com.dornenex.data.car.model.request.credit.CreditScoreConfirmRequest
import com.dornenex.data.car.model.request.credit.CreditScoreSendRequest
import com.dornenex.data.car.model.response.CarDeepLinkResponse
import com.dornenex.data.car.model.response.CarSearchLinkResponse
import com.dornenex.data.car.model.response.allocate.CarAllocateResponse
import com.dornenex.data.car.model.response.book.CarBookResponse
import com.dornenex.data.car.model.response.credit.CreditScoreResponse
import com.dornenex.data.car.model.response.extraServices.CarGetExtraServicesResponse
import com.dornenex.data.car.model.response.extraServices.CarPostExtraServicesResponse
import com.dornenex.data.car.model.response.finalize.CarFinalizeError
import com.dornenex.data.car.model.response.rentalConditions.CarRentalCondition
import com.dornenex.data.car.model.response.search.CarSearchResponse
import com.dornenex.data.car.model.response.thankYou.ThankYouResponseModel
import com.dornenex.model.campaigns.CollectionCampaigns
import com.dornenex.model.entity.PlannedWarningResponse
import com.dornenex.model.request.model.CommonPayInstallmentRequest
import com.dornenex.model.request.model.CommonPayMarkupRequest
import com.dornenex.model.request.model.CommonPaymentInstallmentsResponse
import com.dornenex.model.response.CardPointResponse
import com.dornenex.model.response.CommonCarFinalizeUrlData
import com.dornenex.model.response.CommonPaymentDiscountData
import com.dornenex.model.response.CommonPaymentMarkupDataContent
import com.dornenex.model.response.PaymentInitializeResponse
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import unnamed.CarBookRequest

interface CarApi {

    /**
     * The response carries no data; the allocation details are fetched separately through
     * getAllocation.
     */
    @POST("allocate")
    suspend fun allocateCar(@Body requestBody: CarAllocateRequest): Result<CarApiBaseResponse<Unit>>

    /**
     * Returns only the wrapper with a Unit payload; the booking itself is read back through
     * getBooking.
     */
    @POST("book")
    suspend fun createBooking(@Body rentBookRequest: CarBookRequest): Result<CarApiBaseResponse<Unit>>

    /**
     * The Kotlin parameter name does not reach the wire, so searchFlightReservationId is still
     * sent as the "reservationId" query key.
     */
    @GET("book")
    suspend fun getBooking(
        @Query("requestId") requestId: String,
        @Query("reservationId") searchFlightReservationId: String
    ): Result<CarApiBaseResponse<CarBookResponse>>

    @GET("allocate")
    suspend fun getAllocation(
        @Query("requestId") requestId: String,
        @Query("reservationId") reservationId: String
    ): Result<CarApiBaseResponse<CarAllocateResponse>>

    /**
     * Both ids are path segments, which Retrofit URL-encodes by default, so a slash inside an id
     * cannot add a path level.
     */
    @GET("rental-conditions/{request_id}/{reference_id}")
    suspend fun getRentalConditions(
        @Path("request_id") requestId: String,
        @Path("reference_id") dynamicFlightReservationId: String
    ): Result<CarApiBaseResponse<List<CarRentalCondition>>>

    @GET("finalize/failure/message")
    suspend fun getFinalizeFailureMessage(): Result<CarApiBaseResponse<CarFinalizeError>>

    /**
     * Paging values are sent exactly as given; nothing here checks that start or limit is
     * non-negative.
     */
    @GET("comments")
    suspend fun getComments(
        @Query("entityName") entityName: String,
        @Query("sort") sort: String,
        @Query("limit") limit: Int,
        @Query("start") start: Int
    ): Result<CarApiBaseResponse<CarCommentResponse>>

    /**
     * Shares CreditScoreSendRequest with sendCreditScoreCode, so a resend carries the same fields
     * as the first send.
     */
    @POST("credit-score/code/resend")
    suspend fun resendCreditScoreCode(@Body requestBody: CreditScoreSendRequest): Result<CarApiBaseResponse<CreditScoreResponse>>

    @POST("credit-score/code/confirm")
    suspend fun confirmCreditScoreCode(@Body requestBody: CreditScoreConfirmRequest): Result<CarApiBaseResponse<CreditScoreResponse>>

    @POST("credit-score/check")
    suspend fun checkCreditScore(@Body requestBody: CreditScoreCheckRequest): Result<CarApiBaseResponse<CreditScoreResponse>>

    @POST("credit-score/code/send")
    suspend fun sendCreditScoreCode(@Body requestBody: CreditScoreSendRequest): Result<CarApiBaseResponse<CreditScoreResponse>>

    @GET("extra-services")
    suspend fun getExtraServices(
        @Query("requestId") requestId: String,
        @Query("reservationId") reservationId: String
    ): Result<CarApiBaseResponse<CarGetExtraServicesResponse>>

    @POST("extra-services")
    suspend fun postExtraServices(
        @Body requestBody: CarPostExtraServicesRequest
    ): Result<CarApiBaseResponse<CarPostExtraServicesResponse>>

    @POST()
    suspend fun resolveDeepLink(
        @Url url: String = "https://cr-core.example/api/v1/deep-link",
        @Body requestBody: CarDeepLinkRequest
    ): Result<CarApiBaseResponse<CarDeepLinkResponse>>


    /**
     * The body is a free-form JsonObject, so its shape is whatever the caller builds and is not
     * checked here.
     */
    @POST()
    suspend fun postFinalizeUrl(
        @Url url: String,
        @Body requestBody: JsonObject
    ): Result<CarApiBaseResponse<CommonCarFinalizeUrlData>>


    //Thank you endpoints
    @GET("finalize/read-reservation")
    suspend fun getReadReservation(
        @Query("requestId") requestId: String,
    ): Result<CarApiBaseResponse<ThankYouResponseModel>>

    /**
     * Defaults to the search host rather than the base URL; callers pass requestBody by name to
     * keep the default.
     */
    @POST()
    suspend fun getSearchLink(
        @Url url: String = "https://cr-search.example/api/v1/search/url-generator",
        @Body requestBody: CarSearchLinkRequest
    ): Result<CarApiBaseResponse<CarSearchLinkResponse>>

    /**
     * Takes the same requestId and reservationId pair as the booking and allocation reads.
     */
    @GET("payment/initialize")
    suspend fun getPaymentInitialize(
        @Query("requestId") requestId: String,
        @Query("reservationId") reservationId: String,
    ): Result<CarApiBaseResponse<PaymentInitializeResponse>>


    /**
     * Search goes to its own host by default; any other absolute URL passed in replaces it
     * wholesale.
     */
    @POST()
    suspend fun searchCars(
        @Url url: String = "https://cr-search.example/api/v1/search",
        @Body request: CarSearchRequest
    ): Result<CarApiBaseResponse<CarSearchResponse>>

    /**
     * The payload is a bare list of strings.
     */
    @GET()
    suspend fun getWaitingBanner(
        @Url url: String = "https://cr-landing.example/api/v1/waiting-banner"
    ): Result<CarApiBaseResponse<List<String>>>

    /**
     * The path argument is appended to the default campaign URL as a "path" query parameter, not
     * as a path segment.
     */
    @GET()
    suspend fun getCampaignDetail(
        @Url url: String = "https://cr-landing.example/api/v1/campaign",
        @Query("path") path: String
    ): Result<CarApiBaseResponse<CollectionCampaigns>>


    /**
     * There is no default URL, so the caller must always supply the full address.
     */
    @POST()
    suspend fun postPaymentMarkup(
        @Url url: String,
        @Body requestBody: CommonPayMarkupRequest,
    ): Result<CarApiBaseResponse<CommonPaymentMarkupDataContent>>

    /**
     * Unlike most calls, the response is not wrapped in CarApiBaseResponse, so callers read
     * CommonPaymentInstallmentsResponse directly.
     */
    @POST()
    suspend fun postPaymentInstallments(
        @Url url: String,
        @Body requestBody: CommonPayInstallmentRequest,
    ): Result<CommonPaymentInstallmentsResponse>

    @FormUrlEncoded
    @POST()
    suspend fun postCardPoints(
        @Url url: String,
        @Field("body") requestBody: String,
    ): Result<CarApiBaseResponse<CardPointResponse>>

    /**
     * Despite its name, this is a POST that reuses the markup request type, and its result is
     * unwrapped.
     */
    @POST()
    suspend fun getPaymentDiscount(
        @Url url: String,
        @Body requestBody: CommonPayMarkupRequest,
    ): Result<CommonPaymentDiscountData>

    /**
     * The caller supplies the full URL, and the result is wrapped in CarApiBaseResponse.
     */
    @GET()
    suspend fun getPlannedWarning(
        @Url url: String,
    ): Result<CarApiBaseResponse<PlannedWarningResponse>>

}
