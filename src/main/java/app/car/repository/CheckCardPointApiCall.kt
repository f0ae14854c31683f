/*
 * Posts card points for a request and reservation id pair through the repository's native car
 * service and returns the service's wrapped result unchanged.
 */
package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.model.response.CardPointResponse

class CheckCardPointApiCall(
    private val carRepository: CarRepository,
    private val requestId: String,
    private val reservationId: String
) {
    suspend fun call(): Result<CarApiBaseResponse<CardPointResponse>> {
        return carRepository.carNativeService.postCardPoints(requestId, reservationId)
    }
}
