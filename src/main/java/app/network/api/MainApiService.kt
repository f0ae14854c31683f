/*
 * Gathers app-wide calls for settings, gender suggestion, gift cards, the city guide, coupons,
 * campaigns, reservation lookup, history and the check-in list. Each returns an RxJava Observable,
 * and every call except the highlights one wraps its payload in the shared ApiResponse envelope;
 * highlights return their own response type unwrapped.
 */
package app.network.api

import app.response.ApiResponse
import app.response.CityGuideResponse
import app.response.CouponResponse
import app.response.RedirectResponse
import app.response.RedirectUrlResponse
import api.request.DeviceInfoRequest
import api.request.NameRequest
import api.request.PaginatedRequest
import api.request.PnrLookupRequest
import api.request.VersionRequest
import com.dornenex.model.campaigns.CampaignData
import com.dornenex.model.campaigns.DetailDataCampaign
import com.dornenex.model.campaigns.GetAboutToEndCampaignsResponse
import com.dornenex.model.campaigns.graphqlRequests.CampaignQuery
import com.dornenex.model.entity.FlightCheckin
import com.dornenex.model.entity.History
import com.dornenex.model.request.GiftCardRequest
import com.dornenex.model.response.GiftCardResponse
import com.dornenex.model.response.SettingsResponse
import story.campaign.model.StoryCampaignResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MainApiService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments in the base URL; user_id is substituted into the URL.
     */
    @GET("/travel-wrapped/api/highlights/{user_id}")
    fun getHighlights(@Path("user_id") userId: String): Observable<StoryCampaignResponse>

    @POST("ucak-bileti/api/v5/gender-suggest.json")
    fun suggestGender(@Body body: NameRequest?): Observable<ApiResponse<String?>>

    @POST("ucak-bileti/api/v5/settings.json")
    fun getSettings(@Body body: DeviceInfoRequest?): Observable<ApiResponse<SettingsResponse>>

    @POST("ucak-bileti/api/v5/get-gift-card-types.json")
    fun getGiftCardTypes(@Body request: VersionRequest?): Observable<ApiResponse<List<GiftCardResponse>?>>

    @POST("ucak-bileti/api/v5/init-gift-card.json")
    fun initGiftCard(@Body request: GiftCardRequest?): Observable<ApiResponse<RedirectUrlResponse?>>

    /**
     * The method has no body parameter, so Retrofit sends this POST with an empty body.
     */
    @POST("ucak-bileti/api/v5/city-guide.json")
    fun getCityGuide(): Observable<ApiResponse<List<CityGuideResponse>?>>

    /**
     * A null source makes Retrofit omit the query parameter; both the list and each of its
     * elements are declared nullable.
     */
    @GET("uyelik/api/v2/coupons")
    fun getCoupons(@Query("source") source: String?): Observable<ApiResponse<List<CouponResponse?>?>>

    /**
     * These three calls share one GraphQL endpoint. The query object in the body decides what data
     * comes back, so callers must pair each method with a query whose result matches that method's
     * declared response type.
     */
    @POST("campaign-api/graphql")
    fun getCampaignData(@Body query: CampaignQuery?): Observable<ApiResponse<CampaignData?>>

    @POST("campaign-api/graphql")
    fun getCampaignDetail(@Body query: CampaignQuery?): Observable<ApiResponse<DetailDataCampaign?>>

    @POST("campaign-api/graphql")
    fun getAboutToEndCampaigns(@Body query: CampaignQuery?): Observable<ApiResponse<GetAboutToEndCampaignsResponse?>>

    @POST("ucak-bileti/api/v5/check-reservation.json")
    fun checkReservation(@Body request: PnrLookupRequest): Observable<ApiResponse<RedirectResponse>>

    @POST("ucak-bileti/api/v5/auth/history.json")
    fun getHistory(@Body request: PaginatedRequest?): Observable<ApiResponse<List<History>>>

    @POST("ucak-bileti/api/v5/auth/check-in-list.json")
    fun getCheckInList(): Observable<ApiResponse<List<FlightCheckin?>?>>
}
