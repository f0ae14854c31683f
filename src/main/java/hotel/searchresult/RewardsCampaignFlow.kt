package hotel.searchresult

import com.dornenex.model.response.RewardsCampaignDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits into [collector] the connected trip timer flow of [result]'s campaign when
 * [HotelSearchResultViewModel.syncTripTimer] returns `true` for its expiry, otherwise a single `null`.
 */
internal suspend fun rewardsCampaignFlow(
    viewModel: HotelSearchResultViewModel,
    collector: FlowCollector<Boolean?>,
    result: RewardsCampaignDetails?
) {
    // A null result passes a null expiry and an empty campaign id. When updateTimer returns false,
    // a single null is emitted.
    val timerFlow = if (viewModel.syncTripTimer.updateTimer(result?.expiresAt)) {
        viewModel.observeConnectedTripTimer.observe(result?.campaign?.id.orEmpty())
    } else {
        flowOf(null)
    }

    collector.emitAll(timerFlow)
}
