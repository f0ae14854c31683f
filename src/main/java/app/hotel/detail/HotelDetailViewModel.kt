package app.hotel.detail

import androidx.lifecycle.MediatorLiveData
import api.HotelApiResult
import app.support.LogoutEvents
import com.dornenex.model.entity.common.BasicBottomListDialogModel
import com.dornenex.model.entity.hotel.reservation.HotelReservationResponse
import com.dornenex.model.entity.hotel.room.SingleHotelOfferResponse
import com.dornenex.model.response.RewardsCampaignDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import java.util.Comparator

/**
 * Posts true when this input or the view model's current coupon code is non-empty, so either field
 * alone is enough.
 */
internal class InputPresenceCheck(
    private val liveData: MediatorLiveData<Boolean>,
    private val viewModel: HotelDetailViewModel
) : (String?) -> Unit {
    override fun invoke(input: String?) {
        val hasSomething = !input.isNullOrEmpty() || !viewModel.couponCode.value.isNullOrEmpty()
        liveData.postValue(hasSomething)
    }
}

/**
 * Posts true when this input or the view model's current voucher code is non-empty.
 */
internal class AlternateInputPresenceCheck(
    private val liveData: MediatorLiveData<Boolean>,
    private val viewModel: HotelDetailViewModel
) : (String?) -> Unit {
    override fun invoke(input: String?) {
        val hasVoucher = !input.isNullOrEmpty() || !viewModel.voucherCode.value.isNullOrEmpty()
        liveData.postValue(hasVoucher)
    }
}

internal object UrlSearchExtractor : (SingleHotelOfferResponse) -> String {
    override fun invoke(response: SingleHotelOfferResponse): String {
        return response.searchUrl
    }
}

/**
 * Orders by index, ascending. Every element must be a BasicBottomListDialogModel, or the cast
 * throws ClassCastException.
 */
class BottomListTextComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as BasicBottomListDialogModel).index,
        (b as BasicBottomListDialogModel).index
    )
}

class BottomListTextSortComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as BasicBottomListDialogModel).index,
        (b as BasicBottomListDialogModel).index
    )
}

internal class NotifyLoginForFavoriteTask : suspend () -> Unit {
    override suspend fun invoke() {
        LogoutEvents.emitLogout()
    }
}

internal class ForwardingStringCallback(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        callback(it)
    }
}

internal class ReservationResultHandler(
    private val single: Boolean,
    private val viewModel: HotelDetailViewModel
) : (HotelApiResult<HotelReservationResponse>) -> Unit {
    override fun invoke(result: HotelApiResult<HotelReservationResponse>) {
        // When single is false, the reservation is stored and tracked before reservationCompleted
        // flips, so observers of that flag find it already set.
        if (!single) {
            viewModel.setReservation(result.data)
            viewModel.reservationTracker.track(result.data)
            viewModel.reservationCompleted.value = true
            return
        }
        // In the multi-reservation case the payload carries a list of reservations
        @Suppress("UNCHECKED_CAST")
        viewModel.setReservations(result.data as List<HotelReservationResponse>)
    }
}

internal class CampaignDetailsFlatMapper(
    private val viewModel: HotelDetailViewModel
) {
    /**
     * Always calls updateTimer, with a null expiry when there is no campaign.
     */
    suspend fun FlowCollector<Any?>.emitCampaignTimer(hotelCampaign: RewardsCampaignDetails?) {
        val campaignDetails = when {
            hotelCampaign == null -> viewModel.syncConnectedTripTimerUseCase.updateTimer(
                expireDate = null
            )

            else -> viewModel.syncConnectedTripTimerUseCase.updateTimer(
                expireDate = hotelCampaign.expiresAt
            )
        }
        // If updateTimer returns true, the non-login discount is cleared and the timer is
        // observed, using an empty id when the campaign has none. Otherwise a single null is
        // emitted, so collectors always get at least one value.
        val flowResult = when {
            campaignDetails -> {
                viewModel.setNonLoginDiscount(value = false)
                viewModel.observeConnectedTripTimerUseCase.observe(campaignId = hotelCampaign?.campaign?.id.orEmpty())
            }

            else -> flowOf<Any?>(null)
        }

        emitAll(flowResult)
    }
}
