/*
 * Retrofit endpoints for transfer locations: autocomplete sends the query text as parameter q and
 * emits matching locations, and popularRoutes fetches popular-routes.json. Both return RxJava
 * Observables.
 */
package app.transfer.api

import com.dornenex.model.entity.transfer.TransferLocation
import com.dornenex.model.entity.transfer.TransferPopularRoute
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface TransferLocationApi {
    @GET("autocomplete/search")
    fun autocomplete(@Query("q") query: String): Observable<List<TransferLocation>>

    @GET("search/popular-routes.json")
    fun popularRoutes(): Observable<TransferPopularRoute>
}
