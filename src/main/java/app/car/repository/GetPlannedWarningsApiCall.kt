/*
 * Fetches planned warnings from the native car service, keyed only by the request id, and returns
 * the wrapped result unchanged.
 */
package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.model.entity.PlannedWarningResponse

class GetPlannedWarningsApiCall(
    private val carRepository: CarRepository,
    private val requestId: String
) {
    suspend fun call(): Result<CarApiBaseResponse<PlannedWarningResponse>> {
        return carRepository.carNativeService.getPlannedWarning(requestId)
    }
}
