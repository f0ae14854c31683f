/*
 * Manages a member's saved passengers through list, add, edit, delete and bulk-sync calls. Edit
 * and delete identify each passenger by a Long id in the URL path.
 */
package app.network.api

import api.request.PassengerRequest
import api.request.SyncPassengersRequest
import app.response.ApiResponse
import com.dornenex.model.entity.PassengerEntity
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import kotlin.Unit

interface PassengerApi {
    /**
     * The hesCode=1 query parameter is fixed in the path string, so every list request carries it
     * without needing a method argument.
     */
    @GET("uyelik/api/v2/get-passenger-list.json?hesCode=1")
    fun getPassengerList(): Flowable<ApiResponse<List<PassengerEntity>>>

    @POST("uyelik/api/v2/add-passenger.json")
    fun addPassenger(@Body body: PassengerRequest?): Observable<ApiResponse<PassengerEntity?>>

    @DELETE("uyelik/api/v2/delete-passenger.json/{id}")
    fun deletePassenger(@Path("id") id: Long): Observable<ApiResponse<Unit?>>

    /**
     * Edit sends the request body for the passenger whose id is in the path. Unlike add, which
     * returns the entity, it gets back only a Unit payload.
     */
    @PUT("uyelik/api/v2/edit-passenger.json/{id}")
    fun editPassenger(@Path("id") id: Long, @Body body: PassengerRequest?): Observable<ApiResponse<Unit?>>

    /**
     * List and sync return Flowable, while the other calls return Observable.
     */
    @POST("uyelik/api/v2/sync-passengers.json")
    fun syncPassengers(@Body body: SyncPassengersRequest?): Flowable<ApiResponse<List<PassengerEntity>?>?>
}
