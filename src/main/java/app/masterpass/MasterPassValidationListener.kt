/*
 * Receives the MasterPass 3D validation callbacks and passes each outcome to the caller's lambdas
 * on the main thread, using a new main-looper Handler each time. The success and verify-user
 * callbacks both run onSuccess, and service errors are also logged through the repository.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.ValidateTransaction3DResult
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class MasterPassValidationListener(
    private val onSuccess: () -> Unit,
    private val repository: MasterPassRepository,
    private val onError: (String, String) -> Unit,
) : ValidateTransaction3DListener {

    override fun onInternalError(error: InternalError?) {
        Handler(Looper.getMainLooper()).post {
            // Internal errors carry no code or description, so both strings are empty.
            onError("", "")
        }
    }

    override fun onServiceError(error: ServiceError?) {
        Handler(Looper.getMainLooper()).post {
            onError(error?.responseCode.orEmpty(), error?.responseDesc.orEmpty())
        }
        // Logging is not posted; it runs on the callback's own thread.
        repository.logServiceError(
            error,
            ResourceUtils.getString(R.string.mastercard_validation_error_title)
        )
    }

    override fun onSuccess(result: ValidateTransaction3DResult?) {
        Handler(Looper.getMainLooper()).post { onSuccess() }
    }

    override fun onVerifyUser(result: ServiceResult?) {
        Handler(Looper.getMainLooper()).post { onSuccess() }
    }
}
