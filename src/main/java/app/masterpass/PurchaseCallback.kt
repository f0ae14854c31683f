/*
 * Drives a purchase: success and internal errors both run the same action on the main thread. A
 * service error posts its description to the message callback and is logged. A verification
 * request gives the OTP check two actions: PurchaseRetryBooleanCallback runs the main action
 * whatever Boolean it receives, and PurchaseRetryAction runs the retry action. Both wrappers post
 * to the main thread themselves.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.PurchaseResult
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class PurchaseCallback(
    private val action: () -> Unit,
    private val repository: MasterPassRepository,
    private val fragmentManager: FragmentManager,
    private val messageCallback: (String) -> Unit,
    private val retryAction: () -> Unit,
) : PurchaseListener {

    /**
     * An internal error runs the same action as success, so from this callback the caller sees no
     * difference between the two.
     */
    override fun onInternalError(e: InternalError?) {
        Handler(Looper.getMainLooper()).post {
            postAction(action)
        }
    }

    override fun onServiceError(e: ServiceError?) {
        Handler(Looper.getMainLooper()).post {
            postErrorDescription(messageCallback, e)
        }
        repository.logServiceError(e, ResourceUtils.getString(R.string.PURCHASE_WITH_MASTER_PASS_OPERATION_NAME))
    }

    override fun onSuccess(result: PurchaseResult?) {
        Handler(Looper.getMainLooper()).post {
            postSuccess(action)
        }
    }

    /**
     * Not posted here: the OTP check starts on the thread that delivers onVerifyUser.
     */
    override fun onVerifyUser(result: ServiceResult?) {
        repository.checkOtp(
            fragmentManager,
            result?.responseCode,
            result?.responseDesc,
            PurchaseRetryBooleanCallback(action),
            PurchaseRetryAction(retryAction),
            messageCallback,
        )
    }

    private companion object {
        private fun postAction(action: () -> Unit) {
            action()
        }

        private fun postErrorDescription(messageCallback: (String) -> Unit, e: ServiceError?) {
            // With no error or no description, an empty string is sent, so the message callback
            // runs on every service error.
            messageCallback(e?.responseDesc ?: "")
        }

        private fun postSuccess(action: () -> Unit) {
            action()
        }
    }
}
