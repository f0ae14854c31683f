/*
 * Handles the reply to completing registration. Service failures report responseDesc, and response
 * exceptions report their message, to onError on the main thread. A clean response goes to the
 * repository's OTP handling, whose boolean outcome is forwarded to onResult on the main thread,
 * while errors raised there go straight to the onError given here.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.mirovia.turkiye.listener.CompleteRegistrationListener
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

class CompleteRegistrationCallback(
    private val repository: MasterpassRepository,
    private val fragmentManager: FragmentManager,
    private val onError: (String?) -> Unit,
    private val onResult: (Boolean) -> Unit
) : CompleteRegistrationListener {
    override fun onFailed(e: ServiceError) {
        Handler(Looper.getMainLooper()).post {
            onError.invoke(e.responseDesc)
        }
    }

    override fun onSuccess(response: MPResponse<GeneralAccountResponse>) {
        val e = response.exception
        if (e != null) {
            Handler(Looper.getMainLooper()).post {
                onError.invoke(e.message)
            }
            return
        }
        this.repository.handleOtpCode(
            this.fragmentManager,
            response.result.responseCode,
            response.result.description,
            {
                Handler(Looper.getMainLooper()).post {
                    // Both branches pass the OTP outcome through unchanged.
                    if (it) {
                        onResult.invoke(true)
                    } else {
                        onResult.invoke(false)
                    }
                }
            },
            {},
            onError
        )
    }

}
