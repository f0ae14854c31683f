/*
 * Retrofit endpoint that POSTs a TransferSearchRequest as the JSON body to url-generate and emits
 * the resulting TransferSearchResponse through an Observable.
 */
package app.transfer.api

import com.dornenex.model.entity.transfer.TransferSearchResponse
import com.dornenex.model.request.transfer.TransferSearchRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface TransferUrlApi {
    @POST("url-generate")
    fun generateUrl(@Body transferSearchRequest: TransferSearchRequest): Observable<TransferSearchResponse>
}
