/*
 * Handles the result of an account access request. On success, the parsed account state and the
 * mapped cards go to onAccountState on the main thread; when a phone number is stored and cards
 * came back, the response is also handed to the repository. On failure, the error code is mapped
 * to an AccountLinkStatus. If phone checking is enabled and the code is USER_NOT_FOUND, the phone
 * is checked and the cards of the user it belongs to are looked up: found cards go to onCards with
 * that user id, and otherwise the status is reported with an empty list.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import com.dornenex.common.util.AccountLinkStatus
import com.dornenex.model.response.CommonPaymentStoredCard
import com.mirovia.turkiye.listener.AccountAccessRequestListener
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

class AccountAccessCallback(
    private val repository: MasterpassRepository,
    private val onAccountState: (AccountLinkStatus, List<CommonPaymentStoredCard>) -> Unit,
    private val phoneCheckEnabled: Boolean,
    private val onCards: ((String, List<CommonPaymentStoredCard>) -> Unit)?
) : AccountAccessRequestListener {

    /**
     * The state callback is posted to the main looper, whereas the repository hand-off below runs
     * at once on the caller's thread.
     */
    override fun onSuccess(mpResponse: MPResponse<CardResponse>) {
        Handler(Looper.getMainLooper()).post {
            notifyCardsLoaded(mpResponse, onAccountState)
        }

        repository.phoneNumber?.let {
            // Delegation needs both a stored phone number and a non-empty card list; an empty list
            // is only reported to the callback.
            if (mpResponse.result.cards.isNotEmpty()) {
                repository.delegateCardResponse(it.countryCode, it.phone, mpResponse)
            }
        }

    }

    /**
     * Reports a status with a fresh empty card list.
     */
    private fun notifyAccountState(
        onAccountState: (AccountLinkStatus, List<CommonPaymentStoredCard>) -> Unit,
        status: AccountLinkStatus
    ) {
        onAccountState.invoke(status, arrayListOf())
    }

    override fun onFailed(serviceError: ServiceError) {
        // A null code is replaced by an empty string, which matches no enum name, so it lands in
        // the catch like any unknown code.
        val status = try {
            AccountLinkStatus.valueOf(serviceError.exceptionResponse?.code ?: "")
        } catch (e: IllegalArgumentException) {
            AccountLinkStatus.USER_NOT_FOUND
        }

        repository.phoneNumber?.let {
            // This compares the raw code, not status, so an unparseable code never triggers the
            // phone check even though status then also reads USER_NOT_FOUND.
            if (phoneCheckEnabled && serviceError.exceptionResponse?.code == AccountLinkStatus.USER_NOT_FOUND.name) {
                repository.delegateCheckPhone(
                    it.countryCode,
                    it.phone
                ) {
                    val userId = it?.data?.user?.userId
                    // Without a user id from the phone check, the status is reported with an empty
                    // list.
                    if (userId != null) {
                        // Only a non-empty card list goes to onCards; if onCards is null, the safe
                        // call does nothing.
                        repository.checkOtherUserAccount(userId) { _, cards ->
                            if (cards.isNotEmpty()) {
                                Handler(Looper.getMainLooper()).post {
                                    onCards?.invoke(userId, cards)
                                }
                            } else {
                                Handler(Looper.getMainLooper()).post {
                                    notifyAccountState(onAccountState, status)
                                }
                            }
                        }
                    } else {
                        onAccountState.invoke(status, arrayListOf())
                    }
                }
            } else {
                Handler(Looper.getMainLooper()).post {
                    notifyAccountState(onAccountState, status)
                }
            }
        } ?: Handler(Looper.getMainLooper()).post {
            notifyAccountState(onAccountState, status)
        }
    }

    private fun notifyCardsLoaded(
        result: MPResponse<CardResponse>,
        onAccountState: (AccountLinkStatus, List<CommonPaymentStoredCard>) -> Unit
    ) {
        // An account state name unknown to AccountLinkStatus becomes ACCOUNT_NOT_FOUND, unlike the
        // USER_NOT_FOUND fallback used for failures.
        val status = try {
            AccountLinkStatus.valueOf(result.result.accountState)
        } catch (e: IllegalArgumentException) {
            AccountLinkStatus.ACCOUNT_NOT_FOUND
        }

        onAccountState.invoke(
            status,
            result.result.cards.map { card ->
                CommonPaymentStoredCard.fromCardModel(card)
            }
        )
    }
}
