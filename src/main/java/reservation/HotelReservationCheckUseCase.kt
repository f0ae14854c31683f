/*
 * Builds the Observable that reads a hotel reservation through HotelServices, wrapped in
 * HotelApiResult. Only a reference number is sent; no last name is involved. A null parameter
 * object is rejected before any request is made.
 */
package reservation

import app.base.ObservableUseCase
import com.dornenex.model.response.ReservationResponseHotel
import hotelservice.HotelServices
import io.reactivex.Observable
import api.HotelApiResult
import javax.inject.Inject
class HotelReservationCheckUseCase @Inject constructor(private val hotelServices: HotelServices) :
    ObservableUseCase<HotelApiResult<ReservationResponseHotel>, HotelReservationCheckUseCase.CheckReservationHotelParams>() {

    override fun createObservable(params: CheckReservationHotelParams?): Observable<HotelApiResult<ReservationResponseHotel>> {

        // referenceNumber is not null
        if (params == null) {
            // Thrown directly from createObservable, before any Observable exists.
            throw IllegalArgumentException("CheckReservationParams cannot be null")
        }
        // The reference number alone identifies the reservation here.
        return hotelServices.getReservation(params.referenceNumber)
    }


    /**
     * A non-null String, so only the params null check is needed.
     */
    data class CheckReservationHotelParams constructor(val referenceNumber: String)
}
