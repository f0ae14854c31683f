/*
 * Handles a Masterpass result that carries a new user id and a card list: it clears the flag
 * shared with the caller and emits an effect asking whether to merge that user.
 */
package app.car.reservation

import androidx.lifecycle.viewModelScope
import app.booking2.Effect
import com.dornenex.model.response.CommonPaymentStoredCard
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class MasterpassResultCallback(
    private val viewModel: CarReservationViewModel,
    private val continueFlag: Ref.BooleanRef
) : Lambda<Unit>(2),
    Function2<String, List<CommonPaymentStoredCard>, Unit> {
    override fun invoke(p1: String, p2: List<CommonPaymentStoredCard>) {
        onMasterpassResult(p1, p2)
    }

    fun onMasterpassResult(newUserId: String, newCards: List<CommonPaymentStoredCard>) {
        // The flag is cleared right away, while the emit runs later in a coroutine in the view
        // model's scope.
        continueFlag.element = false
        viewModel.viewModelScope.launch {
            viewModel._events.emit(
                Effect.AskMergeMasterpassUser(newUserId, newCards)
            )
        }
    }
}
