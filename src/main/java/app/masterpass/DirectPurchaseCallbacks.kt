/*
 * Turns direct purchase listener events into the screen's callbacks. Each callback is posted to
 * the main looper, so it runs on the main thread whatever thread invokes the listener. Success and
 * failure reach onResult, and a service description reaches onMessage. A verification request is
 * handed to repository.checkOtp with main-thread wrappers around onResult and onAction.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import cardtek.masterpass.interfaces.DirectPurchaseListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.DirectPurchaseResult
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class DirectPurchaseCallbacks(
    private val onResult: (Boolean) -> Unit,
    private val repository: MasterPassRepository,
    private val manager: FragmentManager,
    private val onMessage: (String) -> Unit,
    private val onAction: () -> Unit
) : DirectPurchaseListener {
    override fun onSuccess(result: DirectPurchaseResult?) {
        Handler(Looper.getMainLooper()).post {
            // Only an explicit true result counts as success; a null result or a null field yields
            // false.
            onResult(result?.result == true)
        }
    }

    override fun onServiceError(error: ServiceError?) {
        Handler(Looper.getMainLooper()).post {
            // let(onMessage) returns Unit, which is never null, so onResult(false) runs only when
            // error or its responseDesc is null.
            error?.responseDesc?.let(onMessage) ?: onResult(false)
        }
        repository.logServiceError(error, ResourceUtils.getString(R.string.direct_purchase))
    }

    override fun onInternalError(error: InternalError?) {
        Handler(Looper.getMainLooper()).post {
            onResult(false)
        }
    }

    override fun onVerifyUser(result: ServiceResult?) {
        repository.checkOtp(
            manager,
            result?.responseCode,
            result?.responseDesc,
            DirectPurchaseMainThreadBoolean(onResult),
            DirectPurchaseMainThreadUnit(onAction),
            onMessage
        )
    }
}
