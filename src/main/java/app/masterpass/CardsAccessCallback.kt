/*
 * Passes account access results to onCards on the main thread without interpreting them. Success
 * gives the raw account state string and the mapped cards, and failure gives the error code,
 * possibly null, with an empty list. Callers therefore decide what each state or code means.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import com.dornenex.model.response.CommonPaymentStoredCard
import com.mirovia.turkiye.listener.AccountAccessRequestListener
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

class CardsAccessCallback(
    private val onCards: (String?, List<CommonPaymentStoredCard>) -> Unit
) : AccountAccessRequestListener {
    override fun onSuccess(mpResponse: MPResponse<CardResponse>) {
        Handler(Looper.getMainLooper()).post {
            notifyCardsLoaded(onCards, mpResponse)
        }
    }

    override fun onFailed(serviceError: ServiceError) {
        Handler(Looper.getMainLooper()).post {
            notifyFailedCode(onCards, serviceError)
        }
    }

    private fun notifyCardsLoaded(
        onCards: (String?, List<CommonPaymentStoredCard>) -> Unit,
        result: MPResponse<CardResponse>
    ) {
        // Cards are mapped one to one, so an empty result gives an empty list next to the state.
        onCards.invoke(
            result.result.accountState,
            result.result.cards.map { card ->
                CommonPaymentStoredCard.fromCardModel(card)
            }
        )
    }

    private fun notifyFailedCode(
        onCards: (String?, List<CommonPaymentStoredCard>) -> Unit,
        e: ServiceError
    ) {
        onCards.invoke(e.exceptionResponse?.code, arrayListOf())
    }
}
