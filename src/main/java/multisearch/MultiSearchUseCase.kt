/*
 * Wraps MultiSearchApi as a use case. createObservable turns optional parameters into a
 * MultiSearchRequest and returns the API's observable for it. Null params or null fields become
 * empty strings and zero counts, so a request is always built.
 */
package multisearch

import app.flight.api.MultiSearchApi
import app.base.ObservableUseCase
import com.dornenex.model.entity.multidestinations.MultiSearchResponse
import com.dornenex.model.request.MultiSearchRequest
import io.reactivex.Observable
import app.response.ApiResponse
import javax.inject.Inject

class MultiSearchUseCase @Inject internal constructor(private val multiSearchServices: MultiSearchApi) :
        ObservableUseCase<ApiResponse<MultiSearchResponse>, MultiSearchUseCase.Params?>() {
    data class Params(
        val origin: String?,
        val destination: String?,
        val departure: String?,
        val adult: Int?,
        val child: Int?,
        val infant: Int?,
        val direct: Int?,
        val fClass: String?,
        val locale: String?
    )
    override fun createObservable(params: Params?): Observable<ApiResponse<MultiSearchResponse>> {
        /**
         * Null params give a request of empty strings and zeros; a null adult count alone becomes
         * 0.
         */
        val request = MultiSearchRequest(
                params?.origin.orEmpty(),
                params?.destination.orEmpty(),
                params?.departure.orEmpty(),
                params?.adult ?: 0,
                params?.child ?: 0,
                params?.infant ?: 0,
                params?.direct ?: 0,
                params?.fClass.orEmpty(),
                params?.locale.orEmpty()
        )
        return multiSearchServices.generateSearchUrl(request)
    }
}
