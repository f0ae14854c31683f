/*
 * Turns a direct purchase response into a stored-card model for the caller, or into null, with
 * every outcome posted to the main thread. Internal errors, verification requests and service
 * errors without a description all yield null. A service error with a description goes only to the
 * message callback and is logged as well. Success builds a CommonPaymentStoredCard from the
 * result's unique id, CVV and card number.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import cardtek.masterpass.interfaces.DirectPurchaseListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.DirectPurchaseResult
import com.dornenex.model.response.CommonPaymentStoredCard
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class DirectPurchaseCallback(
    private val callback: (CommonPaymentStoredCard?) -> Unit,
    private val repository: MasterPassRepository,
    private val messageCallback: (String) -> Unit,
) : DirectPurchaseListener {

    override fun onInternalError(e: InternalError?) {
        Handler(Looper.getMainLooper()).post {
            postNull(callback)
        }
    }

    override fun onServiceError(e: ServiceError?) {
        Handler(Looper.getMainLooper()).post {
            postDescriptionOrNull(e, this, messageCallback, callback)
        }
        // Logged at once on the calling thread, before the posted delivery runs.
        repository.logServiceError(e, ResourceUtils.getString(R.string.DELETE_FROM_MASTER_PASS_OPERATION_NAME))
    }

    override fun onSuccess(result: DirectPurchaseResult?) {
        Handler(Looper.getMainLooper()).post {
            postCard(result, this, callback)
        }
    }

    /**
     * A verification request starts no OTP check here; the caller simply receives null.
     */
    override fun onVerifyUser(result: ServiceResult?) {
        Handler(Looper.getMainLooper()).post {
            postNullAgain(callback)
        }
    }

    private companion object {
        private fun postNull(callback: (CommonPaymentStoredCard?) -> Unit) {
            callback(null)
        }

        private fun postDescriptionOrNull(
            e: ServiceError?,
            listener: DirectPurchaseCallback,
            messageCallback: (String) -> Unit,
            callback: (CommonPaymentStoredCard?) -> Unit,
        ) {
            // A present description goes only to messageCallback, because let returns non-null
            // Unit; null is sent only when the error or its description is null.
            e?.responseDesc?.let(messageCallback) ?: callback(null)
        }

        private fun postCard(
            result: DirectPurchaseResult?,
            listener: DirectPurchaseCallback,
            callback: (CommonPaymentStoredCard?) -> Unit,
        ) {
            // A null result is the only case in which this method sends null.
            if (result != null) {
                callback(
                    CommonPaymentStoredCard().apply {
                        // The result's unique id fills both the masterpass id and the card id, so
                        // the two fields hold the same value.
                        masterpassCardId = result.cardUniqueId
                        masterpassCvv = result.card.cvv
                        // Whatever the result reports, the name is blank and the card is marked as
                        // a Masterpass card that needs no CVV and is not expired.
                        name = ""
                        cvvRequired = false
                        // Spaces are stripped from the number, so "1234 5678" becomes "12345678".
                        cardNumber = result.card.cardNumber.replace(" ", "")
                        cardId = result.cardUniqueId
                        isMasterpassCard = true
                        isExpired = false
                    },
                )
            } else {
                callback(null)
            }
        }

        private fun postNullAgain(callback: (CommonPaymentStoredCard?) -> Unit) {
            callback(null)
        }
    }
}
