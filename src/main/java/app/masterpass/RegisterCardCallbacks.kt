/*
 * Handles the outcome of saving a card and posts every UI callback to the main looper. Service
 * errors become a MasterpassError for onError and are logged under the save card label. Internal
 * errors go to onMessage and to Crashlytics. A verification request goes to repository.checkOtp,
 * where success is relayed on the main thread and the follow-up action does nothing.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterCardResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class RegisterCardCallbacks(
    private val onResult: (Boolean) -> Unit,
    private val repository: MasterPassRepository,
    private val manager: FragmentManager,
    private val onMessage: (String) -> Unit,
    private val onError: (MasterpassError) -> Unit
) : RegisterCardListener {
    override fun onServiceError(error: ServiceError?) {
        Handler(Looper.getMainLooper()).post {
            onError(
                MasterpassError(
                    error?.responseDesc,
                    error?.responseCode
                )
            )
        }
        // This logging runs at once on the calling thread, not inside the posted block.
        repository.logServiceError(error, ResourceUtils.getString(R.string.save_card))
    }

    override fun onSuccess(result: RegisterCardResult?) {
        Handler(Looper.getMainLooper()).post {
            onResult(true)
        }
    }

    override fun onInternalError(error: InternalError?) {
        Handler(Looper.getMainLooper()).post {
            // A missing description shows an empty message, while Crashlytics still records a
            // Throwable whose message is null.
            onMessage(error?.errorDesc.orEmpty())
            FirebaseCrashlytics.getInstance().recordException(Throwable(error?.errorDesc))
        }
    }

    override fun onVerifyUser(result: ServiceResult?) {
        repository.checkOtp(
            manager,
            result?.responseCode,
            result?.responseDesc,
            RegisterCardMainThreadBoolean(onResult),
            RegisterCardNoOpUnit,
            onMessage
        )
    }
}
