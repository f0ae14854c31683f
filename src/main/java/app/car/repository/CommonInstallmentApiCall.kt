/*
 * Posts an installment request with its request id to the native car service and returns the
 * installments result directly, without the car base response wrapper.
 */
package app.car.repository

import app.result.Result
import com.dornenex.model.request.model.CommonPayInstallmentRequest
import com.dornenex.model.request.model.CommonPaymentInstallmentsResponse

class CommonInstallmentApiCall(
    private val carRepository: CarRepository,
    private val requestId: String,
    private val request: CommonPayInstallmentRequest
) {
    suspend fun call(): Result<CommonPaymentInstallmentsResponse> {
        return carRepository.carNativeService.postPaymentInstallments(requestId, request)
    }
}
