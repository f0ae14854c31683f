/*
 * Wraps two injected network services behind one repository for flight features: one handles
 * search, details, rules, booking and promoted-price calls, and the other handles the explore
 * endpoints. Most methods pass a request through unchanged and turn the service stream into an
 * RxJava Single with singleOrError. That Single fails if the stream completes empty or emits more
 * than one item. Only getFlightDetails and searchFlights build or change the request themselves.
 * The explore methods are suspend functions and must be called from a coroutine.
 */
package app.masterpass


import javax.inject.Inject
import android.provider.Settings
import api.request.DepartureFlightFiltersRequest
import api.request.FlightListRequest
import api.request.InitHomepageRequest
import api.request.PromotedFlightsRequest
import api.request.RequestIdPayload
import api.request.RequestIdQuery
import app.flight.api.ExploreApi
import app.flight.api.FlightApi
import app.dorvirex.VelvoRiaInitResponse
import app.dorvirex.VelvoRiaResponse
import app.dorvirex.VelvoRiaTripDetailResponse
import app.response.ApiResponse
import app.response.ErrorResponse
import app.response.FlightSearchResponse
import app.response.HomepageResponse
import app.response.PaymentInitializeResponse2
import app.response.PromotedFlight
import app.response.PromotedFlightsResponse
import app.response.toSerializable
import app.velvoria.request.ExplorerRequest
import app.velvoria.request.VelvoRiaItemsRequest as PoiRequest
import app.velvoria.request.FlightDirections as TripDetailRequest
import com.dornenex.model.entity.flights.FlightInfo
import com.dornenex.model.entity.flights.FlightRule
import com.dornenex.model.request.BffCombineRequest
import com.dornenex.model.request.FlightRulesRequest
import com.dornenex.model.request.FlightSearchInterimRequest
import com.dornenex.model.request.FlightSearchRequest
import com.dornenex.model.request.URLFlightSearchRequest
import com.dornenex.model.request.model.FlightBookDetailRequest
import com.dornenex.model.request.model.FlightBookRequest
import com.dornenex.model.response.BffCombineResponse
import com.dornenex.model.response.FlightDetailResponse
import com.dornenex.model.response.FlightDetailsUpperPackage
import com.dornenex.model.response.FlightProductData
import com.dornenex.model.response.FlightSearchInterimResponse
import com.dornenex.model.response.SearchBannerResponse
import com.dornenex.model.response.UpperPackageCombination
import com.pelrilio.android.dornenex.DorneNexApplication
import io.reactivex.Single
import payment.FlightChangeRequest
import payment.PackageSelectionRequest
import payment.RequestIdBody
import retrofit2.http.Body

/**
 * Keeps no state of its own beyond the two services; every request object is built fresh inside
 * each call.
 */
