/*
 * Relays the outcome of validating a transaction to three callbacks, each posted to the main
 * looper. Success calls onSuccess. A further verification request is passed to onVerified as a
 * MasterpassError built from its code and description. Service and internal errors both go to
 * onServiceError, and only service errors are logged through the repository.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class ValidateTransactionCallbacks(
    private val onSuccess: () -> Unit,
    private val onVerified: (MasterpassError) -> Unit,
    private val repository: MasterPassRepository,
    private val onServiceError: (MasterpassError) -> Unit
) : ValidateTransactionListener {
    override fun onSuccess(result: ValidateTransactionResult?) {
        Handler(Looper.getMainLooper()).post {
            // onSuccess() calls the constructor's function property; the override needs an
            // argument, so Kotlin does not choose it here.
            onSuccess()
        }
    }

    override fun onVerifyUser(result: ServiceResult?) {
        Handler(Looper.getMainLooper()).post {
            onVerified(
                MasterpassError(
                    result?.responseDesc,
                    result?.responseCode
                )
            )
        }
    }

    override fun onServiceError(error: ServiceError?) {
        Handler(Looper.getMainLooper()).post {
            onServiceError(
                MasterpassError(
                    error?.responseDesc,
                    error?.responseCode
                )
            )
        }
        repository.logServiceError(error, ResourceUtils.getString(R.string.validate_transaction))
    }

    // Internal errors are reported through onServiceError.
    override fun onInternalError(error: InternalError?) {
        Handler(Looper.getMainLooper()).post {
            // The response code is passed as null; only errorDesc is taken from an internal error.
            onServiceError(
                MasterpassError(
                    error?.errorDesc,
                    null
                )
            )
        }
    }
}
