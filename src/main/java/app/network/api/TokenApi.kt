/*
 * Exchanges a refresh-token request for a new login response; the emitted envelope itself is
 * declared nullable.
 */
package app.network.api

import api.request.RefreshAccessTokenRequest
import app.response.ApiResponse
import com.dornenex.model.response.LoginResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenApi {

    @POST("uyelik/api/v2/token.json")
    fun requestToken(@Body request: RefreshAccessTokenRequest): Observable<ApiResponse<LoginResponse>?>
}
