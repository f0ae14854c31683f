package di

import com.dornenex.model.BaggageSummary

/** One passenger of the flight checkout form: title, name and the baggage chosen for each leg. */
class PassengerInfo {
    var title: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var departureBaggage: BaggageSummary? = null
    var returnBaggage: BaggageSummary? = null
}
