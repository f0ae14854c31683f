/*
 * Callback for a chosen passenger index that scrolls the passenger list to it, repeats the scroll
 * shortly after, and publishes the index and whether it is past the first to the view models. For
 * example, index 2 sets isNotFirstPassenger to true.
 */
package com.pelrilio.android.dornenex.features.checkout

import cg.PassengerItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PassengerPositionListener(
    private val binding: PassengerItemBinding,
    private val activity: FlightPassengersActivity
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        binding.passengerRecyclerView.smoothScrollToPosition(index)
        // The second scroll runs 100 ms later on the main thread, and forceRefresh is cleared only
        // after it.
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            binding.passengerRecyclerView.smoothScrollToPosition(index)
            activity.forceRefresh = false
        }

        activity.getFlightPassengersViewModel().isNotFirstPassenger().p(index != 0)
        activity.getViewModel().selectedPassengerIndex().p(index)
    }
}
