/*
 * Handles combined register-and-purchase results the same way as the payment flag listener.
 * Failures post a message or a false flag and are logged, and exception-carrying responses report
 * their message. Other responses go to handleOtpCode with flag and onFirst wrappers that post to
 * the main thread.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.mirovia.turkiye.listener.InitRegisterAndPurchaseListener
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseResponse
import com.mirovia.turkiye.response.ServiceError
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class RegisterPaymentListener(
    private val repository: MasterpassRepository,
    private val manager: FragmentManager,
    private val onMessage: (String) -> Unit,
    private val onFlag: (Boolean) -> Unit,
    private val onFirst: () -> Unit
) : InitRegisterAndPurchaseListener {

    override fun onFailed(serviceError: ServiceError) {
        Handler(Looper.getMainLooper()).post {
            // A null responseDesc falls through the elvis to onFlag(false), so the caller sees a
            // flag rather than a message.
            serviceError.responseDesc?.let {
                onMessage(it)
            } ?: onFlag(false)
        }
        repository.logServiceError(serviceError, ResourceUtils.getString(R.string.masterpass_call_payment_error))
    }

    override fun onSuccess(mpResponse: MPResponse<RegisterAndPurchaseResponse>) {
        if (mpResponse.exception != null) {
            // This message is delivered on the calling thread, not posted.
            onMessage(mpResponse.exception.message)
            return
        }

        repository.handleOtpCode(
            manager,
            mpResponse.result.responseCode,
            mpResponse.result.description,
            RegisterBooleanInvoker(onFlag),
            RegisterUnitInvoker(onFirst),
            onMessage
        )
    }
}
