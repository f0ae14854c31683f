/*
 * Backs the finalize-payment web screen by turning its outcomes into data for callbacks.
 * getFinalizeError yields an error message, either straight from the URL or from the repository.
 * getSuccessResponse reads the reservation by the stored search reference, toggling progressState
 * around the call. It stores the result in the shared ReservationState before handing it on.
 */
package com.pelrilio.android.dornenex.features.car.finalize

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import com.dornenex.data.car.model.response.finalize.CarFinalizeError
import com.dornenex.data.car.model.response.thankYou.ThankYouResponseModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import reservation2.ReservationState
import kotlinx.coroutines.launch
import app.car.repository.CarRepository
import app.support.ResourceProvider
import app.result.Result
import app.scheduler.SchedulerProvider

class CarFinalizePaymentWebViewModel @javax.inject.Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val scheduler: SchedulerProvider,
    private var carDataStore: ReservationState,
    private var repository: CarRepository
) : BaseViewModel() {

    /**
     * These marker strings can be read by callers but reassigned only inside this class.
     */
    var successQuery = "type=success"
        private set
    var failQuery = "type=fail"
        private set
    var failPath = "/finalize/fail"
        private set

    /**
     * The callback may receive null when the repository succeeds without a payload.
     */
    fun getFinalizeError(url: String, onSuccess: (CarFinalizeError?) -> Unit) {
        // getQueryParameter gives null when the key is absent, so only an explicit finalize=0
        // takes this shortcut. It returns the local error message with no network call.
        if (Uri.parse(url).getQueryParameter("finalize") == "0") {
            onSuccess.invoke(CarFinalizeError("", ResourceUtils.getString(R.string.car_finalize_payment_web_error_message)))
            return
        }
        viewModelScope.launch {
            val result = repository.getFinalizeError()
            if (result is Result.Success) {
                onSuccess(result.data?.data)
            }
            // On failure the caller still gets the generic message, so it always has text to show,
            // and the exception is reported.
            if (result is Result.Error) {
                onSuccess(
                    CarFinalizeError(
                        "",
                        ResourceUtils.getString(R.string.car_finalize_payment_web_error_message)
                    )
                )
                FirebaseCrashlytics.getInstance().recordException(result.error)
            }

        }
    }

    fun getSuccessResponse(onSuccess: (ThankYouResponseModel?) -> Unit) {
        viewModelScope.launch {
            progressState.value = true
            // A missing search reference is sent as an empty string rather than skipping the
            // request.
            val searchReference = carDataStore.firstSearchReference ?: ""
            val result = repository.getReadReservation(searchReference)
            if (result is Result.Success) {
                val response = result.data
                progressState.value = false
                // The response is saved to the shared reservation state before the callback runs,
                // so the callback already sees it stored.
                carDataStore.thankYouResponse = response?.data
                onSuccess(response?.data)
            }

            // On error no callback is made; the error goes to handleRetrofitError and is recorded,
            // and progress is cleared last.
            if (result is Result.Error) {
                handleRetrofitError(result.error)
                FirebaseCrashlytics.getInstance().recordException(result.error)
                progressState.value = false
            }
        }
    }
}
