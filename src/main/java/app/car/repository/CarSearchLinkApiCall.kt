/*
 * Carries one search-link request body and, when execute is called, posts it through the
 * repository's native service, handing back the result without inspecting or caching it.
 */
package app.car.repository

import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.request.CarSearchLinkRequest
import com.dornenex.data.car.model.response.CarSearchLinkResponse
import app.result.Result

internal class CarSearchLinkApiCall(
    private val repository: CarRepository,
    private val request: CarSearchLinkRequest
) {
    suspend fun execute(): Result<CarApiBaseResponse<CarSearchLinkResponse>> {
        return repository.carNativeService.getSearchLink(
            requestBody = request
        )
    }
}
