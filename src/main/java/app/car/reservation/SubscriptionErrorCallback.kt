/*
 * Handles a subscription failure: it passes the error to the view model's Retrofit error handling,
 * resets the driver contact login state to Blank, and then tracks user information.
 */
package app.car.reservation

import app.booking2.AuthScreenState
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Lambda

class SubscriptionErrorCallback(
    private val viewModel: CarReservationViewModel
) : Lambda<Unit>(1),
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        handleError(p1)
    }

    fun handleError(throwable: Throwable) {
        viewModel.handleRetrofitError(throwable)

        // Only loginState changes; every other contact and UI field is carried over by the copies.
        viewModel.uiState.update { current ->
            val contact = current.driverContactInfoState
            current.copy(
                driverContactInfoState = contact.copy(
                    loginState = AuthScreenState.Blank
                )
            )
        }

        viewModel.trackUserInformation()
    }
}
