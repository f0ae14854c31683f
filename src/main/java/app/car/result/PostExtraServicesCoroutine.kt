/*
 * Sends a ShowInitialDelayDialog event with the message; post suspends for as long as the send on
 * eventChannel does.
 */
package app.car.result

import app.car.ui.CarNavigationEvent

class PostExtraServicesCoroutine(
    private val viewModel: CarSearchResultViewModel,
    private val message: String
) {

    suspend fun post() {
        viewModel.eventChannel.send(CarNavigationEvent.ShowInitialDelayDialog(message))
    }
}
