/*
 * Fetches the allocation for a request and reservation id pair by delegating straight to the
 * repository's native car service and returning its result unchanged.
 */
package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.response.allocate.CarAllocateResponse

class AllocateCarApiCall(
    private val carRepository: CarRepository,
    private val requestId: String,
    private val reservationId: String
) {
    suspend fun call(): Result<CarApiBaseResponse<CarAllocateResponse>> {
        return carRepository.carNativeService.getAllocation(requestId, reservationId)
    }
}
