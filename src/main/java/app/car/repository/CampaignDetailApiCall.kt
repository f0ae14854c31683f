/*
 * Holds one campaign id and, on execute, passes it as the path argument of the repository's native
 * service, returning that result unchanged.
 */
package app.car.repository

import com.dornenex.data.car.model.CarApiBaseResponse
import com.dornenex.model.campaigns.CollectionCampaigns
import app.result.Result

internal class CampaignDetailApiCall(
    private val repository: CarRepository,
    private val id: String
) {
    suspend fun execute(): Result<CarApiBaseResponse<CollectionCampaigns>> {
        return repository.carNativeService.getCampaignDetail(
            path = id
        )
    }
}
