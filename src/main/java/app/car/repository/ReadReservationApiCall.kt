package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.response.thankYou.ThankYouResponseModel

/**
 * Passes the id straight to carServices; nothing is stored, unlike rental conditions.
 */
internal suspend fun CarRepository.readReservationApiCall(reservationId: String): Result<CarApiBaseResponse<ThankYouResponseModel>> =
    carServices.getReadReservation(
        reservationId
    )
