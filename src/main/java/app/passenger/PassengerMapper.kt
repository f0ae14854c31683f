/*
 * Converts passenger entities into one sync request, mapping each entity in order through
 * PassengerDetailViewModel.toRequest.
 */
package app.passenger

import app.inject.PassengerDetailViewModel
import api.request.SyncPassengersRequest
import com.dornenex.model.entity.PassengerEntity

fun List<PassengerEntity>.toPassengerRequest(): SyncPassengersRequest {
    val list = this.map { entity ->
        PassengerDetailViewModel.toRequest(entity)
    }
    return SyncPassengersRequest(list)
}
