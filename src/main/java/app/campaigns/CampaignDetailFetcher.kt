/*
 * Builds the detail query for one campaign from its id and slug, and returns the API observable
 * cast to the detail response type.
 */
package app.campaigns

import app.base.ObservableUseCase
import app.network.api.MainApiService
import app.response.ApiResponse
import com.dornenex.model.campaigns.DetailDataCampaign
import com.dornenex.model.campaigns.graphqlRequests.CampaignQuery
import io.reactivex.Observable
import javax.inject.Inject

class CampaignDetailFetcher @Inject constructor(
    private val apiServices: MainApiService
) : ObservableUseCase<ApiResponse<DetailDataCampaign>, CampaignDetailFetcher.Params?>() {

    data class Params(
        val compaignId: String,
        val slug: String
    )


    override fun createObservable(params: Params?): Observable<ApiResponse<DetailDataCampaign>> {
        /**
         * When params is null, the query builder gets a null id and an empty slug rather than
         * failing here.
         */
        val query = CampaignQuery.forCampaign(params?.compaignId, params?.slug ?: "")
            /**
             * The cast is unchecked, so a mismatched element type only surfaces where the data is
             * read.
             */
            @Suppress("UNCHECKED_CAST")
            return apiServices.getCampaignDetail(query) as Observable<ApiResponse<DetailDataCampaign>>
    }

}
