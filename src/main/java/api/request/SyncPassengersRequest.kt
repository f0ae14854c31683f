package api.request

import com.google.gson.annotations.SerializedName

/**
 * Body of sync-passengers.json: the passengers kept on the device, to be merged into the account's list.
 */
class SyncPassengersRequest(@SerializedName("passengers") val passengers: List<PassengerRequest>)
