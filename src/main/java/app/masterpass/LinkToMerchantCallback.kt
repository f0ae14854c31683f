/*
 * Handles the reply to linking an account to a merchant. A service failure is wrapped as a
 * MasterpassError with its description and response code name, sent to onFailure on the main
 * thread, and logged through the repository with a localized message. A response exception goes to
 * onError instead, and a clean response goes to OTP handling, whose boolean outcome reaches
 * onResult on the main thread.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.mirovia.turkiye.listener.LinkToMerchantListener
import com.mirovia.turkiye.models.account.LinkToMerchantResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.response.ServiceError
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class LinkToMerchantCallback(
    private val repository: MasterpassRepository,
    private val fragmentManager: FragmentManager,
    private val onError: (String?) -> Unit,
    private val onResult: (Boolean) -> Unit,
    private val onFailure: (MasterpassError) -> Unit
) : LinkToMerchantListener {
    override fun onFailed(e: ServiceError) {
        Handler(Looper.getMainLooper()).post {
            // When responseCode is null, the error's code is null too.
            onFailure.invoke(
                MasterpassError(e.responseDesc, e.responseCode?.name)
            )
        }
        // Logging runs at once on the calling thread, so it can happen before onFailure runs.
        this.repository.logServiceError(e, ResourceUtils.getString(R.string.connecting_to_merchant_failed))
    }

    override fun onSuccess(response: MPResponse<LinkToMerchantResponse>) {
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
                    onResult.invoke(it)
                }
            },
            {},
            onError
        )
    }

}
