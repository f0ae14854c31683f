/*
 * Declares the Retrofit endpoints for airport lookup. One posts a geographic location and the
 * other a search term, and each returns an Observable of the shared ApiResponse envelope.
 */
package app.flight.api

import api.request.GeoLocation
import api.request.SearchTermRequest
import app.response.ApiResponse
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.response.SearchedAirportResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface AirportApi {

    @POST("ucak-bileti/api/v5/near-airports.json")
    fun nearAirports(@Body location: GeoLocation): Observable<ApiResponse<SearchedAirportResponse>>

    @POST("ucak-bileti/api/v5/airports.json")
    fun airports(@Body term: SearchTermRequest): Observable<ApiResponse<List<SearchedAirport>>>
}
