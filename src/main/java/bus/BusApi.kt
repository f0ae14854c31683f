package bus

import app.bus.dto.AllocateBusDto
import app.bus.dto.BookDto
import app.bus.dto.BookingRequestDto
import app.response.ApiResponse
import app.response.RedeemResponse
import bus.api.BusServices
import com.dornenex.model.campaigns.CollectionCampaigns
import com.dornenex.model.dto.bus.SearchBusDto
import com.dornenex.model.entity.SearchedBusStation
import com.dornenex.model.entity.bus.search.BusAllocate
import com.dornenex.model.entity.bus.search.BusBookResponse
import com.dornenex.model.entity.bus.search.SearchBusResult
import com.dornenex.model.request.bus.FilterBusRequest
import com.dornenex.model.response.BusLegalInfoResponse
import io.reactivex.l_2
import retrofit2.http.Body

/**
 * Thin pass-through to BusServices; no retries, mapping or threading are added here.
 */
class BusApi(private val busServices: BusServices) {

    fun allocateBus(allocateBusDto: AllocateBusDto): l_2<ApiResponse<BusAllocate>> {
        return busServices.allocateSeats(allocateBusDto)
    }

    fun getSearchedBusStations(key: String): l_2<ApiResponse<List<SearchedBusStation>>> {
       return busServices.autocompleteStations(key)
    }

    fun bookBus(bookDto: BookDto):l_2<ApiResponse<BusBookResponse>> {
        return busServices.book(bookDto)
    }

    fun filterBuses(filterBusRequest: FilterBusRequest) : l_2<ApiResponse<SearchBusResult>> {
        return busServices.filterBuses(filterBusRequest)
    }

    fun getCampaigns(path : String): l_2<ApiResponse<CollectionCampaigns>> {
        return busServices.getCampaigns(path)
    }

    fun getLegalInfo(): l_2<ApiResponse<BusLegalInfoResponse>> {
        return busServices.getLegalInfo()
    }

    /**
     * Unlike the other calls, this result is a bare list, not wrapped in ApiResponse.
     */
    fun getStations(key: String): l_2<List<SearchedBusStation>> {
        return busServices.suggestOrigins(key)
    }
    fun confirmBus(@Body request: BookingRequestDto): l_2<ApiResponse<BusBookResponse>> {
        return busServices.partialBook(request)
    }
    /**
     * The requestId is passed to redeemStoredCard unchanged.
     */
    fun getRequestStatus(requestId: String): l_2<RedeemResponse>{
        return busServices.redeemStoredCard(requestId)
    }

    /**
     * suggest and from default to null and are forwarded as they are.
     */
    fun searchBus(searchBusDto : SearchBusDto, suggest: Boolean? = null, from: String? = null): l_2<ApiResponse<SearchBusResult>> {
        return busServices.searchBuses(searchBusDto, suggest, from)
    }
}
