// Stand-in for an internal part of the Masterpass SDK (relocated to app.network6), not the real library: only the members the project calls.
package app.network6

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.LoanUrlResponseListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.results.OpenLoanUrlResult
/** Passes each outcome of the call to the listener, as the other response handlers do: one onSuccess or onFailed. */
class LoanUrlCallback(private val listener: LoanUrlResponseListener) : ErrorCallback {
    override fun onServiceError(serviceError: ServiceError) {
        listener.onFailed(serviceError)
    }

    override fun onExceptionResponse(exceptionResponse: ExceptionResponse?) {
        listener.onFailed(ServiceError(MPError.HttpStatusNotSuccess, exceptionResponse?.message, exceptionResponse = exceptionResponse))
    }

    override fun onInternalError(str: String?) {
        try {
            val result: MPResponse<OpenLoanUrlResult> = Gson().fromJson(str, object : TypeToken<MPResponse<OpenLoanUrlResult>>() {}.type)
            listener.onSuccess(result)
        } catch (e: Exception) {
            val message = ResponseErrorMessages.getErrorMessage(MPError.ResponseDecodeFailure, e.message ?: "")
            Loggable.pushLog(message)
            listener.onFailed(ServiceError(MPError.ResponseDecodeFailure, message))
        }
    }
}
