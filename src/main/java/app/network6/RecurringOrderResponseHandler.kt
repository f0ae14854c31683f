/*
 * Delivers results of a recurring-order request to a RecurringOrderListener. Errors from the
 * callback pass through unchanged, a decoded server exception becomes HttpStatusNotSuccess with
 * its message, and a successful body is parsed by Gson into MPResponse<RecurringOrderResponse> and
 * passed to onSuccess.
 */
package app.network6

import com.google.gson.Gson
import com.mirovia.RecurringOrderResponseType
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.RecurringOrderListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class RecurringOrderResponseHandler(private val listener: RecurringOrderListener) :
    ErrorCallback {

    override fun onServiceError(error: ServiceError) {
        listener.onFailed(error)
    }

    override fun onExceptionResponse(response: ExceptionResponse?) {
        // A null response still yields an error, with a null message.
        listener.onFailed(
            ServiceError(
                MPError.HttpStatusNotSuccess,
                response?.message,
                exceptionResponse = response
            )
        )
    }

    override fun onInternalError(json: String?) {
        // Parsing errors and exceptions from onSuccess both end in the catch, logged and reported
        // as ResponseDecodeFailure.
        try {
            val type = RecurringOrderResponseType().type
            val response: MPResponse<RecurringOrderResponse> = Gson().fromJson(json, type)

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
