/*
 * Routes payment results to callbacks. A failure posts its description to onMessage and is logged.
 * A response with an exception returns its message. Any other response goes to the repository's
 * OTP handling with two lambdas that post onFirst and onSecond to the main thread.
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

internal class PaymentResponseHandler(
    private val repository: MasterpassRepository,
    private val manager: FragmentManager,
    private val onMessage: (String) -> Unit,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit
) : PaymentResponseListener {

    override fun onFailed(serviceError: ServiceError) {
        Handler(Looper.getMainLooper()).post {
            // A null description is turned into an empty string, so onMessage always gets a value
            // here.
            onMessage(serviceError.responseDesc.orEmpty())
        }
        repository.logServiceError(serviceError, ResourceUtils.getString(R.string.masterpass_call_payment_error))
    }

    override fun onSuccess(mpResponse: MPResponse<PaymentResponse>) {
        if (mpResponse.exception != null)
            return onMessage(mpResponse.exception.message)

        // The first lambda discards its Boolean argument, so whatever value handleOtpCode passes,
        // only onFirst runs.
        repository.handleOtpCode(
            manager,
            mpResponse.result.responseCode,
            mpResponse.result.description,
            { _ ->
                Handler(Looper.getMainLooper()).post {
                    onFirst()
                }
            },
            {
                Handler(Looper.getMainLooper()).post {
                    onSecond()
                }
            },
            onMessage
        )
    }
}
