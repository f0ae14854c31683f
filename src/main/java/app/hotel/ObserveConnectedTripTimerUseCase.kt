/*
 * Exposes the stored trip timer string and its boolean flag from SettingsStore as one flow of
 * HotelInfo that also carries the caller's code.
 */
package app.hotel

import javax.inject.Inject

import app.hotel.model.HotelInfo
import app.settings.SettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveConnectedTripTimerUseCase @Inject internal constructor(
    private val connectedTripTimerRepository: SettingsStore,
) {
    fun observe(code: String? = null): Flow<HotelInfo> {
        // combine emits only after both flows have produced a value, then again whenever either
        // changes, pairing it with the latest value of the other.
        return combine(this.connectedTripTimerRepository.observeString(), this.connectedTripTimerRepository.observeBoolean()) { timer, enabled -> HotelInfo(timer, enabled, code) };
    }
}
