/*
 * Reports whether resending the one-time code worked, as a single Boolean on the main thread.
 * Success gives true, and both service and internal errors give false. Service errors are also
 * logged through the repository under the resend label.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.ResendOtpResult
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class ResendOtpCallbacks(
    private val onResult: (Boolean) -> Unit,
    private val repository: MasterPassRepository
) : ResendOtpListener {
    override fun onSuccess(result: ResendOtpResult?) {
        Handler(Looper.getMainLooper()).post {
            onResult(true)
        }
    }

    override fun onServiceError(error: ServiceError?) {
        Handler(Looper.getMainLooper()).post {
            onResult(false)
        }
        repository.logServiceError(error, ResourceUtils.getString(R.string.resend_otp))
    }

    override fun onInternalError(error: InternalError?) {
        Handler(Looper.getMainLooper()).post {
            // Internal errors are not logged, unlike service errors.
            onResult(false)
        }
    }
}
