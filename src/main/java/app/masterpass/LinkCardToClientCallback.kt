/*
 * Handles linking a card to a client. Internal and service errors both post false to the main
 * thread and are logged under the same operation name. A verification request starts the
 * repository's OTP check, whose Boolean answer reaches the caller through LinkBooleanCallback,
 * with LinkEmptyAction as the second action. In this class, true can reach the callback only
 * through that OTP answer.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class LinkCardToClientCallback(
    private val repository: MasterPassRepository,
    private val fragmentManager: FragmentManager,
    private val messageCallback: (String) -> Unit,
    private val callback: (Boolean) -> Unit,
) : LinkCardToClientListener {

    override fun onInternalError(e: InternalError?) {
        Handler(Looper.getMainLooper()).post {
            postFalse(callback)
        }
        repository.logInternalError(e, ResourceUtils.getString(R.string.MASTER_PASS_OPERATION_NAME))
    }

    override fun onServiceError(e: ServiceError?) {
        Handler(Looper.getMainLooper()).post {
            postFalse(callback)
        }
        repository.logServiceError(e, ResourceUtils.getString(R.string.MASTER_PASS_OPERATION_NAME))
    }

    /**
     * Not posted: checkOtp is called on the thread that delivers onVerifyUser, and
     * LinkBooleanCallback moves the answer to the main thread.
     */
    override fun onVerifyUser(result: ServiceResult?) {
        repository.checkOtp(
            fragmentManager,
            result?.responseCode,
            result?.responseDesc,
            LinkBooleanCallback(callback),
            LinkEmptyAction,
            messageCallback,
        )
    }

    private companion object {
        private fun postFalse(callback: (Boolean) -> Unit) {
            callback(false)
        }
    }
}
