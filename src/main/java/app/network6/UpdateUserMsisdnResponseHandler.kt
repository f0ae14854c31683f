/*
 * Adapts ErrorCallback events for an UpdateUserMsisdnListener. Service errors pass through, and an
 * ExceptionResponse becomes an HttpStatusNotSuccess error. In onInternalError, the body is decoded
 * into MPResponse<GeneralAccountResponse>, with the decode and the onSuccess call guarded by
 * separate try blocks.
 */
package app.network6

import com.google.gson.Gson
import com.mirovia.UpdateUserMsisdnResponseType
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.UpdateUserMsisdnListener
import com.mirovia.turkiye.models.general.ExceptionResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError

class UpdateUserMsisdnResponseHandler(
    @JvmField val listener: UpdateUserMsisdnListener,
) : ErrorCallback {
    override fun onServiceError(error: ServiceError) {
        listener.onFailed(error)
    }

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

    /**
     * The try covers only the decode, not listener.onSuccess. If that callback throws, the
     * exception is only logged; rethrown, ResponseCallback would report it to onServiceError, and
     * so to onFailed, after onSuccess.
     */
    override fun onInternalError(response: String?) {
        val mResponse =
            try {
                // Gson returns null for a null or empty body, and the cast to a non-null type then
                // throws, which the catch turns into ResponseDecodeFailure.
                Gson()
                    .fromJson(
                        response,
                        UpdateUserMsisdnResponseType().type,
                    ) as MPResponse<com.mirovia.turkiye.models.account.GeneralAccountResponse>
            } catch (e: Exception) {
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
                // Leaves onInternalError, so onSuccess is never called after a decode failure.
                return
            }
        try {
            listener.onSuccess(mResponse)
        } catch (e: Exception) {
            Loggable.pushLog("onSuccess failed: ${e.message}")
        }
    }
}
