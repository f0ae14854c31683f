/*
 * Forwards results of a recurring-order delete request to a RecurringOrderDeleteListener.
 * onServiceError hands errors on unchanged, onExceptionResponse wraps the server's exception and
 * its message as HttpStatusNotSuccess, and onInternalError, called with the body of a successful
 * reply, decodes it with Gson into an MPResponse of GeneralAccountResponse for onSuccess.
 */
package app.network6

import com.google.gson.Gson
import com.mirovia.RecurringOrderDeleteResponseType
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.RecurringOrderDeleteListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class RecurringOrderDeleteHandler(private val listener: RecurringOrderDeleteListener) :
    ErrorCallback {

    override fun onServiceError(error: ServiceError) {
        listener.onFailed(error)
    }

    override fun onExceptionResponse(response: ExceptionResponse?) {
        listener.onFailed(
            ServiceError(
                MPError.HttpStatusNotSuccess,
                response?.message,
                exceptionResponse = response
            )
        )
    }

    override fun onInternalError(json: String?) {
        // A decode failure, or an exception from onSuccess, is logged and turned into a
        // ResponseDecodeFailure carrying the exception's message, or an empty one if it has none.
        try {
            val type = RecurringOrderDeleteResponseType().type
            val response: MPResponse<com.mirovia.turkiye.models.account.GeneralAccountResponse> = Gson().fromJson(json, type)

            listener.onSuccess(response)
        } catch (e: Exception) {
            val msg = ResponseErrorMessages.getErrorMessage(
                MPError.ResponseDecodeFailure,
                e.message ?: ""
            )

            Loggable.pushLog(msg)

            listener.onFailed(ServiceError(MPError.ResponseDecodeFailure, msg))
        }
    }
}
