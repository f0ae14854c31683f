/*
 * Adapts network callbacks for a money-send request onto a MoneySendResponseListener. Service
 * errors pass through, and HTTP failures become HttpStatusNotSuccess errors. onInternalError
 * decodes the response string with Gson as a success payload and reports ResponseDecodeFailure
 * when decoding throws.
 */
package app.network6

import com.google.gson.Gson
import com.mirovia.MoneySendResponseType
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.MoneySendResponseListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import java.lang.reflect.Type

class MoneySendResponseHandler(private val moneySendListener: MoneySendResponseListener) :
    ErrorCallback {
    override fun onServiceError(error: ServiceError) {
        moneySendListener.onFailed(error)
    }

    override fun onExceptionResponse(response: ExceptionResponse?) {
        moneySendListener.onFailed(
            ServiceError(
                error = MPError.HttpStatusNotSuccess,
                message = response?.message,
                exceptionResponse = response
            )
        )
    }

    override fun onInternalError(response: String) {
        try {
            // The type object supplies Gson with the nested generic response type to build.
            val responseType: Type = MoneySendResponseType().type
            val result: MPResponse<MPData<MoneySendResponse>> =
                Gson().fromJson(response, responseType)

            // onSuccess runs inside the try, so an exception it throws is also reported to
            // onFailed as a decode failure.
            moneySendListener.onSuccess(result)
        } catch (exception: Exception) {
            val errorType = MPError.ResponseDecodeFailure
            // For ResponseDecodeFailure the message is just the exception text, or empty when the
            // exception has none.
            val cause = ResponseErrorMessages.getErrorMessage(errorType, exception.message ?: "")
            Loggable.pushLog(cause)

            moneySendListener.onFailed(
                ServiceError(
                    error = errorType,
                    message = cause
                )
            )
        }
    }
}
