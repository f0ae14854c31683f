/*
 * Turns verification results into three callbacks. onFailure covers failures and
 * exception-carrying responses, and onSuccessCallback fires when the status code is 200. onResult
 * receives the result's description and code for any other status. Only the failure path is
 * logged.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import com.mirovia.turkiye.listener.VerifyListener
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.response.ServiceError
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class VerifyResultListener(
    private val onFailure: (MasterpassError?) -> Unit,
    private val onSuccessCallback: () -> Unit,
    private val onResult: (MasterpassError?) -> Unit,
    private val repository: MasterpassRepository
) : VerifyListener {

    override fun onFailed(serviceError: ServiceError) {
        Handler(Looper.getMainLooper()).post {
            onFailure(
                MasterpassError(
                    serviceError.responseDesc,
                    serviceError.responseCode?.name
                )
            )
        }
        repository.logServiceError(serviceError, ResourceUtils.getString(R.string.masterpass_error_call_verify))
    }

    override fun onSuccess(mpResponse: MPResponse<VerifyResponse>) {
        if (mpResponse.exception != null) {
            // onFailure gets null here, not a MasterpassError, and is called on the calling thread
            // without posting.
            onFailure(null)
            return
        }

        if (mpResponse.statusCode == 200) {
            Handler(Looper.getMainLooper()).post {
                onSuccessCallback()
            }
            return
        }

        // Any status other than 200, for example 400, lands here even though the call itself
        // reported success.
        Handler(Looper.getMainLooper()).post {
            onResult(
                MasterpassError(
                    mpResponse.result.description,
                    mpResponse.result.responseCode
                )
            )
        }
    }
}
