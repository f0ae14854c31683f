/*
 * Builds the Observable that looks up a bus reservation through BusApi.queryPnr using a PNR and
 * last name. Missing parameters are rejected before any request is made.
 */
package reservation

import app.base.ObservableUseCase
import bus.api.BusApi
import com.dornenex.model.response.PnrResponse
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Read reservation for Bus service
 */

class BusReservationCheckUseCase @Inject constructor(private val busService: BusApi) :
    ObservableUseCase<PnrResponse, BusReservationCheckUseCase.CheckReservationBusParams>() {

    override fun createObservable(params: CheckReservationBusParams?): Observable<PnrResponse> {

        // pnr and lastName are not null
        if (params == null) {
            // Thrown from createObservable itself, before any Observable exists, rather than
            // emitted as an error.
            throw IllegalArgumentException("CheckReservationParams cannot be null")
        }

        return busService.queryPnr(params.pnr, params.lastName)
    }


    /**
     * Both values are non-null Strings, so only the null check on params is needed.
     */
    data class CheckReservationBusParams constructor(val pnr: String, val lastName: String)
}
