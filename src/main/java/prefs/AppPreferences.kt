package prefs

import datastore.BusDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Read by the bus booking step: the campaign (coupon) code picked for this booking, if any. Written from its callers. */
class AppPreferences @Inject constructor(private val busDataStore: BusDataStore) {
    fun campaignCode(): Flow<String?> = flowOf(busDataStore.couponCode)
}
