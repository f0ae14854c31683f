/*
 * Loads the full campaign list and the about-to-end campaigns with two API requests and merges
 * them into one AllCampaignsResponse. createObservable builds both request observables and zips
 * them, so the combined value is produced only after each request has emitted. CombineCampaigns
 * keeps just the data of each ApiResponse, so either field of the result may be null.
 */
package app.campaigns


import javax.inject.Inject
import app.base.ObservableUseCase
import app.network.api.MainApiService
import app.response.ApiResponse
import com.dornenex.model.campaigns.CampaignData
import com.dornenex.model.campaigns.GetAboutToEndCampaignsResponse
import com.dornenex.model.campaigns.graphqlRequests.CampaignQuery
import io.reactivex.Observable

class AllCampaignsFetcher @Inject constructor(
    private val apiServices: MainApiService
): ObservableUseCase<AllCampaignsResponse, Any?>() {

    override fun createObservable(params: Any?): Observable<AllCampaignsResponse> {
        val campaigns = apiServices.getCampaignData(CampaignQuery.providersQuery)
        val aboutToEndCampaigns = apiServices.getAboutToEndCampaigns(CampaignQuery.aboutToEndQuery)
        // zip pairs the two emissions by index, so an error from either request fails the combined
        // stream and no partial result is emitted.
        return Observable.zip(campaigns, aboutToEndCampaigns, CombineCampaigns)
    }

    private object CombineCampaigns: (ApiResponse<CampaignData?>, ApiResponse<GetAboutToEndCampaignsResponse?>) -> AllCampaignsResponse {
        override fun invoke(
            campaigns: ApiResponse<CampaignData?>,
            aboutToEndCampaigns: ApiResponse<GetAboutToEndCampaignsResponse?>
        ): AllCampaignsResponse {
            return AllCampaignsResponse(
                campaignData = campaigns.data,
                aboutToEndResponse = aboutToEndCampaigns.data
            )
        }
    }
}
