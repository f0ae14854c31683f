/*
 * Maps a card-list service error to a link status with an empty card list. Response code "1078"
 * gives USER_NOT_FOUND; any other code, or a null error, gives ACCOUNT_NOT_FOUND.
 */
package app.masterpass

import cardtek.masterpass.response.ServiceError
import com.dornenex.common.util.AccountLinkStatus
import com.dornenex.model.response.CommonPaymentStoredCard

internal class AccountErrorCallback(
    private val callback: (AccountLinkStatus, List<CommonPaymentStoredCard>) -> Unit,
) : (ServiceError?) -> Unit {

    override fun invoke(e: ServiceError?) {
        if (e?.responseCode == "1078") {
            callback(AccountLinkStatus.USER_NOT_FOUND, emptyList())
        } else {
            callback(AccountLinkStatus.ACCOUNT_NOT_FOUND, emptyList())
        }
    }
}
