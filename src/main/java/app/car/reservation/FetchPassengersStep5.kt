/*
 * Asks the preferences to refresh the login, passing true, and does nothing else.
 */
package app.car.reservation

class FetchPassengersStep5(
    private val viewModel: CarReservationViewModel
) {
    suspend fun run() {
        viewModel.preferences.refreshLogin(true)
    }
}
