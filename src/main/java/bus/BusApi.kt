/*
 * Forwards each bus call to the injected BusServices and returns its Observable as is, with no
 * mapping, threading or error handling, so callers subscribe and choose schedulers themselves.
 * Most results come wrapped in ApiResponse, but getStations yields a bare list and
 * getRequestStatus yields the aliased RedeemResponse.
 */
package bus


import javax.inject.Inject
import app.bus.dto.AllocateBusDto
import app.bus.dto.BookDto
import app.bus.dto.BookingRequestDto
import app.response.ApiResponse
import app.response.EncoinRedeemResponse as RedeemResponse
import bus.api.BusServices
import com.dornenex.model.campaigns.CollectionCampaigns
import com.dornenex.model.dto.bus.SearchBusDto
import com.dornenex.model.entity.SearchedBusStation
import com.dornenex.model.entity.bus.search.BusAllocate
import com.dornenex.model.entity.bus.search.BusBookResponse
import com.dornenex.model.entity.bus.search.SearchBusResult
import com.dornenex.model.request.bus.FilterBusRequest
import com.dornenex.model.response.BusLegalInfoResponse
import io.reactivex.Observable
import retrofit2.http.Body

class BusApi @Inject constructor(private val busServices: BusServices) {

    fun allocateBus(allocateBusDto: AllocateBusDto): Observable<ApiResponse<BusAllocate>> {
        return busServices.allocateSeats(allocateBusDto)
    }

    fun getSearchedBusStations(key: String): Observable<ApiResponse<List<SearchedBusStation>>> {
       return busServices.autocompleteStations(key)
    }

    fun bookBus(bookDto: BookDto):Observable<ApiResponse<BusBookResponse>> {
        return busServices.book(bookDto)
    }

    fun filterBuses(filterBusRequest: FilterBusRequest) : Observable<ApiResponse<SearchBusResult>> {
        return busServices.filterBuses(filterBusRequest)
    }

    fun getCampaigns(path : String): Observable<ApiResponse<CollectionCampaigns>> {
        return busServices.getCampaigns(path)
    }

    fun getLegalInfo(): Observable<ApiResponse<BusLegalInfoResponse>> {
        return busServices.getLegalInfo()
    }

    /**
     * Unlike getSearchedBusStations, this goes through suggestOrigins and returns the list without
     * an ApiResponse wrapper.
     */
    fun getStations(key: String): Observable<List<SearchedBusStation>> {
        return busServices.suggestOrigins(key)
    }
    /**
     * Sends the request to partialBook, a different service call from the one bookBus uses.
     */
    fun confirmBus(@Body request: BookingRequestDto): Observable<ApiResponse<BusBookResponse>> {
        return busServices.partialBook(request)
    }
    /**
     * Looks up the request by its id through redeemStoredCard.
     */
    fun getRequestStatus(requestId: String): Observable<RedeemResponse>{
        return busServices.redeemStoredCard(requestId)
    }

    /**
     * suggest and from default to null so callers may omit them, and are passed on unchanged.
     */
    fun searchBus(searchBusDto : SearchBusDto, suggest: Boolean? = null, from: String? = null): Observable<ApiResponse<SearchBusResult>> {
        return busServices.searchBuses(searchBusDto, suggest, from)
    }
}
