/*
 * Posts a rating request to init-form/, relative to the client's base URL, and emits the enveloped
 * rating response.
 */
package app.network.api

import api.request.RatingRequest
import app.response.ApiResponse
import app.response.RatingResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface InitFormApi {

    @POST("init-form/")
    fun initForm(@Body body: RatingRequest?): Observable<ApiResponse<RatingResponse>>
}
