/*
 * Relays the outcome of deleting a stored card: true on success and false on an internal error,
 * both posted to the main thread. A service error with a description goes to the message callback
 * instead of the Boolean one. Every service error is also logged through the repository under the
 * remove-card operation name.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import cardtek.masterpass.interfaces.DeleteCardListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.DeleteCardResult
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class DeleteCardCallback(
    private val callback: (Boolean) -> Unit,
    private val repository: MasterPassRepository,
    private val messageCallback: (String) -> Unit,
) : DeleteCardListener {

    override fun onInternalError(e: InternalError?) {
        Handler(Looper.getMainLooper()).post {
            postFalse(callback)
        }
    }

    override fun onServiceError(e: ServiceError?) {
        Handler(Looper.getMainLooper()).post {
            postDescriptionOrFalse(e, this, messageCallback, callback)
        }
        // Logging runs at once on the calling thread, so it happens before the posted message or
        // false is delivered.
        repository.logServiceError(e, ResourceUtils.getString(R.string.REMOVE_CARD_TO_MASTER_PASS_OPERATION_NAME))
    }

    override fun onSuccess(result: DeleteCardResult?) {
        Handler(Looper.getMainLooper()).post {
            postTrue(callback)
        }
    }

    private companion object {
        private fun postFalse(callback: (Boolean) -> Unit) {
            callback(false)
        }

        private fun postDescriptionOrFalse(
            e: ServiceError?,
            listener: DeleteCardCallback,
            messageCallback: (String) -> Unit,
            callback: (Boolean) -> Unit,
        ) {
            // With a description present, only messageCallback runs; false is sent only when the
            // error or its description is null.
            e?.responseDesc?.let(messageCallback) ?: callback(false)
        }

        private fun postTrue(callback: (Boolean) -> Unit) {
            callback(true)
        }
    }
}
