package app.network.api

import androidx.lifecycle.b0_2
import app.response.ApiResponse
import com.dornenex.model.entity.flights.Airlines
import retrofit2.http.GET

/**
 * The only call here returns b0_2 rather than l_2.
 */
interface AirlineApi {

    @GET("uyelik/api/v2/get-airline-list.json")
    fun getAirlineList(): b0_2<ApiResponse<List<Airlines>>>
}
