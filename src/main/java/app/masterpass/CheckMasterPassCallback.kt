/*
 * Turns the outcome of an account check into a link status, which is delivered on the main thread.
 * Both error paths report ACCOUNT_NOT_FOUND with no cards. On success, a status marking the
 * account as not linked to the merchant ends the flow. Otherwise the repository is asked for
 * cards, and AccountFoundCallback and AccountErrorCallback convert that reply into the same
 * callback.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.CheckMasterPassResult
import com.dornenex.common.util.AccountLinkStatus
import com.dornenex.model.response.CommonPaymentStoredCard

internal class CheckMasterPassCallback(
    private val callback: (AccountLinkStatus, List<CommonPaymentStoredCard>) -> Unit,
    private val repository: MasterPassRepository,
) : CheckMasterPassListener {

    override fun onInternalError(e: InternalError?) {
        Handler(Looper.getMainLooper()).post {
            notifyAccountNotFound(callback)
        }
    }

    override fun onServiceError(e: ServiceError?) {
        Handler(Looper.getMainLooper()).post {
            notifyAccountNotFoundOnError(callback)
        }
    }

    override fun onSuccess(result: CheckMasterPassResult?) {
        Handler(Looper.getMainLooper()).post {
            checkAccountStatus(result, callback, repository)
        }
    }

    private companion object {
        private fun notifyAccountNotFound(callback: (AccountLinkStatus, List<CommonPaymentStoredCard>) -> Unit) {
            callback(AccountLinkStatus.ACCOUNT_NOT_FOUND, emptyList())
        }

        private fun notifyAccountNotFoundOnError(callback: (AccountLinkStatus, List<CommonPaymentStoredCard>) -> Unit) {
            callback(AccountLinkStatus.ACCOUNT_NOT_FOUND, emptyList())
        }

        private fun checkAccountStatus(
            result: CheckMasterPassResult?,
            callback: (AccountLinkStatus, List<CommonPaymentStoredCard>) -> Unit,
            repository: MasterPassRepository,
        ) {
            // A null result or a null status skips the check and goes straight to fetching cards.
            val accountStatus = result?.accountStatus
            // Characters 1..3 of the status being "110" means the account is not linked to the merchant
            if (accountStatus != null &&
                accountStatus.getOrNull(1) == '1' &&
                accountStatus.getOrNull(2) == '1' &&
                accountStatus.getOrNull(3) == '0'
            ) {
                callback(AccountLinkStatus.ACCOUNT_NOT_LINKED_TO_MERCHANT, emptyList())
                // Returning here keeps a not-linked account from also starting a card fetch and
                // reaching the callback a second time.
                return
            }
            // The fetch runs inside the posted block, so it is started from the main thread.
            repository.getCards2(
                AccountFoundCallback(callback),
                AccountErrorCallback(callback),
            )
        }
    }
}
