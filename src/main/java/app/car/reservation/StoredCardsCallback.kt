/*
 * Reacts to a stored-card lookup by updating the Masterpass fields in the UI state and starting
 * payment. It shares a boolean flag with the caller, and that flag decides whether the
 * reset-and-pay fallback runs at the end. A logged-in user with cards goes straight to payment.
 * With no cards, the link status picks which state change is made.
 */
package app.car.reservation

import com.dornenex.common.util.AccountLinkStatus
import com.dornenex.model.response.CommonPaymentStoredCard
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class StoredCardsCallback(
    private val viewModel: CarReservationViewModel,
    private val continueFlag: Ref.BooleanRef
) : Lambda<Unit>(2),
    Function2<AccountLinkStatus, List<CommonPaymentStoredCard>, Unit> {
    override fun invoke(p1: AccountLinkStatus, p2: List<CommonPaymentStoredCard>) {
        onStoredCardsLoaded(p1, p2)
    }

    fun onStoredCardsLoaded(
        response: AccountLinkStatus,
        cardList: List<CommonPaymentStoredCard>
    ) {
        val state = viewModel.uiState

        if (viewModel.sessionHelper.isLoggedIn()) {
            // If there are any cards, they are stored, the flag is cleared so the fallback is
            // skipped, payment is launched, and the method returns.
            if (cardList.isNotEmpty()) {
                state.update {
                    it.copy(
                        masterpassCards = cardList
                    )
                }
                continueFlag.element = false
                viewModel.launchPayment()
                return
            }

            // USER_NOT_FOUND marks Masterpass as unavailable but leaves the flag as it was, so the
            // fallback below can still run.
            if (response == AccountLinkStatus.USER_NOT_FOUND) {
                state.update { current ->
                    current.copy(
                        continueWithoutMasterpass = true,
                        isMasterpassAvailable = false
                    )
                }
            } else if (response == AccountLinkStatus.ACCOUNT_NOT_FOUND) {
                // ACCOUNT_NOT_FOUND clears the flag and starts payment directly; any other status
                // changes nothing here.
                continueFlag.element = false
                state.update { current ->
                    current.copy(
                        continueWithoutMasterpass = false,
                        isMasterpassAvailable = false
                    )
                }
                viewModel.launchPayment()
            }
        }

        // Reached when logged out, on USER_NOT_FOUND, or on other statuses with no cards; it pays
        // only if the caller's flag is still true.
        if (continueFlag.element) {
            viewModel.resetAndPay()
        }
    }
}
