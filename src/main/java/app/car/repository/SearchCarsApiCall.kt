/*
 * Runs one car search through the repository's native service and stores usable responses in the
 * repository's data store, keyed by the requested page number, before returning the service result
 * unchanged.
 */
package app.car.repository

import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.data.car.model.request.CarSearchRequest
import com.dornenex.data.car.model.response.search.CarSearchResponse
import app.result.Result

internal class SearchCarsApiCall(
    private val repository: CarRepository,
    private val request: CarSearchRequest
) {
    suspend fun execute(): Result<CarApiBaseResponse<CarSearchResponse>> {
        val result = repository.carNativeService.postCarSearch(
            carSearchRequest = request
        )

        // Failed results skip caching but are still returned to the caller.
        if (result is Result.Success) {
            val response = result.data?.data
            // Cache the response by page when it carries no error message
            if (response != null && response.errorMessage.isNullOrEmpty()) {
                repository.dataStore.searchResponses().put(request.pagination.page, response)
            }
        }

        return result
    }
}
