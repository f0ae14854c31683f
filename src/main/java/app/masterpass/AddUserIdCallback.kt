/*
 * Handles the reply to adding a user id. Service failures and response exceptions go to onError on
 * the main thread, and a clean response is passed to the repository's OTP handling with the
 * fragment manager, response code and description. When that handling reports success, onAction
 * runs on the main thread and the stored phone number, if any, is sent for phone mapping; a false
 * outcome calls onError with null.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.mirovia.turkiye.listener.AddUserIdListener
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError

class AddUserIdCallback(
    private val repository: MasterpassRepository,
    private val fragmentManager: FragmentManager,
    private val onError: (String?) -> Unit,
    private val onAction: () -> Unit,
) : AddUserIdListener {
    override fun onFailed(e: ServiceError) {
        Handler(Looper.getMainLooper()).post {
            onError.invoke(e.responseDesc)
        }
    }

    override fun onSuccess(response: MPResponse<GeneralAccountResponse>) {
        // A successful call can still carry an exception; its message is reported and OTP handling
        // is skipped.
        val e = response.exception;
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
            { success ->
                Handler(Looper.getMainLooper()).post {
                    if (success) {
                        Handler(Looper.getMainLooper()).post {
                            onAction.invoke()
                        }

                        // Phone mapping runs inside the main-thread block but outside the nested
                        // post, so it starts before onAction runs.
                        repository.phoneNumber?.let { repository.delegatePhoneMapping(it.countryCode, it.phone) }
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            onError.invoke(null)
                        }
                    }
                }
            },
            {},
            onError
        )
    }

}
