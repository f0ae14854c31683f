/*
 * Posts a CarPostExtraServicesRequest through carNativeService.postExtraServices and returns the
 * Result as given; unlike rentalConditionsApiCall, the response is not written to dataStore.
 */
package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.request.CarPostExtraServicesRequest
import com.dornenex.data.car.model.response.extraServices.CarPostExtraServicesResponse

internal suspend fun CarRepository.postExtraServicesApiCall(request: CarPostExtraServicesRequest): Result<CarApiBaseResponse<CarPostExtraServicesResponse>> =
    carNativeService.postExtraServices(
        request
    )
