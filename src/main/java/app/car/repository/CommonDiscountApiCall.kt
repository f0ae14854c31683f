/*
 * Gets payment discount data from the native car service for a request id and markup request,
 * returning a result that is not wrapped in the car base response.
 */
package app.car.repository

import app.result.Result
import com.dornenex.model.request.model.CommonPayMarkupRequest
import com.dornenex.model.response.CommonPaymentDiscountData

class CommonDiscountApiCall(
    private val carRepository: CarRepository,
    private val requestId: String,
    private val request: CommonPayMarkupRequest
) {
    suspend fun call(): Result<CommonPaymentDiscountData> {
        return carRepository.carNativeService.getPaymentDiscount(requestId, request)
    }
}
