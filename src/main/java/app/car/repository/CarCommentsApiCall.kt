/*
 * Holds the arguments of one comments request and, on execute, forwards them to the repository's
 * native service, returning that call's result without inspecting it.
 */
package app.car.repository

import com.dornenex.data.car.model.CarApiBaseResponse
import app.result.Result
import car.review.CarCommentResponse

/**
 * itemId becomes the service's entityName argument; each instance serves one fixed page.
 */
internal class CarCommentsApiCall(
    private val repository: CarRepository,
    private val itemId: String,
    private val language: String,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun execute(): Result<CarApiBaseResponse<CarCommentResponse>> {
        // The language value is sent as sort; paging values are passed unchanged.
        return repository.carNativeService.getComments(
            entityName = itemId,
            sort = language,
            limit = pageSize,
            start = page
        )
    }
}
