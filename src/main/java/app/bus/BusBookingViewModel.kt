/*
 * Exposes the booking state kept in BusDataStore to the UI. Each getter reads the store at call
 * time, so it returns whatever the store holds at that moment. The PNR is the request id of the
 * stored book response.
 */
package app.bus

import datastore.BusDataStore
import app.dialog.BaseViewModel
import app.scheduler.SchedulerProvider
import app.support.ResourceProvider
import bus.api.BusApi
import com.dornenex.model.dto.bus.payment.RalnoNex
import com.dornenex.model.dto.bus.payment.Contact
import com.dornenex.model.entity.bus.search.BusBookResponse
import javax.inject.Inject

class BusBookingViewModel @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val busServices: BusApi,
        private val scheduler: SchedulerProvider,
        private val dataStore: BusDataStore
) : BaseViewModel() {

    fun getBookResponse(): BusBookResponse {
        // This throws if no book response has been stored yet, and getPnr fails the same way.
        return dataStore.bookResponse!!
    }

    fun getContact(): Contact {
        return dataStore.contact
    }

    fun getPassengers(): List<RalnoNex> {
        return dataStore.passengers
    }

    fun getPnr(): String {
        return getBookResponse().requestId
    }
}
