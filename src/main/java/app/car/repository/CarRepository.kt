/*
 * Wraps the car rental network APIs so callers get Result values, and keeps a shared
 * ReservationState holding search pages, chosen extra service codes and the allocated reservation.
 * Most suspend methods switch to Dispatchers.IO, call one CarApi endpoint, and turn a thrown
 * exception into Result.Error after logging it. searchCars writes each successful page into the
 * data store, and getSearchResult and getSearchParameters read from it later, so a search must
 * have stored a page before getSearchParameters is called. The allocation flow reads extra service
 * codes from the store and writes the reservation back. Location, autocomplete, banner and user
 * reservation calls go straight to CarLocationApi without this wrapping.
 */
package app.car.repository


import javax.inject.Inject
import car.api.CarApi
import car.api.CarLocationApi
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.request.CarAllocateExtraService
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
import com.dornenex.data.car.model.response.book.CarBookResponse
import com.dornenex.data.car.model.response.credit.CreditScoreResponse
import com.dornenex.data.car.model.response.extraServices.CarGetExtraServicesResponse
import com.dornenex.data.car.model.response.extraServices.CarPostExtraServicesResponse
import com.dornenex.data.car.model.response.extraServices.SearchParameters
import com.dornenex.data.car.model.response.finalize.CarFinalizeError
import com.dornenex.data.car.model.response.rentalConditions.CarRentalCondition
import com.dornenex.data.car.model.response.search.CarSearchResponse
import com.dornenex.data.car.model.response.thankYou.ThankYouResponseModel
import com.dornenex.model.campaigns.CollectionCampaigns
import com.dornenex.model.entity.PlannedWarningResponse
import com.dornenex.model.entity.car.PriviRaRequest
import com.dornenex.model.request.model.CommonPayInstallmentRequest
import com.dornenex.model.request.model.CommonPayMarkupRequest
import com.dornenex.model.request.model.CommonPaymentInstallmentsResponse
import com.dornenex.model.response.CardPointResponse
import com.dornenex.model.response.CommonCarFinalizeUrlData
import com.dornenex.model.response.CommonPaymentDiscountData
import com.dornenex.model.response.CommonPaymentMarkupDataContent
import com.dornenex.model.response.PaymentInitializeResponse
import com.google.gson.JsonObject
import reservation2.ReservationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.Result
import car.review.CarCommentResponse
import timber.log.Timber
import unnamed.CarBookRequest

/**
 * Takes two API clients and the reservation state by reference, so anything written to dataStore
 * here is visible to every other holder of the same ReservationState instance.
 */
