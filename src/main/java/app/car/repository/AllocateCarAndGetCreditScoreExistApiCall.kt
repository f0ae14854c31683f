/*
 * Builds an allocation request from the given ids and the extra service codes currently held in
 * the repository's data store, then sends it through the native car service and returns that
 * call's result.
 */
package app.car.repository

import app.result.Result
import car.api.CarApi
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.request.CarAllocateExtraService
import com.dornenex.data.car.model.request.CarAllocateRequest

class AllocateCarAndGetCreditScoreExistApiCall(
    private val carRepository: CarRepository,
    private val requestId: String,
    private val reservationId: String
) {
    suspend fun call(): Result<CarApiBaseResponse<Unit>> {
        val carApi: CarApi = carRepository.carNativeService
        val requestBody = CarAllocateRequest(
            requestId,
            reservationId,
            carRepository.dataStore.extraServiceCodes.map { eSlug -> CarAllocateExtraService(eSlug, 1) })
        return carApi.allocateCar(requestBody)
    }
}
