package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.response.rentalConditions.CarRentalCondition

/**
 * Returns the service Result unchanged; a failure leaves earlier stored rental conditions
 * untouched, since only Success writes them.
 */
internal suspend fun CarRepository.rentalConditionsApiCall(
    reservationId: String,
    categoryId: String
): Result<CarApiBaseResponse<List<CarRentalCondition>>> =
    carNativeService.getRentalConditions(reservationId, categoryId).apply {
        // On success the conditions are stored, an empty list when the response carries none
        if (this is Result.Success) {
            dataStore.rentalConditions = data?.data ?: emptyList()
        }
    }