class CarRepository @Inject constructor(
    private val carServices: CarLocationApi,
    internal val carNativeService: CarApi, // internal: the *ApiCall pieces beside it use it
    internal val dataStore: ReservationState
) {

    /**
     * Shared pattern: the endpoint already returns a Result, and withContext moves the call onto
     * Dispatchers.IO. An exception thrown inside is logged at debug level and returned as
     * Result.Error, so callers get a value instead of an exception.
     */
    suspend fun getPlannedWarnings(reservationId: String): Result<CarApiBaseResponse<PlannedWarningResponse>> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.getPlannedWarning(reservationId)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    suspend fun getReadReservation(reservationId: String): Result<CarApiBaseResponse<ThankYouResponseModel>> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.getReadReservation(reservationId)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    suspend fun getRentalConditions(
        reservationId: String,
        locale: String
    ): Result<CarApiBaseResponse<List<CarRentalCondition>>> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.getRentalConditions(reservationId, locale)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    /**
     * Reads the last entry of searchResults in the map's iteration order. It throws if no page has
     * been stored, or if that page has null searchParameters.
     */
    fun getSearchParameters(): SearchParameters = dataStore.searchResults.values.last().searchParameters!!

    suspend fun getWaitingBanner(): Result<CarApiBaseResponse<List<String>>> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.getWaitingBanner()
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    suspend fun postExtraServices(
        request: CarPostExtraServicesRequest
    ): Result<CarApiBaseResponse<CarPostExtraServicesResponse>> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.postExtraServices(request)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    /**
     * Not suspend and not wrapped in try, so the caller gets whatever postUserReservations
     * returns, and any exception it throws reaches the caller.
     */
    fun getPriviRa(priviRaRequest: PriviRaRequest) =
        carServices.postUserReservations(
            priviRaRequest
        )

    suspend fun resolveCarDeepLink(id: String): Result<CarApiBaseResponse<CarDeepLinkResponse>> =
        try {
            withContext(Dispatchers.IO) {
                // The deep link id is sent inside a CarDeepLinkRequest body rather than as a path
                // or query value.
                carNativeService.resolveDeepLink(requestBody = CarDeepLinkRequest(id))
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    suspend fun searchCars(request: CarSearchRequest): Result<CarApiBaseResponse<CarSearchResponse>> =
        try {
            // Only a Success with non-null data is stored, keyed by request.pagination.page.
            // Searching the same page again replaces the earlier entry, and a failure leaves
            // previously stored pages untouched.
            withContext(Dispatchers.IO) {
                carNativeService.searchCars(request = request)
            }.also { result -> // the results screen reads each page's answer from the data store
                if (result is Result.Success) result.data.data?.let { dataStore.searchResults[request.pagination.page] = it } }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    /**
     * Returns true only when both calls go through and the allocation reports a credit score. A
     * false result means either a failure, which is reported through onError, or simply no credit
     * score, where onError is not called.
     */
    suspend fun allocateCarAndGetCreditScoreExist(
        reservationId: String,
        requestId: String,
        onError: (Throwable) -> Unit
    ): Boolean {
        // First run the pre-check API call
        when (val precheckResult = try {
            // Each code in dataStore.extraServiceCodes becomes a CarAllocateExtraService with 1 as
            // its second argument. An empty list sends no extra services.
            withContext(Dispatchers.IO) {
                carNativeService.allocateCar(
                    CarAllocateRequest(requestId, reservationId, dataStore.extraServiceCodes.map { CarAllocateExtraService(it, 1) })
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }) {
            is Result.Error -> {
                // A failed pre-check ends the flow here, so getAllocation is never called for that
                // attempt.
                onError(precheckResult.error)
                return false
            }

            else -> {}
        }

        // Then run the main allocate API call
        when (val result = try {
            withContext(Dispatchers.IO) {
                // Reached for Success and for any other non-error pre-check result, because the
                // first when only stops on Result.Error.
                carNativeService.getAllocation(requestId, reservationId)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }) {
            is Result.Error -> {
                onError(result.error)
                return false
            }

            is Result.Success -> {
                // When a reservation comes back, it replaces the stored one and depositOnly is set
                // to true. When the reservation is null, the store is left as it was, but the
                // credit score flag is still returned.
                result.data?.data?.reservation?.let {
                    dataStore.reservation = it
                    dataStore.depositOnly = true
                }
                // A missing data object or flag counts as false. For example, data with
                // isCreditScoreExists null returns false and does not call onError.
                return result.data?.data?.isCreditScoreExists ?: false
            }

            else -> {
                // A result that is neither Success nor Error ends with false and no onError call.
                return false
            }
        }
    }

    /**
     * Direct pass-through to autocomplete on CarLocationApi. The key is sent unchanged, with no
     * dispatcher switch and no exception wrapping.
     */
    fun getCarLocations(key: String) = carServices.getAutocomplete(key)

    /**
     * Has no try and no dispatcher switch, so it runs in the caller's context, and an exception
     * from createBooking propagates instead of becoming Result.Error.
     */
    suspend fun bookCar(requestBody: CarBookRequest): Result<CarApiBaseResponse<Unit>> =
        carNativeService.createBooking(requestBody)

    suspend fun checkCardPoint(
        reservationId: String,
        requestId: String
    ): Result<CarApiBaseResponse<CardPointResponse>> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.postCardPoints(
                    reservationId,
                    requestId
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    fun clearDataStore() = dataStore.resetAll()

    /**
     * Unlike most methods here, the Result carries the payload type directly rather than inside a
     * CarApiBaseResponse.
     */
    suspend fun commonDiscount(
        reservationId: String,
        request: CommonPayMarkupRequest
    ): Result<CommonPaymentDiscountData> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.getPaymentDiscount(reservationId, request)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    /**
     * Also returns the installments payload without the CarApiBaseResponse wrapper, like
     * commonDiscount.
     */
    suspend fun commonInstallment(
        reservationId: String,
        request: CommonPayInstallmentRequest
    ): Result<CommonPaymentInstallmentsResponse> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.postPaymentInstallments(reservationId, request)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    suspend fun commonMarkup(
        reservationId: String,
        request: CommonPayMarkupRequest
    ): Result<CarApiBaseResponse<CommonPaymentMarkupDataContent>> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.postPaymentMarkup(reservationId, request)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    /**
     * The JsonObject is forwarded as-is, so its shape is not checked before the finalize URL
     * request.
     */
    suspend fun commonPayment(
        reservationId: String,
        requestMap: JsonObject
    ): Result<CarApiBaseResponse<CommonCarFinalizeUrlData>> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.postFinalizeUrl(reservationId, requestMap)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    /**
     * The four credit score calls all return CreditScoreResponse, and send and resend take the
     * same CreditScoreSendRequest type. Each call is independent here, and this class does not
     * enforce any order between them.
     */
    suspend fun creditScoreCheck(request: CreditScoreCheckRequest): Result<CarApiBaseResponse<CreditScoreResponse>> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.checkCreditScore(request)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    suspend fun creditScoreConfirm(request: CreditScoreConfirmRequest): Result<CarApiBaseResponse<CreditScoreResponse>> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.confirmCreditScoreCode(request)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    suspend fun creditScoreResend(request: CreditScoreSendRequest): Result<CarApiBaseResponse<CreditScoreResponse>> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.resendCreditScoreCode(request)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    suspend fun creditScoreSend(request: CreditScoreSendRequest): Result<CarApiBaseResponse<CreditScoreResponse>> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.sendCreditScoreCode(request)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    /**
     * Forwards the coordinates unchanged to CarLocationApi, without suspend or exception wrapping.
     */
    fun getNearbyCarLocations(latitude: Double, longitude: Double) =
        carServices.getNearLocation(latitude, longitude)

    /**
     * Direct pass-through to the home banner endpoint. Exceptions are not wrapped.
     */
    fun getHomeBanners() = carServices.getHomeBanner()

    /**
     * Like bookCar, this has no try and no IO switch, so exceptions from getBooking reach the
     * caller.
     */
    suspend fun getCarBook(
        reservationId: String,
        requestId: String
    ): Result<CarApiBaseResponse<CarBookResponse>> =
        carNativeService.getBooking(reservationId, requestId)

    fun getSearchResult(position: Int): CarSearchResponse? = dataStore.searchResults[position] // a page by its number, null before it is searched

    suspend fun getCampaignDetail(id: String): Result<CarApiBaseResponse<CollectionCampaigns>> =
        try {
            withContext(Dispatchers.IO) {
                // The campaign id is passed as the path argument of the endpoint.
                carNativeService.getCampaignDetail(path = id)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    /**
     * The defaults give ten comments per page, newest first. For example, getCarComments(id, 2)
     * sends sort form_application:createdAt:desc, perPage 10 and page 2. The page number is
     * forwarded unchanged, so whether it starts at zero or one is up to the service.
     */
    suspend fun getCarComments(
        reservationId: String,
        page: Int,
        perPage: Int = 10,
        ascending: Boolean = false
    ): Result<CarApiBaseResponse<CarCommentResponse>> {
        // Comments are ordered by their creation date
        val sort = if (ascending) "form_application:createdAt:asc" else "form_application:createdAt:desc"
        return try {
            withContext(Dispatchers.IO) {
                // The argument order here is reservation id, sort, page size, then page number.
                carNativeService.getComments(reservationId, sort, perPage, page)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }
    }

    suspend fun getCarSearchUrl(
        requestBody: CarSearchLinkRequest
    ): Result<CarApiBaseResponse<CarSearchLinkResponse>> =
        try {
            withContext(Dispatchers.IO) {
                // The link request body is forwarded unchanged, and the service's link response
                // comes back inside the usual wrapper.
                carNativeService.getSearchLink(requestBody = requestBody)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }

    suspend fun getExtraServices(
        reservationId: String,
        requestId: String
    ): Result<CarApiBaseResponse<CarGetExtraServicesResponse>> = try {
        withContext(Dispatchers.IO) {
            carNativeService.getExtraServices(
                requestId, // the service takes the request id first
                reservationId
            )
        }
    } catch (e: Exception) {
        Timber.d(e)
        Result.Error(e)
    }

    /**
     * Takes no arguments, so the failure message it fetches is not tied to a particular
     * reservation in this call.
     */
    suspend fun getFinalizeError(): Result<CarApiBaseResponse<CarFinalizeError>> = try {
        withContext(Dispatchers.IO) {
            carNativeService.getFinalizeFailureMessage()
        }
    } catch (e: Exception) {
        Timber.d(e)
        Result.Error(e)
    }

    /**
     * The body is a raw String passed straight to the payment initialize endpoint, and this method
     * does not check or encode it.
     */
    suspend fun getInitialResponse(
        reservationId: String,
        requestBody: String
    ): Result<CarApiBaseResponse<PaymentInitializeResponse>> =
        try {
            withContext(Dispatchers.IO) {
                carNativeService.getPaymentInitialize(reservationId, requestBody)
            }
        } catch (e: Exception) {
            Timber.d(e)
            Result.Error(e)
        }
}
