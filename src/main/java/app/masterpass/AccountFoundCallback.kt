/*
 * Adapts a successful card list to the two-argument link callback, reporting ACCOUNT_FOUND with
 * the cards as received, even when the list is empty.
 */
package app.masterpass

import com.dornenex.common.util.AccountLinkStatus
import com.dornenex.model.response.CommonPaymentStoredCard

internal class AccountFoundCallback(
    private val callback: (AccountLinkStatus, List<CommonPaymentStoredCard>) -> Unit,
) : (List<CommonPaymentStoredCard>) -> Unit {

    override fun invoke(cards: List<CommonPaymentStoredCard>) {
        callback(AccountLinkStatus.ACCOUNT_FOUND, cards)
    }
}
