package app.network.api

import androidx.lifecycle.LiveData
import app.response.ApiResponse
import com.dornenex.model.entity.flights.Airlines
import retrofit2.http.GET

/**
 * The only call here returns LiveData rather than Observable.
 */
interface AirlineApi {

    @GET("uyelik/api/v2/get-airline-list.json")
    fun getAirlineList(): LiveData<ApiResponse<List<Airlines>>>
}
