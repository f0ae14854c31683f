/*
 * Adapts ErrorCallback events for an AddCardListener. Service errors pass through unchanged, and
 * an ExceptionResponse is wrapped as HttpStatusNotSuccess with its message. In onInternalError,
 * the body is decoded into MPResponse<GeneralAccountResponseWith3D> for onSuccess, and
 * ResponseDecodeFailure is reported when decoding fails.
 */
package app.network6

import com.google.gson.Gson
import com.mirovia.AddCardResponseType
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.AddCardListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class AddCardResponseHandler(
    @JvmField val listener: AddCardListener,
) : ErrorCallback {
    override fun onServiceError(error: ServiceError) {
        listener.onFailed(error)
    }

    /**
     * A null response still produces a ServiceError, with a null message and a null response
     * object.
     */
    override fun onExceptionResponse(response: ExceptionResponse?) {
        listener.onFailed(
            ServiceError(
                MPError.HttpStatusNotSuccess,
                response?.message,
                null,
                null,
                response,
            ),
        )
    }

    override fun onInternalError(response: String?) {
        try {
            val mResponse =
                Gson()
                    .fromJson(response, AddCardResponseType().type) as MPResponse<com.mirovia.turkiye.models.account.GeneralAccountResponseWith3D>
            listener.onSuccess(mResponse)
        } catch (e: Exception) {
            // A null exception message becomes an empty string, so getErrorMessage always receives
            // text; the same message is logged and then sent to the listener.
            val errorMessage =
                ResponseErrorMessages.getErrorMessage(
                    MPError.ResponseDecodeFailure,
                    e.message ?: "",
                )
            Loggable.pushLog(errorMessage)
            listener.onFailed(
                ServiceError(
                    MPError.ResponseDecodeFailure,
                    errorMessage,
                ),
            )
        }
    }
}
