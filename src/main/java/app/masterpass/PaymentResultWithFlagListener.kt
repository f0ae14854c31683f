/*
 * Handles payment results for callers that also take a Boolean flag. Failures are logged and
 * reported, and exception-carrying responses yield their message. Any other response goes to
 * handleOtpCode with the flag and onFirst callbacks each wrapped to post onto the main thread.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.response.ServiceError
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class PaymentResultWithFlagListener(
    private val repository: MasterpassRepository,
    private val manager: FragmentManager,
    private val onMessage: (String) -> Unit,
    private val onFlag: (Boolean) -> Unit,
    private val onFirst: () -> Unit
) : PaymentResponseListener {

    override fun onFailed(serviceError: ServiceError) {
        Handler(Looper.getMainLooper()).post {
            // When the description is null the caller gets onFlag(false) instead of a message, so
            // a ServiceError with no responseDesc never reaches onMessage.
            serviceError.responseDesc?.let {
                onMessage(it)
            } ?: onFlag(false)
        }
        repository.logServiceError(serviceError, ResourceUtils.getString(R.string.masterpass_call_payment_error))
    }

    override fun onSuccess(mpResponse: MPResponse<PaymentResponse>) {
        if (mpResponse.exception != null) {
            onMessage(mpResponse.exception.message)
            return
        }

        repository.handleOtpCode(
            manager,
            mpResponse.result.responseCode,
            mpResponse.result.description,
            PaymentBooleanInvoker(onFlag),
            PaymentUnitInvoker(onFirst),
            onMessage
        )
    }
}
