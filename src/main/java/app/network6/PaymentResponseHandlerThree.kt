/*
 * Follows the same flow as the other payment handlers, but decodes with the
 * PaymentResponseTypeThree type object. Service errors go straight to onFailed, and HTTP failures
 * become HttpStatusNotSuccess. onInternalError parses its string into a payment response for
 * onSuccess.
 */
package app.network6

import com.google.gson.Gson
import com.mirovia.PaymentResponseTypeThree
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import java.lang.reflect.Type

class PaymentResponseHandlerThree(private val paymentListener: PaymentResponseListener) : ErrorCallback {
    override fun onServiceError(error: ServiceError) {
        paymentListener.onFailed(error)
    }

    override fun onExceptionResponse(response: ExceptionResponse?) {
        // The HTTP error keeps the whole exception response alongside its message.
        paymentListener.onFailed(
            ServiceError(
                error = MPError.HttpStatusNotSuccess,
                message = response?.message,
                exceptionResponse = response
            )
        )
    }

    override fun onInternalError(response: String) {
        try {
            val responseType: Type = PaymentResponseTypeThree().type
            val result: MPResponse<com.mirovia.turkiye.models.payment.PaymentResponse> = Gson().fromJson(response, responseType)

            // An exception thrown by the listener in onSuccess falls into the catch below and is
            // reported to onFailed too.
            paymentListener.onSuccess(result)
        } catch (exception: Exception) {
            // Internal error occurred with response decoder caused by...
            val errorType = MPError.ResponseDecodeFailure
            val cause = ResponseErrorMessages.getErrorMessage(errorType, exception.message ?: "")

            // The cause is logged before onFailed, so it is recorded even if the listener throws.
            Loggable.pushLog(cause)

            paymentListener.onFailed(
                ServiceError(
                    error = errorType,
                    message = cause
                )
            )
        }
    }
}
