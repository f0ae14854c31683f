/*
 * Reports whether an OTP resend worked through one Boolean callback, always delivered on the main
 * thread. A failure sends false and is logged with a resend-specific message. A completed call
 * sends true or false depending on the response.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import com.mirovia.turkiye.listener.ResendOtpListener
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class ResendOtpResultListener(
    private val repository: MasterpassRepository,
    private val onResend: (Boolean) -> Unit
) : ResendOtpListener {

    override fun onFailed(serviceError: ServiceError) {
        Handler(Looper.getMainLooper()).post {
            onResend(false)
        }
        // Logging happens on the calling thread, and the posted false may run before or after it.
        repository.logServiceError(serviceError, ResourceUtils.getString(R.string.masterpass_error_resend_otp))
    }

    override fun onSuccess(mpResponse: MPResponse<GeneralAccountResponse>) {
        // Success is reported only when the response carries no exception, and nothing is
        // logged.
        val succeeded = mpResponse.exception == null
        Handler(Looper.getMainLooper()).post {
            onResend(succeeded)
        }
    }
}
