/*
 * Callback that tells the activity's passenger adapter the baggage changed, then resets the
 * selected flight's baggage offers; null links skip steps.
 */
package com.pelrilio.android.dornenex.features.checkout

internal class BaggageRefreshAction(
    private val activity: FlightPassengersActivity
) : Function0<Unit> {
    override fun invoke() {
        FlightPassengersActivity.getPassengerAdapter(activity)?.notifyBaggageChanged()
        activity.getFlightPassengersViewModel().selectedFlight()?.flightDetail()?.baggageOffers()?.reset()
    }
}
