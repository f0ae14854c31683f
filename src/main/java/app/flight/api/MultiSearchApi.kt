/*
 * Declares one Retrofit endpoint that posts a MultiSearchRequest and returns a MultiSearchResponse
 * payload inside an Observable of the ApiResponse envelope.
 */
package app.flight.api

import app.response.ApiResponse
import com.dornenex.model.entity.multidestinations.MultiSearchResponse
import com.dornenex.model.request.MultiSearchRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface MultiSearchApi {

    @POST("ucak-bileti/api/v5/generate-search-url-by-parameters.json")
    fun generateSearchUrl(@Body multiSearchRequest: MultiSearchRequest): Observable<ApiResponse<MultiSearchResponse>>

}
