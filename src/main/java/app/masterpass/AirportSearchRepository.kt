/*
 * Passes airport lookups straight through to the injected airport API and returns its Rx streams
 * unchanged, one method taking a search term and one taking a geographic location.
 */
package app.masterpass


import javax.inject.Inject
import api.request.GeoLocation
import api.request.SearchTermRequest
import app.flight.api.AirportApi
import app.response.ApiResponse
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.response.SearchedAirportResponse
import io.reactivex.Observable
import retrofit2.http.Body

/**
 * The repository class for searching airports.
 */
class AirportSearchRepository @Inject constructor(private val airportsService: AirportApi) {

    fun searchAirports(@Body request: SearchTermRequest): Observable<ApiResponse<List<SearchedAirport>>> {
        return airportsService.airports(request)
    }

    /**
     * Finds airports near the given location; unlike the term search, the response wraps a single
     * object rather than a list.
     */
    fun searchAirportResponse(@Body request: GeoLocation): Observable<ApiResponse<SearchedAirportResponse>> {
        return airportsService.nearAirports(request)
    }
}
