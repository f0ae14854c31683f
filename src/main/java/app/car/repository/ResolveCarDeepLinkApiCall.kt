/*
 * Resolves a URL through carNativeService and returns the Result unchanged.
 */
package app.car.repository

import app.result.Result
import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.request.CarDeepLinkRequest
import com.dornenex.data.car.model.response.CarDeepLinkResponse

/**
 * Wraps the raw url in a CarDeepLinkRequest, passed as the named requestBody argument.
 */
internal suspend fun CarRepository.resolveCarDeepLinkApiCall(url: String): Result<CarApiBaseResponse<CarDeepLinkResponse>> =
    carNativeService.resolveDeepLink(requestBody = CarDeepLinkRequest(url))
