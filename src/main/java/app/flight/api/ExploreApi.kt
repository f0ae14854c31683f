/*
 * Declares Retrofit endpoints for the explore feature as suspend functions, so each call returns
 * its parsed response directly inside a coroutine instead of through an Observable.
 */
package app.flight.api

import app.dorvirex.VelvoRiaInitResponse
import app.dorvirex.VelvoRiaResponse
import app.dorvirex.VelvoRiaTripDetailResponse
import explore.ExplorePoiRequest
import explore.ExploreInitRequest
import explore.ExploreTripDetailsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ExploreApi {

    /**
     * None of these three responses is wrapped in the ApiResponse envelope.
     */
    @POST("ucak-bileti/api/explore/poi.json")
    suspend fun explorePoi(@Body explorePOiRequest: ExplorePoiRequest?): VelvoRiaResponse

    @POST("ucak-bileti/api/explore/init.json")
    suspend fun exploreInit(@Body explorePoiRequest: ExploreInitRequest?): VelvoRiaInitResponse

    @POST("ucak-bileti/api/explore/trip-details.json")
    suspend fun exploreTripDetailsSuspend(@Body exploreTripDetailsRequest: ExploreTripDetailsRequest?): VelvoRiaTripDetailResponse
}
