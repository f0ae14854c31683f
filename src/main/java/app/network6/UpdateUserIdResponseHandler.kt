package app.network6

import com.google.gson.Gson
import com.mirovia.UpdateUserIdResponseType
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.UpdateUserIdListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import java.lang.reflect.Type

class UpdateUserIdResponseHandler(private val updateUserIdListener: UpdateUserIdListener) : ErrorCallback {
    override fun onServiceError(error: ServiceError) {
        updateUserIdListener.onFailed(error)
    }

    /**
     * A null response still fails, with a null message and a null exceptionResponse.
     */
    override fun onExceptionResponse(response: ExceptionResponse?) {
        updateUserIdListener.onFailed(
            ServiceError(
                error = MPError.HttpStatusNotSuccess,
                message = response?.message,
                exceptionResponse = response
            )
        )
    }

    override fun onInternalError(response: String) {
        val result: MPResponse<UpdateUserIdResponse> = try {
            // The raw body is decoded as a success payload, and only decode errors reach onFailed.
            val responseType: Type = UpdateUserIdResponseType().type
            Gson().fromJson<MPResponse<UpdateUserIdResponse>>(response, responseType)
        } catch (exception: Exception) {
            // Internal error occurred with response decoder caused by...
            val errorType = MPError.ResponseDecodeFailure
            // ResponseDecodeFailure returns the description unchanged, so a null exception message
            // gives an empty failure text.
            val cause = ResponseErrorMessages.getErrorMessage(errorType, exception.message ?: "")

            Loggable.pushLog(cause)

            updateUserIdListener.onFailed(
                ServiceError(
                    error = errorType,
                    message = cause
                )
            )
            return
        }

        // onSuccess runs outside the decode's try, so only decode errors reach onFailed. An
        // exception from onSuccess is only logged: rethrown, ResponseCallback would report it to
        // onServiceError, and so to onFailed, after onSuccess.
        try {
            updateUserIdListener.onSuccess(result)
        } catch (exception: Exception) {
            Loggable.pushLog("onSuccess failed: ${exception.message}")
        }
    }
}
