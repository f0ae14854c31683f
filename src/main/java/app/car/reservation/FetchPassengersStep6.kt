/*
 * Reads the current logged-in preference once, then either refreshes the login or clears the
 * passenger list.
 */
package app.car.reservation

import kotlinx.coroutines.flow.first

class FetchPassengersStep6(
    private val viewModel: CarReservationViewModel
) {
    suspend fun run() {
        val isGuestFlow = viewModel.preferences.loggedInFlow().first()
        // True only when the session helper reports a login while the preference flow's first
        // value is false.
        val isServiceSessionOnly =
            viewModel.sessionHelper.isLoggedIn() && !isGuestFlow

        if (isServiceSessionOnly) {
            viewModel.preferences.refreshLogin(true)
        } else {
            viewModel.setPassengersOf(emptyList())
        }
    }
}
