/*
 * Requests payment-wallet tokens through two versioned endpoints, each with its own request body
 * and its own unwrapped response type. It also checks phone mappings against a separate gateway.
 */
package app.network.api

import api.request.AccountMethodRequest
import api.request.MsisdnRequest
import com.dornenex.model.response.MPPhoneCheckResponse
import com.dornenex.model.response.MPPhoneMappingRequest
import com.dornenex.model.response.MasterpassTokenData
import com.dornenex.model.response.MasterpassTokenResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface MasterpassApi {
    @POST("v2/masterpass/token")
    fun requestMasterpassTokenV2(@Body requestBody: MsisdnRequest?): Observable<MasterpassTokenData>

    @POST("v3/masterpass/token")
    fun requestMasterpassTokenV3(@Body requestBody: AccountMethodRequest?): Observable<MasterpassTokenResponse>

    @POST
    fun userPhoneMappings(
        @HeaderMap headers: Map<String?, String?>?,
        @Body body: MPPhoneMappingRequest?,
        @Url url: String? = "https://gateway.example/mps/api/user-phone-mapping"
    ): Observable<MPPhoneCheckResponse>
}
