/*
 * Builds the Observable that checks a flight reservation through MainApiService and yields an
 * ApiResponse of RedirectResponse. Unlike the other reservation checks, the PNR and last name are
 * packed into a PnrLookupRequest object. A null parameter object is rejected before any request is
 * built.
 */
package reservation

import app.base.ObservableUseCase
import io.reactivex.Observable
import app.network.api.MainApiService
import api.request.PnrLookupRequest
import app.response.ApiResponse
import app.response.RedirectResponse
import javax.inject.Inject

class FlightReservationCheckUseCase @Inject constructor(private val apiServices: MainApiService) :
    ObservableUseCase<ApiResponse<RedirectResponse>, FlightReservationCheckUseCase.CheckReservationFlightParams>() {

    override fun createObservable(params: CheckReservationFlightParams?): Observable<ApiResponse<RedirectResponse>> {

        // pnr and lastName are not null
        if (params == null) {
            // Thrown directly from createObservable, before any Observable exists.
            throw IllegalArgumentException("CheckReservationParams cannot be null")
        }
        // The PNR and last name go into one request object passed to checkReservation.
        val pnrLookupRequest = PnrLookupRequest(params.pnr, params.lastName)
        return apiServices.checkReservation(pnrLookupRequest)
    }


    /**
     * Both fields are non-null Strings.
     */
    data class CheckReservationFlightParams constructor(val pnr: String, val lastName: String)
}
