/*
 * Fetches the extra services for a request and reservation id pair from the native car service,
 * returning the wrapped result unchanged.
 */
package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.response.extraServices.CarGetExtraServicesResponse

class GetExtraServicesApiCall(
    private val carRepository: CarRepository,
    private val requestId: String,
    private val reservationId: String
) {
    suspend fun call(): Result<CarApiBaseResponse<CarGetExtraServicesResponse>> {
        return carRepository.carNativeService.getExtraServices(requestId, reservationId)
    }
}
