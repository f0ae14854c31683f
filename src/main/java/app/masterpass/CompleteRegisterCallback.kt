/*
 * Reports the result of completing a registration as a Boolean on the main thread, or as a message
 * string when a service error carries a description. When the service asks for user verification,
 * the repository runs the OTP check with the given fragment manager. Its Boolean answer is relayed
 * through NotifyBooleanCallback, and EmptyAction fills the second action slot, so that slot does
 * nothing.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import cardtek.masterpass.interfaces.CompleteRegisterListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.CompleteRegisterResult

internal class CompleteRegisterCallback(
    private val callback: (Boolean) -> Unit,
    private val repository: MasterPassRepository,
    private val fragmentManager: FragmentManager,
    private val messageCallback: (String) -> Unit,
) : CompleteRegisterListener {

    override fun onInternalError(e: InternalError?) {
        Handler(Looper.getMainLooper()).post {
            postFalse(callback)
        }
    }

    override fun onServiceError(e: ServiceError?) {
        Handler(Looper.getMainLooper()).post {
            postDescriptionOrFalse(e, this, messageCallback, callback)
        }
    }

    override fun onSuccess(result: CompleteRegisterResult?) {
        Handler(Looper.getMainLooper()).post {
            postTrue(callback)
        }
    }

    /**
     * This handler is not posted: checkOtp is called on whatever thread delivers onVerifyUser, and
     * NotifyBooleanCallback moves the answer to the main thread.
     */
    override fun onVerifyUser(result: ServiceResult?) {
        repository.checkOtp(
            fragmentManager,
            result?.responseCode,
            result?.responseDesc,
            NotifyBooleanCallback(callback),
            EmptyAction,
            messageCallback,
        )
    }

    private companion object {
        private fun postFalse(callback: (Boolean) -> Unit) {
            callback(false)
        }

        private fun postDescriptionOrFalse(
            e: ServiceError?,
            listener: CompleteRegisterCallback,
            messageCallback: (String) -> Unit,
            callback: (Boolean) -> Unit,
        ) {
            // When a description exists, let returns Unit, not null, so only the message is sent
            // and callback(false) is skipped. False is sent only when the error or its description
            // is null.
            e?.responseDesc?.let(messageCallback) ?: callback(false)
        }

        private fun postTrue(callback: (Boolean) -> Unit) {
            callback(true)
        }
    }
}