class FlightRepository @Inject constructor(
    private val flightsService: FlightApi,
    private val velvoRiaService: ExploreApi
) {

    /**
     * Builds a change request from the chosen departure and return packages and sends it; a null
     * argument simply leaves its part out of the request.
     */
    fun getFlightDetails(
        requestIdentifier: String,
        departureId: String?,
        returnId: String?,
        departureFlight: FlightDetailsUpperPackage?,
        returnFlight: FlightDetailsUpperPackage?,
        bagAndPriceAlternatives: List<UpperPackageCombination>?
    ): Single<ApiResponse<FlightDetailResponse>> {
        // Keyed by leg, and only legs whose package is non-null get an entry, so a one-way choice
        // yields a map holding just "departure".
        val selectedBaggageAlternatives = mutableMapOf<String, Any>()

        departureFlight?.let {
            selectedBaggageAlternatives["departure"] = departureFlight.toSerializable()
        }
        returnFlight?.let {
            selectedBaggageAlternatives["return"] = returnFlight.toSerializable()
        }

        var packageId: String? = null
        // A package id is looked up only when alternatives exist and both leg ids are known;
        // otherwise packageId stays null and is sent as null.
        if (!bagAndPriceAlternatives.isNullOrEmpty() && departureId != null && returnId != null) {
            // Takes the first combination matching both ids, so duplicates resolve to the earliest
            // entry. Example: alternatives (d1, r1, p1) and (d1, r2, p2) with departureId d1 and
            // returnId r2 give packageId p2; with returnId r3 nothing matches and packageId stays
            // null.
            bagAndPriceAlternatives.firstOrNull {
                it.departureId == departureId && it.returnId == returnId
            }?.let {
                packageId = it.packageId
            }
        }

        val response = FlightChangeRequest(
            requestId = requestIdentifier,
            selectedPackages = selectedBaggageAlternatives,
            packageId = packageId
        )

        return flightsService.changeFlight(response).singleOrError()
    }

    fun bookFlight(@Body request: FlightBookRequest): Single<ApiResponse<PaymentInitializeResponse2>> {
        return flightsService.bookFlight(request).singleOrError()
    }

    fun bookFlightDetail(@Body request: FlightBookDetailRequest): Single<ApiResponse<PaymentInitializeResponse2>> {
        return flightsService.bookDetail(request).singleOrError()
    }

    /**
     * Sends the id payload to the insurance-state endpoint and returns its error-shaped body as
     * the result.
     */
    fun fetchFlightInfo(request: RequestIdPayload): Single<ErrorResponse> {
        return flightsService.checkInsuranceState(request).singleOrError()
    }

    fun getFlightRules(request: FlightRulesRequest): Single<ApiResponse<List<FlightRule>>> {
        return flightsService.flightRules(request).singleOrError()
    }

    /**
     * Stamps the device's Android ID onto the request before sending it; the request object is
     * changed in place, so the caller's instance carries the new deviceId too.
     */
    fun searchFlights(request: FlightSearchRequest): Single<ApiResponse<FlightSearchResponse>> {
        // Any failure of the lookup, including a null ID tripping the !! assertion, is swallowed.
        // The request keeps whatever deviceId it already held, and the search is still sent.
        try {
            val androidDeviceId = Settings.Secure.getString(
                DorneNexApplication.instance.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            request.deviceId = androidDeviceId!!
        } catch (_: Exception) { }

        return flightsService.searchFlights(request).singleOrError()
    }

    /**
     * Dispatches on the runtime type. URL-based requests go to the URL search endpoint; anything
     * else is treated as a FlightSearchRequest and goes through searchFlights, so it also gets the
     * device ID.
     */
    fun searchFlightsByRequest(request: Any): Single<ApiResponse<FlightSearchResponse>> {
        return if (request is URLFlightSearchRequest) {
            flightsService.searchByUrl(request).singleOrError()
        } else {
            // A request of any other type makes this cast throw ClassCastException at once, before
            // any Single is returned.
            searchFlights(request as FlightSearchRequest)
        }
    }

    /**
     * Sends a promoted-flights request with promotedFlightsVersion fixed at 2 and no types; a null
     * origin code is passed through as is.
     */
    fun getPriceCalendar(originCode: String?): Single<PromotedFlightsResponse> {
        val request = PromotedFlightsRequest(
            originCode = originCode,
            promotedFlightsVersion = 2
        )
        return flightsService.promotedFlights(request).singleOrError()
    }

    fun combineBffData(request: BffCombineRequest): Single<BffCombineResponse> {
        return flightsService.bffCombine(request).singleOrError()
    }

    fun initHomepage(initHomepageRequest: InitHomepageRequest): Single<HomepageResponse>{
        return flightsService.homepage(initHomepageRequest).singleOrError()
    }

    fun getFlightDetailResponse(request: PackageSelectionRequest): Single<ApiResponse<FlightDetailResponse>> {
        return flightsService.flightDetail(request).singleOrError()
    }

    /**
     * The product id goes as its own argument, separate from a body that wraps only the request
     * id.
     */
    fun getFlightProductData(productId: String, requestId: String): Single<ApiResponse<FlightProductData>> {
        return flightsService.additionalProductDetail(productId, RequestIdBody(requestId)).singleOrError()
    }

    /**
     * Uses the same request type as getPriceCalendar but sets types and leaves the version unset.
     * It calls the map endpoint, whose result groups promoted flights under string keys.
     */
    fun getCheapestPrices(originCode: String?, types: List<Int>?): Single<Map<String, List<PromotedFlight>>> {
        val request = PromotedFlightsRequest(
            originCode = originCode,
            types = types
        )
        return flightsService.promotedFlightsMap(request).singleOrError()
    }

    fun getSearchBanners(searchBannerRequest: FlightSearchRequest): Single<ApiResponse<SearchBannerResponse>> {
        return flightsService.searchBanner(searchBannerRequest).singleOrError()
    }

    fun getFlightOffers(@Body request: FlightListRequest): Single<ApiResponse<FlightSearchResponse>> {
        return flightsService.refineFlights(request).singleOrError()
    }

    fun getFlightInfos(request: DepartureFlightFiltersRequest): Single<ApiResponse<List<FlightInfo>>> {
        return flightsService.returnSelect(request).singleOrError()
    }

    fun getInterimSearch(request: FlightSearchInterimRequest): Single<ApiResponse<FlightSearchInterimResponse>> {
        return flightsService.searchInterim(request).singleOrError()
    }

    /**
     * Sends the query to the store-card endpoint; the response carries no payload, so only success
     * or failure matters.
     */
    fun getAirportInfo(request: RequestIdQuery): Single<ApiResponse<Unit>> {
        return flightsService.storeCard(request).singleOrError()
    }

    /**
     * The explore calls suspend until the response arrives and return it directly instead of as a
     * Single, passing a null request through unchanged; failures reach the calling coroutine as
     * exceptions.
     */
    suspend fun getVelvoRiaItems(request: PoiRequest?): VelvoRiaResponse {
        return velvoRiaService.explorePoi(request)
    }

    suspend fun getVelvoRiaSummary(request: ExplorerRequest?): VelvoRiaInitResponse {
        return velvoRiaService.exploreInit(request)
    }

    suspend fun getVelvoRiaDetails(request: TripDetailRequest?): VelvoRiaTripDetailResponse {
        return velvoRiaService.exploreTripDetailsSuspend(request)
    }
}
