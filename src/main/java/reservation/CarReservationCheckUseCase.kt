/*
 * Builds the Observable that requests a car reservation redirect through CarLocationApi, wrapping
 * the PnrResponse in an ApiResponse. A null parameter object is rejected with an exception before
 * any request is created.
 */
package reservation

import app.base.ObservableUseCase
import car.api.CarLocationApi
import com.dornenex.model.response.PnrResponse
import io.reactivex.Observable
import app.response.ApiResponse
import javax.inject.Inject

class CarReservationCheckUseCase @Inject constructor(private val carServices: CarLocationApi) :
    ObservableUseCase<ApiResponse<PnrResponse>, CarReservationCheckUseCase.CheckReservationCarParams>() {

    override fun createObservable(params: CheckReservationCarParams?): Observable<ApiResponse<PnrResponse>> {

        // reservationId and lastName are not null
        if (params == null) {
            // Thrown directly from createObservable, before any Observable exists.
            throw IllegalArgumentException("CheckReservationParams cannot be null")
        }

        // Reservation id and last name are passed in this order to getReadReservationRedirect.
        return carServices.getReadReservationRedirect(params.reservationId, params.lastName)
    }


    /**
     * Both fields are non-null Strings, so no further checks are needed.
     */
    data class CheckReservationCarParams constructor(
        val reservationId: String,
        val lastName: String
    )
}
