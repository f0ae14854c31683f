/*
 * Applies a subscription response, which may be null, by having the view model map it to a login
 * state and storing that in the driver contact part of the UI state.
 */
package app.car.reservation

import com.dornenex.model.SubscriptionResponse
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Lambda

class SubscriptionUpdateCallback(
    private val viewModel: CarReservationViewModel
) : Lambda<Unit>(1),
    Function1<SubscriptionResponse?, Unit> {
    override fun invoke(p1: SubscriptionResponse?) {
        applySubscription(p1)
    }

    fun applySubscription(response: SubscriptionResponse?) {
        viewModel.uiState.update { current ->
            val contact = current.driverContactInfoState
            // update reruns this lambda when another writer changes the state first, so
            // handleSubscription can be called more than once for a single response.
            val resolvedLogin = viewModel.handleSubscription(response)

            current.copy(
                driverContactInfoState = contact.copy(
                    loginState = resolvedLogin
                )
            )
        }
    }
}
