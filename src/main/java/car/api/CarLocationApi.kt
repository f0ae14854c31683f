/*
 * Declares the Retrofit service for location autocomplete, the home banner, nearby-location lookup
 * and reservation lookups. Each call returns an RxJava Observable, and the request is sent only
 * once something subscribes to it. All calls except the banner use paths relative to the base URL.
 */
package car.api

import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.model.entity.car.PriviRaRequest
import com.dornenex.model.entity.car.CarLocationItem
import com.dornenex.model.entity.car.CarReservationResponseData
import com.dornenex.model.entity.car.HomeBannerItem
import com.dornenex.model.response.PnrResponse
import app.response.ApiResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Unlike CarApi, these calls are not suspend functions; they return Observable instead of Result.
 */
interface CarLocationApi {

    /**
     * The typed text becomes an encoded path segment, so spaces or slashes are escaped rather than
     * changing the route.
     */
    @GET("autocomplete/{location}")
    fun getAutocomplete(@Path("location") location : String) : Observable<CarApiBaseResponse<List<CarLocationItem>>>

    @GET()
    fun getHomeBanner(
        @Url url: String = "https://cr-landing.example/api/v1/get-app-banner"
    ): Observable<CarApiBaseResponse<HomeBannerItem>>

    /**
     * Returns a single CarLocationItem, not a list.
     */
    @GET("autocomplete/data/near-location")
    fun getNearLocation(
        @Query("latitude") latitude : Double,
        @Query("longitude") longitude : Double
    ) : Observable<CarApiBaseResponse<CarLocationItem>>

    @POST("user/reservations")
    fun postUserReservations(@Body requestBody: PriviRaRequest): Observable<CarApiBaseResponse<CarReservationResponseData>>

    /**
     * Wrapped in ApiResponse rather than CarApiBaseResponse, so its result is unpacked differently
     * from the other calls.
     */
    @GET("read-reservation-redirect")
    fun getReadReservationRedirect(
        @Query("reservationId") reservationId: String,
        @Query("lastname") lastname: String
    ): Observable<ApiResponse<PnrResponse>>
}
