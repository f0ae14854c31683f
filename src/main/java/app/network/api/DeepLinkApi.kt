/*
 * Posts a search description as the request body and gets an envelope whose payload is declared
 * nullable, so callers must handle an absent link.
 */
package app.network.api

import api.request.SearchLink
import app.response.ApiResponse
import com.dornenex.model.response.DeepLinkResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface DeepLinkApi {
    @POST("ucak-bileti/api/v5/deep-linking.json")
    fun getDeepLink(@Body body: SearchLink): Observable<ApiResponse<DeepLinkResponse?>>
}
