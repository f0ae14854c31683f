package app.network.api

import api.request.PassengerRequest
import api.request.SyncPassengersRequest
import app.response.ApiResponse
import com.dornenex.model.entity.PassengerEntity
import io.reactivex.h_2
import io.reactivex.l_2
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import u50.j0_2

interface PassengerApi {
    /**
     * hesCode=1 is fixed in the path, so every list request carries it.
     */
    @GET("uyelik/api/v2/get-passenger-list.json?hesCode=1")
    fun getPassengerList(): h_2<ApiResponse<List<PassengerEntity>>>

    @POST("uyelik/api/v2/add-passenger.json")
    fun addPassenger(@Body body: PassengerRequest?): l_2<ApiResponse<PassengerEntity?>?>

    /**
     * Passenger ids are Long, whereas card and invoice ids are Int.
     */
    @DELETE("uyelik/api/v2/delete-passenger.json/{id}")
    fun deletePassenger(@Path("id") id: Long): l_2<ApiResponse<j0_2?>?>

    @PUT("uyelik/api/v2/edit-passenger.json/{id}")
    fun editPassenger(@Path("id") id: Long, @Body body: PassengerRequest?): l_2<ApiResponse<j0_2?>?>

    /**
     * List and sync return h_2, while the other calls return l_2.
     */
    @POST("uyelik/api/v2/sync-passengers.json")
    fun syncPassengers(@Body body: SyncPassengersRequest?): h_2<ApiResponse<List<PassengerEntity>?>?>
}
