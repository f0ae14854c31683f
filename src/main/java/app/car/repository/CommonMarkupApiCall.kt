/*
 * Posts a markup request with its request id to the native car service and returns markup content
 * inside the car base response, using the same request type as the discount call.
 */
package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.model.request.model.CommonPayMarkupRequest
import com.dornenex.model.response.CommonPaymentMarkupDataContent

class CommonMarkupApiCall(
    private val carRepository: CarRepository,
    private val requestId: String,
    private val request: CommonPayMarkupRequest
) {
    suspend fun call(): Result<CarApiBaseResponse<CommonPaymentMarkupDataContent>> {
        return carRepository.carNativeService.postPaymentMarkup(requestId, request)
    }
}
