/*
 * Opens the rental-conditions PDF viewer and records an analytics event when a URL is present;
 * otherwise it asks the view model to fetch the conditions instead.
 */
package app.car.reservation

import app.analytics.EventTracker
import app.booking2.Effect
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class CheckRentalConditionCoroutine(
    private val rentalUrl: String?,
    private val viewModel: CarReservationViewModel
) {
    suspend fun run() {
        // A null, empty or whitespace-only URL falls back to fetching, and no event is tracked in
        // that case.
        if (rentalUrl == null || rentalUrl.isBlank()) {
            viewModel.getRentConditions()
            return
        }

        viewModel._events.emit(Effect.NavigateToPdfViewer(rentalUrl))
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.car_rent_conditions))
    }
}
