/*
 * Fetches the finalize failure message from the native car service and needs no request or
 * reservation id, only the repository.
 */
package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.response.finalize.CarFinalizeError

class GetFinalizeErrorApiCall(private val carRepository: CarRepository) {
    suspend fun call(): Result<CarApiBaseResponse<CarFinalizeError>> {
        return carRepository.carNativeService.getFinalizeFailureMessage()
    }
}
