package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.response.thankYou.ThankYouResponseModel

/**
 * Passes the id straight to carNativeService; nothing is stored, unlike rental conditions.
 */
internal suspend fun CarRepository.readReservationApiCall(reservationId: String): Result<CarApiBaseResponse<ThankYouResponseModel>> =
    carNativeService.getReadReservation(
        reservationId
    )
