/*
 * Reports the result of removing a card on the main thread and logs service failures through the
 * repository with a localized message. No OTP step is involved: a response without an exception
 * yields onResult(true) directly.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import com.mirovia.turkiye.listener.RemoveCardListener
import com.mirovia.turkiye.models.account.RemoveCardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class RemoveCardCallback(private val onError: (String?) -> Unit,
                         private val onResult: (Boolean) -> Unit,
                         private val repository: MasterpassRepository) : RemoveCardListener {
    override fun onFailed(e: ServiceError) {
        Handler(Looper.getMainLooper()).post {
            // A failure with a description goes to onError, and one without becomes
            // onResult(false), so exactly one of the two callbacks runs.
            e.responseDesc?.let { onError.invoke(it) } ?: onResult.invoke(false)
        }
        this.repository.logServiceError(e, ResourceUtils.getString(R.string.removing_card_from_masterpass_failed))
    }

    override fun onSuccess(response: MPResponse<RemoveCardResponse>) {
        val e = response.exception
        if (e != null) {
            Handler(Looper.getMainLooper()).post {
                onError.invoke(e.message)
            }
            return
        }
        Handler(Looper.getMainLooper()).post {
            onResult.invoke(true)
        }
    }
}
