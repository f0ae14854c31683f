/*
 * Fetches payment initialization data for a request and reservation id pair from the native car
 * service and returns its wrapped result unchanged.
 */
package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.model.response.PaymentInitializeResponse

class GetInitialResponseApiCall(
    private val carRepository: CarRepository,
    private val requestId: String,
    private val reservationId: String
) {
    suspend fun call(): Result<CarApiBaseResponse<PaymentInitializeResponse>> {
        return carRepository.carNativeService.getPaymentInitialize(requestId, reservationId)
    }
}
