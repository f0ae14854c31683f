/*
 * Maps the outcomes of 3D transaction validation to two callbacks. onResult takes a code and a
 * message for errors, and onSuccessCallback signals success. Both are posted to the main thread
 * except on the exception path. Only the general service-error path is logged.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import com.mirovia.turkiye.listener.Transaction3DListener
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.response.ServiceResponse
import com.mirovia.turkiye.results.ValidateTransaction3DResult
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class Transaction3DResultListener(
    private val onResult: (String, String) -> Unit,
    private val repository: MasterpassRepository,
    private val onSuccessCallback: () -> Unit
) : Transaction3DListener {

    override fun onInternalError(message: String?) {
        Handler(Looper.getMainLooper()).post {
            // Internal errors drop the message and report two empty strings.
            onResult("", "")
        }
    }

    override fun onServiceError(serviceError: ServiceError?) {
        // If the error carries an exceptionResponse, its code and message go to onResult directly
        // on the calling thread, and nothing is logged.
        if (serviceError?.exceptionResponse != null)
            return onResult(
                serviceError.exceptionResponse.code,
                serviceError.exceptionResponse.message
            )

        Handler(Looper.getMainLooper()).post {
            // A null serviceError reports two empty strings, but it is still passed on to
            // logServiceError.
            serviceError?.let {
                onResult(
                    it.responseCode?.name.orEmpty(),
                    it.responseDesc.orEmpty()
                )
            } ?: onResult("", "")
        }
        repository.logServiceError(
            serviceError,
            ResourceUtils.getString(R.string.masterpass_payment_error_process_3d)
        )
    }

    /**
     * Intermediate service responses are ignored.
     */
    override fun onServiceResponse(response: ServiceResponse?) = Unit

    override fun onSuccess(result: ValidateTransaction3DResult) {
        Handler(Looper.getMainLooper()).post {
            onSuccessCallback()
        }
    }
}
