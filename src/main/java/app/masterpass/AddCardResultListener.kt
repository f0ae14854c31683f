/*
 * Turns add-card results into callbacks. A failure becomes a MasterpassError on the main thread
 * and is logged. A response carrying an exception yields its message. Any other response goes to
 * the repository's OTP handling, along with the flag callback wrapped for the main thread and a
 * no-op.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.mirovia.turkiye.listener.AddCardListener
import com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class AddCardResultListener(
    private val repository: MasterpassRepository,
    private val manager: FragmentManager,
    private val onMessage: (String) -> Unit,
    private val onFlag: (Boolean) -> Unit,
    private val onError: (MasterpassError) -> Unit
) : AddCardListener {

    override fun onFailed(serviceError: ServiceError) {
        Handler(Looper.getMainLooper()).post {
            onError(
                MasterpassError(
                    serviceError.responseDesc,
                    serviceError.responseCode?.name
                )
            )
        }
        // The log call runs right away on the calling thread, while onError runs only once the
        // main looper reaches the posted task.
        repository.logServiceError(serviceError, ResourceUtils.getString(R.string.masterpass_error_call_add_card))
    }

    override fun onSuccess(mpResponse: MPResponse<GeneralAccountResponseWith3D>) {
        if (mpResponse.exception != null) {
            // onMessage is called directly here, on whatever thread delivered the response, unlike
            // the posted error path.
            onMessage(mpResponse.exception.message)
            return
        }

        repository.handleOtpCode(
            manager,
            mpResponse.result.responseCode,
            mpResponse.result.description,
            AddCardBooleanInvoker(onFlag),
            AddCardUnitInvoker,
            onMessage
        )
    }
}
